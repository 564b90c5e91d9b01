/*
 * Lists the class schedule entries for the course whose id arrives in the launching intent under
 * courseId. onCreate sets up the toolbar with an up arrow, binds the RecyclerView and registers a
 * query listener on CLASS_SCHEDULE. Each update refills the courseClasses list and installs a new
 * adapter over it. onSupportNavigateUp acts like the back button, and onDestroy detaches the
 * listener kept in scheduleListener.
 */
package com.telnovo.digitalbrain.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.course.CourseClass;
import com.telnovo.digitalbrain.course.CourseClassesListAdapter;
import com.telnovo.digitalbrain.folder.Folder;
import com.telnovo.digitalbrain.login.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ClientClassScheduleListActivity extends AppCompatActivity {


    public static final String TAG = "BAMListActivity";

    @BindView(R.id.note_recycler_view)
    RecyclerView recyclerView;
    Folder folder;
    private Activity activity;
    private FirebaseAuth firebaseAuth;
    /**
     * Held so that onDestroy can detach this same listener when the screen ends.
     */
    private ValueEventListener scheduleListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_of_course_activity);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView txt = findViewById(R.id.message123);
        // The toolbar must be installed as the action bar first, or getSupportActionBar returns
        // null and the next line throws.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("List Of Course Details");
        activity = ClientClassScheduleListActivity.this;
        // Binding comes after setContentView because it searches the window's views for
        // note_recycler_view.
        ButterKnife.bind(this);

        firebaseAuth = FirebaseAuth.getInstance();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Final so the listener below can reach it. The same instance is cleared and refilled on
        // every update and is shared with each adapter.
        final List<CourseClass> courseClasses = new ArrayList<>();
        FirebaseDatabase fd = FirebaseDatabase.getInstance();
        Bundle bundle = getIntent().getExtras();
        String courseId = getIntent().getStringExtra("courseId");
        // Matches CLASS_SCHEDULE children whose courseId equals the extra. The listener fires with
        // current data and again after every later change until this screen is destroyed,
        // rebuilding the whole list each time.
        scheduleListener = FirebaseDatabase.getInstance().getReference().child("CLASS_SCHEDULE").orderByChild("courseId").equalTo(courseId).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Cleared first so that a later update replaces the rows instead of adding to
                // them. Matching entries keep the database's order, which is by key because every
                // courseId value is equal; nothing reverses them.
                courseClasses.clear();
                for (DataSnapshot messageSnapshot : dataSnapshot.getChildren()) {
                    CourseClass courseClass = messageSnapshot.getValue(CourseClass.class);
                    courseClasses.add(courseClass);
                }
                CourseClassesListAdapter adapter = new CourseClassesListAdapter(courseClasses, activity);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Getting Item failed, log a message
                Log.e("dd", "Failed to read user", error.toException());
            }


        });
        recyclerView.addOnItemTouchListener(
                new RecyclerItemClickListener(getApplicationContext(), new RecyclerItemClickListener.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                    }
                })
        );

    }

    @Override
    public boolean onSupportNavigateUp() {
        // Treats the toolbar's up arrow like the back button; returning true tells the framework
        // the navigation was handled.
        onBackPressed();
        return true;
    }

    @Override
    protected void onDestroy() {
        // The parent's teardown runs first, and then the listener is detached so no further
        // updates reach this finished screen.
        super.onDestroy();
        FirebaseDatabase.getInstance().getReference().child("CLASS_SCHEDULE").removeEventListener(scheduleListener);
    }
}
