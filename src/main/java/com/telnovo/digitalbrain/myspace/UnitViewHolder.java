/*
 * Holds a row showing a Unit's name and description; the two views are looked up by id once in the
 * constructor and filled by bind.
 */
package com.telnovo.digitalbrain.myspace;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnovo.digitalbrain.R;

public class UnitViewHolder extends  RecyclerView.ViewHolder {

    private TextView word,meaning;
    public UnitViewHolder (@NonNull View view) {
        super(view);
        word = view.findViewById(R.id.text_view_word_name);
        meaning = view.findViewById(R.id.text_view_word_meaning);
    }

    /**
     * Writes both views on every call, so a reused holder shows no text left from its previous
     * unit.
     */
    public void bind(Unit unit) {
        word.setText(unit.unitName);
        meaning.setText(unit.description);
    }
}
