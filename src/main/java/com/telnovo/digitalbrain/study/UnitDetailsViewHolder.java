/*
 * Holds one row's word and meaning text views and fills them from a UnitDetails object.
 */
package com.telnovo.digitalbrain.study;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnovo.digitalbrain.R;

public class UnitDetailsViewHolder extends RecyclerView.ViewHolder {
    private TextView word;
    private TextView meaning;

    public UnitDetailsViewHolder(@NonNull View itemView) {
        super(itemView);
        // Looked up once per holder, so each bind only sets text.
        word = itemView.findViewById(R.id.text_view_word_name);
        meaning = itemView.findViewById(R.id.text_view_word_meaning);
    }

    public void bind(UnitDetails unitDetails) {
        // Reads unitName and example straight from the fields.
        word.setText(unitDetails.unitName);
        meaning.setText(unitDetails.example);
    }
}
