/*
 * Binds a list of CourseApply records to RecyclerView rows. Each row shows an image, name,
 * formatted fee and offer fee, a status label and the duration. onBindViewHolder reads the item at
 * the given position and wires three tap handlers. Details opens ViewCourseDetailsActivity with a
 * Course built from the item. Call opens the class schedule unless the status is pending. Chat
 * opens a send link in a chat app chosen by isAppInstalled. The adapter keeps the caller's list
 * reference, so getItemCount reports that list's current size.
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

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class CourseApplyListAdapter extends RecyclerView.Adapter<ClientViewCourseViewHolder> {

    /**
     * Holds the caller's list by reference, so items the caller adds or removes are counted and
     * bound on the next layout pass.
     */
    private List<CourseApply> noteList;
    private Context context;
    Course userRegistrationModel;
    private String role;

    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 100;


    public CourseApplyListAdapter(List<CourseApply> noteList, Context context) {
        this.noteList = noteList;
        this.context = context;
        this.role = role;
    }

    @Override
    public ClientViewCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.classes_row_list, parent, false);
        return new ClientViewCourseViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ClientViewCourseViewHolder holder, int position) {

        // Declared final so the click handlers below can capture this row's item; each bind
        // attaches fresh listeners, so a recycled holder acts on its new item.
        final CourseApply course = noteList.get(position);

        Glide.with(context).load(course.getUrl()).into(holder.attachmentImage);
        holder.name.setText(course.getCourseName());
        // The fee is turned into text and parsed back as a float, so a value that is not numeric
        // throws NumberFormatException while binding. The format %,.2f groups thousands and keeps
        // two decimals. For example, 12500 becomes 12,500.00 under an English default locale,
        // placed after the currency string from R.string.rs.
        holder.fee.setText("Fee : "+context.getResources().getString(R.string.rs)+String.format("%,.2f",Float.parseFloat(String.valueOf(course.getCourseFee()))));
        holder.offerFee.setText("Offer : "+context.getResources().getString(R.string.rs)+String.format("%,.2f",Float.parseFloat(String.valueOf(course.getOfferFee()))));
        // Codes that getStatus does not know, including null, leave the label as just "Status : ".
        holder.status.setText("Status : "+getStatus(course.getStatus()));
        holder.duration.setText("Duration : "+ course.getCourseDuration());

        holder.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, ViewCourseDetailsActivity.class);
                // Only these seven fields are copied, so any other Course field keeps its default
                // value in the detail screen.
                Course courseDetails = new Course();
                courseDetails.setCourseId(course.getCourseId());
                courseDetails.setCourseDuration(course.getCourseDuration());
                courseDetails.setUrl(course.getUrl());
                courseDetails.setCourseFee(course.getCourseFee());
                courseDetails.setOfferFee(course.getOfferFee());
                courseDetails.setDescription(course.getDescription());
                courseDetails.setCourseName(course.getCourseName());

                intent.putExtra("course",courseDetails);
                context.startActivity(intent);
            }
        });

        holder.call.setOnClickListener(v -> {
            // The check ignores case and is written constant-first, so "p" also counts as pending
            // and a null status takes the else branch.
            if("P".equalsIgnoreCase(course.getStatus())){
                Toast.makeText(context, "your class is not scheduled so far", Toast.LENGTH_SHORT).show();
            }else {
                Intent intent = new Intent(context, ClientClassScheduleListActivity.class);
                intent.putExtra("courseId", course.getCourseId());
                context.startActivity(intent);
            }
        });

        holder.chat.setOnClickListener(v -> {
            PackageManager pm = context.getPackageManager();
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            try {
                // The stored number is appended after a fixed prefix. URLEncoder.encode declares
                // UnsupportedEncodingException, which is why this sits in the try block.
                String url = "https://api.whatsapp.com/send?phone="+"+91"+course.getContactWhatsApp()+"&text=" + URLEncoder.encode("", "UTF-8");
                // Uses the first package when it is installed. Otherwise it falls back to the
                // second package without checking whether that one is installed.
                if(isAppInstalled("com.whatsapp")) {
                    sendIntent.setPackage("com.whatsapp");
                }else{
                    sendIntent.setPackage("com.whatsapp.w4b");
                }
                sendIntent.setData(Uri.parse(url));
                // When no activity handles this package and link, the tap does nothing and no
                // toast is shown. The toast below appears only when an exception is thrown.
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

    /**
     * Matches ignore case: "P" maps to "Approval Pending" and "A" to "Open". "R", null and any
     * other value map to an empty string.
     */
    private String getStatus(String status){
        if ("P".equalsIgnoreCase(status)){
            return "Approval Pending";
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
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that is
     * turned into false.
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
