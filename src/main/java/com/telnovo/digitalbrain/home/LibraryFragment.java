/*
 * Loads library records from the LIBRARY node of the Firebase Realtime Database into the libraries
 * list. onCreateView binds the RecyclerView and sets its layout manager, then getCatalogue
 * attaches a value listener. That listener rebuilds the list, last key first, on every change.
 * onDestroyView detaches the listener through the stored catalogueListener reference.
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
import com.telnovo.digitalbrain.library.Library;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LibraryFragment extends Fragment {

    View view;
    Course userRegistrationModel;
    private FirebaseAuth firebaseAuth;
    @BindView(R.id.note_recycler_view)
    RecyclerView recyclerView;
    private FirebaseAuth auth;
    private Activity activity;
    final List<Library> libraries = new ArrayList<>();
    /**
     * Kept so onDestroyView removes the same listener instance that getCatalogue registered.
     */
    private ValueEventListener catalogueListener;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.my_request_fragment, container, false);
        auth = FirebaseAuth.getInstance();
        activity = getActivity();
        // Binding must happen before recyclerView is configured; until then the field is null.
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
        // load and after every change under LIBRARY.
        catalogueListener = ref.getReference().child("LIBRARY").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Every value event carries the full LIBRARY node, so the list is emptied first to
                // avoid repeating entries.
                libraries.clear();
                for (DataSnapshot postSnapshot: dataSnapshot.getChildren()) {

                    // Fills a Library from the child's fields by property name.
                    Library library = postSnapshot.getValue(Library.class);
                    libraries.add(library);
                }
                // Reverses key order so the last child comes first. For example, keys l1, l2, l3
                // become l3, l2, l1.
                Collections.reverse(libraries);
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // On cancellation the list keeps its last loaded contents and the error is only
                // logged.
                Log.e("dd", "Failed to read user", databaseError.toException());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView adds a new listener each time the view is made again.
        FirebaseDatabase.getInstance().getReference().child("LIBRARY").removeEventListener(catalogueListener);
    }
}
