package com.telnovo.digitalbrain.fiveword;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnovo.digitalbrain.R;

/**
 * A word_row_list row showing a word, its meaning and its example. Unlike PostViewHolder it needs
 * no creator or date, so entries stored without them show too.
 */
public class WordViewHolder extends RecyclerView.ViewHolder {
    private TextView word;
    private TextView meaning;
    private TextView wordExample;

    public WordViewHolder(@NonNull View view) {
        super(view);
        word = view.findViewById(R.id.text_view_word_name);
        meaning = view.findViewById(R.id.text_view_word_meaning);
        wordExample = view.findViewById(R.id.text_view_word_example);
    }

    public void bind(FiveWord fiveWord) {
        word.setText(fiveWord.word);
        meaning.setText("Meaning : " + fiveWord.wordMeaning);
        wordExample.setText("Example : " + fiveWord.example);
    }
}
