/*
 * Reads a Course from the "course" extra and fills the screen with its image, name, fees, duration
 * and description. The apply button checks the sign-in state at the moment of the tap. With no
 * user it opens the login screen; with a user it calls applyCourse to push a CourseApply record
 * and then opens Confirm with a success message. The record holds its own copy of the course's
 * fields.
 */
package com.telnovo.digitalbrain.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.app.BaseActivity;
import com.telnovo.digitalbrain.app.Confirm;
import com.telnovo.digitalbrain.app.Constants;
import com.telnovo.digitalbrain.course.Course;
import com.telnovo.digitalbrain.login.LoginActivity_Single_Sign_in;

/**
 * Shows the course in the "course" extra. Apply stores an application for it under
 * COURSES_APPLY, pending approval, for the signed-in user; signed out it opens the login screen.
 */
public class ViewCourseDetailsActivity extends BaseActivity {

    private FirebaseAuth firebaseAuth;
    private Course course;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_course_details_activity);
        setUpToolbar("Course Details");

        firebaseAuth = FirebaseAuth.getInstance();
        // The caller must supply a Course under "course", because every line below reads from it.
        course = getIntent().getParcelableExtra("course");

        Glide.with(this).load(course.getUrl()).into((ImageView) findViewById(R.id.image_view_attachment));
        ((TextView) findViewById(R.id.txt_course_name)).setText(course.getCourseName());
        // Formatted as the course rows format them.
        ((TextView) findViewById(R.id.txt_course_fee)).setText("Fee : " + getString(R.string.rs) + String.format("%,.2f", Float.parseFloat(String.valueOf(course.getCourseFee()))));
        ((TextView) findViewById(R.id.txt_course_offer_fee)).setText("Offer : " + getString(R.string.rs) + String.format("%,.2f", Float.parseFloat(String.valueOf(course.getOfferFee()))));
        ((TextView) findViewById(R.id.txt_course_duration)).setText("Duration : " + course.getCourseDuration());
        ((TextView) findViewById(R.id.txt_course_description)).setText(course.getDescription());

        findViewById(R.id.apply_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This check runs on each tap rather than once in onCreate, so a user who signs in
                // and comes back can apply on the next tap.
                if (null == firebaseAuth.getCurrentUser()) {
                    startActivity(new Intent(ViewCourseDetailsActivity.this, LoginActivity_Single_Sign_in.class));
                } else {
                    // The write starts without waiting for its result, so Confirm opens before the
                    // database has accepted the record.
                    applyCourse();
                    Intent intent = new Intent(ViewCourseDetailsActivity.this, Confirm.class);
                    intent.putExtra("Message", "Course Successfully Applied");
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Stores the application under a pushed key, which is also its applyId. Status "P" shows as
     * approval pending in the classes tab until it is approved.
     */
    private void applyCourse() {
        // push() makes a new child with a unique, time-ordered key on the client, so repeated taps
        // store separate applications rather than overwriting one.
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference(Constants.DATABASE_PATH_COURSES_APPLY).push();
        CourseApply courseApply = new CourseApply();
        courseApply.setApplyId(reference.getKey());
        courseApply.setCourseId(course.getCourseId());
        courseApply.setCourseName(course.getCourseName());
        courseApply.setCourseDuration(course.getCourseDuration());
        // The fees are copied as the same ints this screen formats; for example, 1500 shows as
        // 1,500.00.
        courseApply.setCourseFee(course.getCourseFee());
        courseApply.setOfferFee(course.getOfferFee());
        courseApply.setDescription(course.getDescription());
        courseApply.setUrl(course.getUrl());
        // The vendor's numbers, which the course rows call and chat with.
        courseApply.setContactMobileNo("9000000001");
        courseApply.setContactWhatsApp("9000000001");
        courseApply.setStatus("P");
        // onClick calls this method only after it has seen a current user.
        courseApply.setCreatedBy(firebaseAuth.getCurrentUser().getEmail());
        // Stored as text such as "17-12-2026 09:30:00", in the device's time zone.
        courseApply.setCreatedDate(getCurrentDate());
        reference.setValue(courseApply);
    }
}
