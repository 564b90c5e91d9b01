/*
 * Holds the views of one course row for ClientViewCourseListAdapter, which fills the text fields
 * and attaches click handlers to call, chat and details.
 */
package com.telnovo.digitalbrain.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovo.digitalbrain.R;

public class ClientViewCourseViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_view_attachment)
    ImageView attachmentImage;
    @BindView(R.id.txt_course_name)
    TextView name;
    @BindView(R.id.txt_course_fee)
    TextView fee;
    @BindView(R.id.txt_course_offer_fee)
    TextView offerFee;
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

    public ClientViewCourseViewHolder(View itemView) {
        super(itemView);
        // Fills every @BindView field from the row view. A missing ID or a view of the wrong type
        // fails here, when the row is created.
        ButterKnife.bind(this, itemView);
    }
}
