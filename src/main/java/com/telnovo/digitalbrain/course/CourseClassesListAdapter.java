/*
 * Binds a list of CourseClass records into city_row_list rows by reusing CityViewHolder: the class
 * name goes in the holder's city-name slot and the class date in its short-name slot. The list is
 * held by reference, so the caller owns it and must notify or replace the adapter after changing
 * it.
 */
package com.telnovo.digitalbrain.course;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.folder.CityViewHolder;

import java.util.List;

/**
 * Shows one scheduled class per row: its name, and its date below.
 */
public class CourseClassesListAdapter extends RecyclerView.Adapter<CityViewHolder> {

    private List<CourseClass> noteList;
    private Activity activity;

    public CourseClassesListAdapter(List<CourseClass> noteList, Activity activity) {
        this.noteList = noteList;
        this.activity = activity;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.city_row_list, parent, false);
        return new CityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        CourseClass courseClass = noteList.get(position);
        holder.setCityName(courseClass.getClassName());
        holder.setCityShortName(courseClass.getClassDate());
    }

    @Override
    public int getItemCount() {
        // The row count follows the held list's current size.
        return noteList.size();
    }
}
