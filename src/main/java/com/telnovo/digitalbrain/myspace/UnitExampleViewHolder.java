/*
 * Holds the two text views of a unit example row. ButterKnife fills the @BindView fields in the
 * constructor, and the setters or bind then write text into them.
 */
package com.telnovo.digitalbrain.myspace;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telnovo.digitalbrain.R;

public class UnitExampleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.text_view_example)
    TextView example;
    @BindView(R.id.text_view_example_meaning)
    TextView exampleMeaning;


    public UnitExampleViewHolder(View view) {
        super(view);
        // Must run before any setter; until then example and exampleMeaning are null.
        ButterKnife.bind(this, view);
    }

    public void setExample(String example){
        this.example.setText(example);
    }
    public void setExampleMeaning(String exampleMeaning){
        this.exampleMeaning.setText(exampleMeaning);
    }

    /**
     * Sets only the example text, from exampleName; the meaning view keeps whatever it last
     * showed.
     */
    public void bind(UnitExample unitExample) {
        example.setText(unitExample.exampleName);

    }
}
