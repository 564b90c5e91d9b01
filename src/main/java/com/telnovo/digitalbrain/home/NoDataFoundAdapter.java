/*
 * Shows one placeholder row from no_item_row_list for each element of the given course list. Since
 * nothing is bound to the rows, the list's contents are never read and only its size matters. For
 * example, a one-element list gives a single row with the layout's own content.
 */
package com.telnovo.digitalbrain.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.course.Course;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NoDataFoundAdapter extends RecyclerView.Adapter<NoDataFoundViewHolder> {

    private List<Course> noteList;
    private Context context;
    private String role;

    public NoDataFoundAdapter(List<Course> noteList, Context context) {
        this.noteList = noteList;
        this.context = context;
        this.role = role;
    }


    @NonNull
    @Override
    public NoDataFoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false keeps the row's layout parameters,
        // leaving the RecyclerView to attach the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_item_row_list, parent, false);
        return new NoDataFoundViewHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull NoDataFoundViewHolder holder, int position) {}

    @Override
    public int getItemCount() {
        // The count comes straight from the list passed in. A null list throws here, and an empty
        // list shows no placeholder at all.
        return noteList.size();
    }

    private String getReadableDateWithTime(long timeStamp){

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy - h:mm a");
        return simpleDateFormat.format(new Date(timeStamp));
    }
}
