package com.telnovo.digitalbrain.app;

import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.telnovo.digitalbrain.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Base of the app's screens: the date text the create screens store as createdDate, and the
 * plain layout of the screens that only show one fragment under a toolbar.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Now as day-month-year and time, e.g. "17-12-2026 09:30:00", in the default time zone.
     */
    public String getCurrentDate() {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Makes the layout's toolbar the action bar, with the given title and an up arrow.
     */
    protected void setUpToolbar(String title) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(title);
    }

    /**
     * Shows fragment in frame_container under a toolbar with the given title and an up arrow.
     */
    protected void showFragment(String title, Fragment fragment) {
        setContentView(R.layout.fragment_host_activity);
        setUpToolbar(title);
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment).commit();
    }

    /**
     * The toolbar up arrow acts like the back button.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
