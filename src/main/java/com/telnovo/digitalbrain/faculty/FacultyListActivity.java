package com.telnovo.digitalbrain.faculty;

import android.os.Bundle;

import com.telnovo.digitalbrain.app.BaseActivity;
import com.telnovo.digitalbrain.home.FacultyFragment;

/**
 * The admin's faculty list: every FACULTY entry, as on the faculty tab.
 */
public class FacultyListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment("Faculty", new FacultyFragment());
    }
}
