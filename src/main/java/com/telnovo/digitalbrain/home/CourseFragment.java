/*
 * Shows the course catalogue stored under the COURSES node of the Firebase Realtime Database.
 * onCreateView inflates the layout, binds the RecyclerView and gives it a linear layout manager,
 * then calls getCatalogue to attach a value listener. Each snapshot refills the shared courses
 * list in reverse child order and installs a new ClientViewCourseListAdapter over it.
 * onDestroyView detaches the same listener through the stored reference.
 */
package com.telnovo.digitalbrain.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.course.Course;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CourseFragment extends Fragment {

    View view;
    Course userRegistrationModel;
    private FirebaseAuth firebaseAuth;
    @BindView(R.id.note_recycler_view)
    RecyclerView recyclerView;
    private FirebaseAuth auth;
    private Activity activity;
    final List<Course> courses = new ArrayList<Course>();
    /**
     * Kept so onDestroyView can remove exactly the listener instance that getCatalogue added.
     */
    private ValueEventListener catalogueListener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.my_request_fragment, container, false);
        auth = FirebaseAuth.getInstance();
        activity = getActivity();
        // Must run before recyclerView is touched; until ButterKnife binds it, the field is null.
        ButterKnife.bind(this, view);
        firebaseAuth = FirebaseAuth.getInstance();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        getCatalogue();
        return view;
    }

    private void getCatalogue(){
        FirebaseDatabase ref = FirebaseDatabase.getInstance();

        // The listener stays attached while the view exists, so onDataChange runs on the first
        // load and again after every change under COURSES.
        catalogueListener = ref.getReference().child("COURSES").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Each snapshot holds the whole node, so clearing first makes every update a full
                // replacement. Without it, earlier rows would be duplicated.
                courses.clear();
                for (DataSnapshot postSnapshot: dataSnapshot.getChildren()) {

                    // Maps each child's fields onto a Course by property name.
                    Course course = postSnapshot.getValue(Course.class);
                    courses.add(course);
                }
                // Children come in key order, and reversing puts the last key first. For example,
                // keys c1, c2, c3 are shown as c3, c2, c1.
                Collections.reverse(courses);
                // A new adapter is built on every update over the same list instance, which resets
                // the list's scroll position.
                ClientViewCourseListAdapter mAdapter = new ClientViewCourseListAdapter(courses, activity);
                recyclerView.setAdapter(mAdapter);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On cancellation the list and the adapter stay as last loaded; the error is only
                // logged.
                Log.e("dd", "Failed to read user", databaseError.toException());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView adds a new listener each time the view is made again.
        FirebaseDatabase.getInstance().getReference().child("COURSES").removeEventListener(catalogueListener);
    }
}
