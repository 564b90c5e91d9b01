/*
 * Reads a Faculty from the "faculty" extra and fills one image view and three text views from it,
 * with Glide loading the photo URL into the image view in the background.
 */
package com.telnovo.digitalbrain.home;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.app.BaseActivity;
import com.telnovo.digitalbrain.faculty.Faculty;

/**
 * Shows the faculty in the "faculty" extra: photo, name, education and experience.
 */
public class ViewFacultyDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_faculty_details_activity);
        setUpToolbar("Faculty Details");

        // The caller must supply this extra. If it is missing, faculty is null and the next line
        // throws.
        Faculty faculty = getIntent().getParcelableExtra("faculty");
        // Glide ties the load to this activity, so the load stops when the screen is destroyed.
        Glide.with(this).load(faculty.getFacultyPhoto()).into((ImageView) findViewById(R.id.image_view_attachment));
        ((TextView) findViewById(R.id.txt_faculty_name)).setText(faculty.getFacultyName());
        ((TextView) findViewById(R.id.txt_faculty_education)).setText(faculty.getFacultyEducation());
        ((TextView) findViewById(R.id.txt_faculty_exp)).setText(faculty.getFacultyExp());
    }
}
