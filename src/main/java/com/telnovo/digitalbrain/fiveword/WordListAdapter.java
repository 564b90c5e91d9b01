/*
 * Binds FiveWord entries into word_row_list rows through WordViewHolder, whose bind method fills
 * in the word, meaning and example. Changes the caller makes to that list show only once the
 * adapter is notified or replaced.
 */
package com.telnovo.digitalbrain.fiveword;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnovo.digitalbrain.R;

import java.util.List;

/**
 * Shows the words of the given list, one word_row_list row each. The list is kept by reference.
 */
public class WordListAdapter extends RecyclerView.Adapter<WordViewHolder> {

    private List<FiveWord> noteList;
    private Activity activity;

    public WordListAdapter(List<FiveWord> noteList, Activity activity) {
        this.noteList = noteList;
        this.activity = activity;
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.word_row_list, parent, false);
        return new WordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WordViewHolder holder, int position) {
        // The position comes from the view system and stays below getItemCount, so get cannot run
        // past the list.
        holder.bind(noteList.get(position));
    }

    @Override
    public int getItemCount() {
        return noteList.size();
    }
}
