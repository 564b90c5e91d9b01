/*
 * Holds the three views of one folder row; the constructor binds the annotated fields by id
 * through ButterKnife, and the two setters then write text into them.
 */
package com.telnovo.digitalbrain.folder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovo.digitalbrain.R;

public class CityViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.text_view_city_name)
    TextView cityName;

    @BindView(R.id.text_view_city_short_name)
    TextView cityShortName;

    @BindView(R.id.image_view_attachment)
    ImageView attachmentImage;

    public CityViewHolder(View itemView) {
        super(itemView);
        // Binding must happen before either setter is called, otherwise the fields are still null.
        ButterKnife.bind(this, itemView);
    }

    public void setCityName(String name) {
        this.cityName.setText(name);
    }

    public void setCityShortName(String name) {
        this.cityShortName.setText(name);
    }

}
