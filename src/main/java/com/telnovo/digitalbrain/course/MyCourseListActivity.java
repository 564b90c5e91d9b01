package com.telnovo.digitalbrain.course;

import android.os.Bundle;

import com.telnovo.digitalbrain.app.BaseActivity;
import com.telnovo.digitalbrain.home.CourseFragment;

/**
 * The admin's course list: every COURSES entry, as on home.
 */
public class MyCourseListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment("Courses", new CourseFragment());
    }
}
