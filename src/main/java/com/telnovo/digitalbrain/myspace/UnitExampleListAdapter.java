/*
 * Binds a list of UnitExample items to rows of unit_example_row_list, one row per list element.
 * Each row gets its example text and meaning through UnitExampleViewHolder. The adapter keeps the
 * caller's list by reference, so changes to that list show only after the adapter is notified.
 */
package com.telnovo.digitalbrain.myspace;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnovo.digitalbrain.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class UnitExampleListAdapter extends RecyclerView.Adapter<UnitExampleViewHolder> {
    /**
     * Assigned by reference, not copied; getItemCount and onBindViewHolder read it directly.
     */
    private List<UnitExample> noteList;
    private Context context;
    private String role;

    public UnitExampleListAdapter(List<UnitExample> noteList, Context context) {
        this.noteList = noteList;
        this.context = context;
        this.role = role;
    }

    @Override
    public UnitExampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params and leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.unit_example_row_list, parent, false);
        UnitExampleViewHolder viewHolder = new UnitExampleViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(UnitExampleViewHolder holder, int position) {
        // The position must be below getItemCount, which is the list size.
        UnitExample unitExample = noteList.get(position);
        holder.setExample(unitExample.getExampleName());
        holder.setExampleMeaning(unitExample.getExampleMeaning());


    }

    @Override
    public int getItemCount() {
        return noteList.size();
    }

    /**
     * Turns epoch milliseconds into text in the device's default time zone and locale. The result
     * shows the abbreviated month, a two-digit day and the year, then 12-hour time with AM or PM.
     */
    private String getReadableDateWithTime(long milliSeconds){
        String dateFormat = "MMM dd, yyyy - h:mm a";
        // Create a DateFormatter object for displaying date in specified format.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);

        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        return simpleDateFormat.format(calendar.getTime());
    }
}
