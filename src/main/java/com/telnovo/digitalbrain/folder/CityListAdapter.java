/*
 * Adapts a list of Folder records to RecyclerView rows. onCreateViewHolder inflates city_row_list
 * into a CityViewHolder. onBindViewHolder puts the folder's name and description into that
 * holder's two text views and loads the folder mipmap icon into its image with Glide. getItemCount
 * reports the size of the same list, so binding and counting always agree.
 */
package com.telnovo.digitalbrain.folder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.telnovo.digitalbrain.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CityListAdapter extends RecyclerView.Adapter<CityViewHolder> {

    /**
     * Stored as given, not copied, so changes the caller makes to this list show up here.
     */
    private List<Folder> noteList;
    private Context context;
    private String role;

    public CityListAdapter(List<Folder> noteList,Context context) {
        this.noteList = noteList;
        this.context = context;
        this.role = role;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.city_row_list, parent, false);

        return new CityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        // Valid positions run from 0 to getItemCount() - 1, both read from this one list.
        Folder folder = noteList.get(position);
        holder.setCityName(folder.getFolderName());
        holder.setCityShortName(folder.getDescription());
        // Every row gets the same static icon, whatever folder it shows.
        Glide.with(this.context).load(R.mipmap.folder).into(holder.attachmentImage);
    }

    @Override
    public int getItemCount() {
        return noteList.size();
    }

    private String getReadableDateWithTime(long timeStamp) {
        DateFormat df = new SimpleDateFormat("MMM dd, yyyy - h:mm a");
        Date date = new Date(timeStamp);
        return df.format(date);
    }

}
