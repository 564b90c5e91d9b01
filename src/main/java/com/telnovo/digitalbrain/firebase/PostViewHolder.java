/*
 * Holds the five text views of one word row and fills them from a FiveWord; the paging adapter in
 * FiveWordFragment creates one holder per row view and calls bind for each position shown.
 */
package com.telnovo.digitalbrain.firebase;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.fiveword.FiveWord;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PostViewHolder extends RecyclerView.ViewHolder {
    private TextView word;
    private TextView meaning;
    private TextView wordDate;
    private TextView wordExample;
    private TextView user;

    public PostViewHolder(@NonNull View view) {
        super(view);
        word = view.findViewById(R.id.text_view_word_name);
        meaning = view.findViewById(R.id.text_view_word_meaning);
        wordDate = view.findViewById(R.id.text_view_word_date);
        wordExample = view.findViewById(R.id.text_view_word_example);
        user = view.findViewById(R.id.text_view_word_user);

    }

    public void bind(FiveWord fiveWord) {
        word.setText(fiveWord.word);
        meaning.setText("Meaning : " + fiveWord.wordMeaning);
        wordExample.setText("Example : " + fiveWord.example);
        user.setText("Created By : " + fiveWord.getCreatedBy());
        // createdDate holds a millisecond timestamp as text, as FiveSentenceActivity writes it; a
        // null or non-numeric value makes parseLong throw, so the bind fails.
        Date date = new Date(Long.parseLong(fiveWord.getCreatedDate()));
        // The timestamp is shown as day-month-year in the device's default time zone, so the same
        // entry can show a different day on devices in other zones.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        String dateString = simpleDateFormat.format(date);
        wordDate.setText(dateString);
    }
}
