/*
 * Holds one placeholder row's image and course-name views, which ButterKnife.bind fills from the
 * row in the constructor.
 */
package com.telnovo.digitalbrain.home;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovo.digitalbrain.R;

public class NoDataFoundViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.image_view_attachment)
    ImageView attachmentImage;
    @BindView(R.id.text_view_course_name)
    TextView name;

    public NoDataFoundViewHolder(@NonNull View itemView) {
        super(itemView);
        // Binding fails with an exception if the row layout lacks either id.
        ButterKnife.bind(this, itemView);
    }
}
