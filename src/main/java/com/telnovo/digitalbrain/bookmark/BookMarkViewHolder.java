/*
 * Holds the three views of one bookmark row, which ButterKnife assigns when the holder is built.
 * The two setters write text into the row's two text views.
 */
package com.telnovo.digitalbrain.bookmark;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovo.digitalbrain.R;

public class BookMarkViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view_city_name)
    TextView cityName;
    @BindView(R.id.text_view_city_short_name)
    TextView cityShortName;
    @BindView(R.id.image_view_attachment)
    ImageView attachmentImage;

    public BookMarkViewHolder(View itemView) {
        super(itemView);
        // This must run before the setters, because it assigns the @BindView fields, which are
        // null until then.
        ButterKnife.bind(this, itemView);
    }


    /**
     * The adapter passes the bookmark's name here and its URL to setCityShortName.
     */
    public void setCityName(String cityName) {
        this.cityName.setText(cityName);
    }

    public void setCityShortName(String cityShortName) {
        this.cityShortName.setText(cityShortName);
    }


}
