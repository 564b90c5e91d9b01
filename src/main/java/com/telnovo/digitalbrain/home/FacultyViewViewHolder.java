/*
 * Holds the child views of one faculty row. The constructor has ButterKnife assign each annotated
 * field from the row view by its id.
 */
package com.telnovo.digitalbrain.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovo.digitalbrain.R;

public class FacultyViewViewHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.image_view_attachment)
    ImageView attachmentImage;
    @BindView(R.id.txt_faculty_name)
    TextView name;
    @BindView(R.id.txt_faculty_education)
    TextView education;
    @BindView(R.id.txt_faculty_exp)
    TextView exp;
    @BindView(R.id.txt_course_status)
    TextView status;
    @BindView(R.id.txt_course_duration)
    TextView duration;
    @BindView(R.id.txt_contact_no)
    TextView contactNo;

    @BindView(R.id.txt_call)
    TextView call;
    @BindView(R.id.txt_share)
    TextView share;
    @BindView(R.id.txt_chat)
    TextView chat;
    @BindView(R.id.txt_view_details)
    TextView details;

    public FacultyViewViewHolder(View view) {
        super(view);
        // After this call each annotated field points to the view with that id inside this row's
        // own view.
        ButterKnife.bind(this, view);
    }
}
