/*
 * Binds a list of Faculty records to RecyclerView rows that show a photo, name, education and
 * experience. onBindViewHolder takes the record at the position and sets two tap handlers. Details
 * opens ViewFacultyDetailsActivity with the record as an extra. Chat builds a send link from the
 * record's number and opens it in whichever chat package isAppInstalled selects. The list comes
 * from the constructor and is used by reference for both binding and getItemCount.
 */
package com.telnovo.digitalbrain.home;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.course.Course;
import com.telnovo.digitalbrain.faculty.Faculty;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FacultyViewListAdapter extends RecyclerView.Adapter<FacultyViewViewHolder> {

    /**
     * The caller's list is kept by reference, so the row count tracks its current size.
     */
    private List<Faculty> noteList;
    private Context context;
    Course userRegistrationModel;
    private String role;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 100;


    public FacultyViewListAdapter(List<Faculty> noteList, Context context) {
        this.noteList = noteList;
        this.context = context;
        this.role = role;
    }

    @Override
    public FacultyViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.faculty_row_list, parent, false);
        return new FacultyViewViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FacultyViewViewHolder holder, int position) {

        // Final so the click handlers capture this row's record; rebinding a recycled holder
        // replaces them.
        final Faculty faculty = noteList.get(position);

        // Glide loads the photo asynchronously and places it into the row's image view once it
        // arrives.
        Glide.with(context).load(faculty.getFacultyPhoto()).into(holder.attachmentImage);
        holder.name.setText(faculty.getFacultyName());
        // Education and experience are shown as stored, with no label prefix.
        holder.education.setText(faculty.getFacultyEducation());
        holder.exp.setText(faculty.getFacultyExp());

        holder.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ViewFacultyDetailsActivity.class);
                // The record itself is passed as the extra, so Faculty must be Serializable or
                // Parcelable for this putExtra overload to compile.
                intent.putExtra("faculty",faculty);
                context.startActivity(intent);
            }
        });

        holder.call.setOnClickListener(v -> {
        });

        holder.chat.setOnClickListener(v -> {
            PackageManager pm = context.getPackageManager();
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            try {
                // A fixed prefix goes before the stored number. encode is inside the try because
                // it declares UnsupportedEncodingException.
                String url = "https://api.whatsapp.com/send?phone="+"+91"+faculty.getFacultyWhatsApp()+"&text=" + URLEncoder.encode("", "UTF-8");
                // Prefers the first package when it is present and otherwise sets the second
                // without checking it.
                if(isAppInstalled("com.whatsapp")) {
                    sendIntent.setPackage("com.whatsapp");
                }else{
                    sendIntent.setPackage("com.whatsapp.w4b");
                }
                sendIntent.setData(Uri.parse(url));
                // If nothing resolves for this package and link, the tap is silently ignored. The
                // toast is reached only through an exception.
                if (sendIntent.resolveActivity(pm) != null) {
                    context.startActivity(sendIntent);
                }
            } catch (Exception e) {
                Toast.makeText(context, "Whats app not installed", Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        });
    }

    @Override
    public int getItemCount() {
        return noteList.size();
    }

    private String getReadableDateWithTime(long timeInMilliSeconds) {
        String mDateFormat = "MMM dd, yyyy - h:mm a";
        SimpleDateFormat DateFormat = new SimpleDateFormat(mDateFormat);
        String date = DateFormat.format(new Date(timeInMilliSeconds));
        return date;
    }

    private String getStatus(String status){
        if ("P".equalsIgnoreCase(status)){
            return "Full";
        }else if ("A".equalsIgnoreCase(status)){
            return "Open";
        }else if ("R".equalsIgnoreCase(status)){
            return "";
        }
        return "";
    }

    private void call(String phone) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, PERMISSIONS_REQUEST_PHONE_CALL);
        } else {
            Intent callIntent = new Intent(android.content.Intent.ACTION_CALL);
            callIntent.setData(Uri.parse("tel:" + phone));
            context.startActivity(callIntent);
        }
    }

    /**
     * Relies on getPackageInfo throwing NameNotFoundException when the package is absent, which
     * yields false.
     */
    private boolean isAppInstalled(String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean installed;
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        return installed;
    }
}
