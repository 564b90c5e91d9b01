/*
 * Turns a list of Course objects into rows showing an image, the name, the fees, the status and
 * the duration. Each row also has actions to open the details screen, place a call or start a
 * WhatsApp chat. onBindViewHolder fills each row from noteList and wires its click handlers. The
 * private helpers map status codes to labels, request the calling permission and test whether a
 * package is installed.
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

public class ClientViewCourseListAdapter extends RecyclerView.Adapter<ClientViewCourseViewHolder> {

    /**
     * Request code sent with the CALL_PHONE permission request; the Activity's permission-result
     * callback receives it.
     */
    private static final int PERMISSIONS_REQUEST_PHONE_CALL = 100;
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    private Context context;
    Course userRegistrationModel;
    /**
     * The constructor keeps the caller's list itself, so getItemCount always reflects that list's
     * current size.
     */
    private List<Course> noteList;
    private String role;

    public ClientViewCourseListAdapter(List<Course> noteList, Context context) {
        this.noteList = noteList;
        this.context = context;
        this.role = role;
    }

    @Override
    public ClientViewCourseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.request_row_list, parent, false);
        return new ClientViewCourseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ClientViewCourseViewHolder holder, int position) {
        final Course course = noteList.get(position);
        // Glide fetches the course's url in the background and sets the image into the row's view
        // when it arrives.
        Glide.with(context).load(course.getUrl())
                .into(holder.attachmentImage);
        holder.name.setText(course.getCourseName());
        // The fee is turned into text, parsed as a float and printed with grouping and two
        // decimals; for example, 12500 becomes 12,500.00 in an English locale. Text that is not a
        // number throws NumberFormatException here.
        holder.fee.setText("Fee : " + context.getResources().getString(R.string.rs) + String.format("%,.2f", Float.parseFloat(String.valueOf(course.getCourseFee()))));
        holder.offerFee.setText("Offer : " + context.getResources().getString(R.string.rs) + String.format("%,.2f", Float.parseFloat(String.valueOf(course.getOfferFee()))));
        holder.status.setText("Status : " + getStatus(course.getStatus()));
        holder.duration.setText("Duration : " + course.getCourseDuration());
        holder.details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewCourseDetailsActivity.class);
                // The whole Course object travels in the intent under the key course, for the
                // details screen to read.
                intent.putExtra("course", course);
                context.startActivity(intent);
            }
        });
        holder.call.setOnClickListener(v -> {
            call("9000000001");
        });
        holder.chat.setOnClickListener(v -> {
            PackageManager packageManager = context.getPackageManager();
            Intent i = new Intent(Intent.ACTION_VIEW);
            // URLEncoder.encode declares a checked encoding exception, so the whole chat setup
            // sits inside this try, and any failure shows the toast.
            try {
                String url = "https://api.whatsapp.com/send?phone=" + "+919000000001" + "&text=" + URLEncoder.encode("", "UTF-8");

                // Prefers the regular WhatsApp package and falls back to the business edition
                // without checking that it is installed.
                if (isAppInstalled("com.whatsapp")) {
                    i.setPackage("com.whatsapp");
                } else {
                    i.setPackage("com.whatsapp.w4b");
                }
                i.setData(Uri.parse(url));
                // If no app handles the intent, the tap does nothing and no toast appears.
                if (i.resolveActivity(packageManager) != null) {
                    context.startActivity(i);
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

    private String getReadableDateWithTime(long dateLong) {
        SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy - h:mm a");
        return format.format(new Date(dateLong));
    }

    private String getStatus(String status) {
        String readableStatus = "";
        // P maps to Full and A maps to Open. R, null and any other code give an empty label,
        // because each comparison is null-safe.
        if ("P".equalsIgnoreCase(status)) {
            readableStatus = "Full";
        } else if ("A".equalsIgnoreCase(status)) {
            readableStatus = "Open";
        } else if ("R".equalsIgnoreCase(status)) {
            readableStatus = "";
        }
        return readableStatus;
    }

    private void call(String mobileNo) {
        // On Android 6.0 and later the permission is checked at runtime. If it is missing, it is
        // requested and no call is made, so the user must tap again after granting it. The context
        // must be an Activity, or the cast throws.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context.checkSelfPermission(Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, PERMISSIONS_REQUEST_PHONE_CALL);
        } else {
            // ACTION_CALL dials at once, without showing the dialer first.
            Intent intent = new Intent(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + mobileNo));
            context.startActivity(intent);
        }
    }

    private boolean isAppInstalled(String packageName) {
        PackageManager pm = context.getPackageManager();
        boolean isInstalled;
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not present, which
            // is the only path to false.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            isInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            isInstalled = false;
        }
        return isInstalled;
    }
}
