/*
 * Shows faculty records read from the FACULTY node of the Firebase Realtime Database. onCreateView
 * binds the RecyclerView, sets a linear layout manager and calls getCatalogue, which attaches a
 * value listener. Each snapshot replaces the contents of the shared faculties list, reverses it
 * and hands it to a new FacultyViewListAdapter. onDestroyView removes that listener using the
 * reference kept in catalogueListener.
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
import com.telnovo.digitalbrain.faculty.Faculty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FacultyFragment extends Fragment {

    View view;
    Course userRegistrationModel;
    private FirebaseAuth firebaseAuth;
    @BindView(R.id.note_recycler_view)
    RecyclerView recyclerView;
    private FirebaseAuth auth;
    private Activity activity;
    final List<Faculty> faculties = new ArrayList<Faculty>();
    /**
     * Stored so the listener can be detached in onDestroyView; removing a different instance would
     * leave this one active.
     */
    private ValueEventListener catalogueListener;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.my_request_fragment, container, false);
        auth = FirebaseAuth.getInstance();
        activity = getActivity();
        // recyclerView stays null until this call binds it, so it has to come before the setup
        // lines below.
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
        // load and again after every change under FACULTY.
        catalogueListener = ref.getReference().child("FACULTY").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // A value event delivers the entire FACULTY node each time, so the list is emptied
                // before refilling to avoid stacking copies.
                faculties.clear();
                for (DataSnapshot postSnapshot: dataSnapshot.getChildren()) {

                    // Converts the child to a Faculty by matching property names.
                    Faculty faculty = postSnapshot.getValue(Faculty.class);
                    faculties.add(faculty);
                }
                // Flips key order so the child with the highest key is first. For example, f1, f2
                // becomes f2, f1.
                Collections.reverse(faculties);
                // Replaces the adapter on every change, always passing the same faculties list.
                FacultyViewListAdapter mAdapter = new FacultyViewListAdapter(faculties, activity);
                recyclerView.setAdapter(mAdapter);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A read failure is only logged, so the last loaded rows remain on screen.
                Log.e("dd", "Failed to read user", databaseError.toException());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView adds a new listener each time the view is made again.
        FirebaseDatabase.getInstance().getReference().child("FACULTY").removeEventListener(catalogueListener);
    }
}
