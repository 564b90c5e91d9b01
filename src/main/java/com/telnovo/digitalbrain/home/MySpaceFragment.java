/*
 * Lists every child of the Realtime Database node MY_SPACE in a RecyclerView, mapping each child
 * to Faculty and showing them in reverse order. onCreateView binds the views, sets up the list and
 * attaches the value listener. onDestroyView removes that same listener, so each view lifetime
 * holds exactly one listener.
 */
package com.telnovo.digitalbrain.home;

import android.app.Activity;
import android.os.Bundle;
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

public class MySpaceFragment extends Fragment {

    View view;
    Course userRegistrationModel;

    private Activity activity;
    private FirebaseAuth firebaseAuth;

    private FirebaseAuth auth;
    @BindView(R.id.note_recycler_view)
    RecyclerView recyclerView;

    /**
     * This list is shared across callbacks. It is cleared at the start of each onDataChange so
     * repeated snapshots replace the list rather than append to it.
     */
    final List<Faculty> faculties = new ArrayList<>();
    private ValueEventListener catalogueListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.my_request_fragment, container, false);
        auth = FirebaseAuth.getInstance();
        activity = getActivity();
        ButterKnife.bind(this, view);
        firebaseAuth = FirebaseAuth.getInstance();
        recyclerView.setHasFixedSize(true);
        // The layout manager uses the activity captured above, and so does the adapter created in
        // each callback.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        getCatalogue();
        return view;
    }

    private void getCatalogue(){

        // The listener stays attached while the view exists and runs on every change under
        // MY_SPACE, and each run sets a fresh adapter. Each child must map onto Faculty; a child
        // with no value adds null.
        catalogueListener = FirebaseDatabase.getInstance().getReference().child("MY_SPACE").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                faculties.clear();
                for (DataSnapshot postSnapshot: dataSnapshot.getChildren()) {
                    Faculty post = postSnapshot.getValue(Faculty.class);
                    faculties.add(post );
                }
                // Children arrive in key order, so keys a, b, c are shown as c, b, a, putting the
                // last-keyed entry on top.
                Collections.reverse(faculties);
                FacultyViewListAdapter facultyListAdapter = new FacultyViewListAdapter(faculties,activity);
                recyclerView.setAdapter(facultyListAdapter);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // A cancelled read is only logged, and the list keeps whatever it showed last.
                Log.e("dd", "Failed to read user", databaseError.toException());
            }
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView adds a new listener each time the view is made again.
        FirebaseDatabase.getInstance().getReference().child("MY_SPACE").removeEventListener(catalogueListener);
    }
}
