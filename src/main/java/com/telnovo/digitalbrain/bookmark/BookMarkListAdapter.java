/*
 * Feeds a list of BookMark objects to a RecyclerView. Each row is inflated from city_row_list,
 * wrapped in a BookMarkViewHolder, and filled with the bookmark's name, its URL and a fixed icon.
 * The adapter holds the caller's list reference, so the row count and row contents follow that
 * list.
 */
package com.telnovo.digitalbrain.bookmark;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.telnovo.digitalbrain.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class BookMarkListAdapter extends RecyclerView.Adapter<BookMarkViewHolder> {

    private List<BookMark> noteList;
    private Context context;
    private String role;

    public BookMarkListAdapter(List<BookMark> noteList, Context context) {
        this.noteList = noteList;
        this.context = context;
        this.role = role;
    }

    @Override
    public BookMarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.city_row_list, parent, false);

        return new BookMarkViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BookMarkViewHolder holder, int position) {
        // position is below getItemCount, which is noteList.size(), so the lookup stays in range
        // as long as changes to the list are reported to the RecyclerView.
        BookMark bookMark = noteList.get(position);

        holder.setCityName(bookMark.getBookMarkName());

        holder.setCityShortName(bookMark.getUrl());

        // Every row loads the same bookmark64 icon, and no field of the bookmark affects the
        // image.
        Glide.with(context)
                .load(R.mipmap.bookmark64)
                .into(holder.attachmentImage);

    }

    @Override
    public int getItemCount() {
        return noteList.size();
    }

    private String getReadableDateWithTime(long timestamp) {
        String timeStamp = new SimpleDateFormat("MMM dd, yyyy - h:mm a").format(new Date(timestamp));
        return timeStamp;
    }
}
