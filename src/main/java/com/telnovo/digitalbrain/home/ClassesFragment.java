/*
 * Shows the signed-in user's course applications in a list that stays up to date. onCreateView
 * inflates the layout, binds the RecyclerView and starts a database query. Each result replaces
 * the contents of the shared courseApplies list, which is then reversed and handed to a fresh
 * adapter. The listener is kept in a field so onDestroyView can detach it when the view goes away.
 */
package com.telnovo.digitalbrain.home;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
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

public class ClassesFragment extends Fragment {

    /**
     * Only the query callback fills this list, and every adapter it builds gets this same list. It
     * is cleared first on each change so that no row appears twice.
     */
    final List<CourseApply> courseApplies = new ArrayList<>();
    private ValueEventListener catalogueListener;
    @BindView(R.id.note_recycler_view)
    RecyclerView recyclerView;
    private FirebaseAuth firebaseAuth;
    private Activity activity;
    View view;
    Course userRegistrationModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.my_request_fragment, container, false);
        activity = getActivity();
        // Binding must follow inflation, because it looks up note_recycler_view inside view; until
        // this line, recyclerView is null.
        ButterKnife.bind(this, view);
        firebaseAuth = FirebaseAuth.getInstance();
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // getCatalogue reads the current user's email directly, so this screen expects someone to
        // be signed in; with no user the call throws a NullPointerException.
        getCatalogue();
        return view;
    }

    private void getCatalogue() {
        // Matches COURSES_APPLY children whose createdBy equals the current user's email. The
        // listener fires once with current data, then again after every change while the view
        // exists.
        catalogueListener = FirebaseDatabase.getInstance().getReference().child("COURSES_APPLY").orderByChild("createdBy").equalTo(firebaseAuth.getCurrentUser().getEmail()).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                courseApplies.clear();
                for (DataSnapshot messageSnapshot : dataSnapshot.getChildren()) {
                    CourseApply courseApply = messageSnapshot.getValue(CourseApply.class);
                    courseApplies.add(courseApply);
                }

                // All matches share the same createdBy, so the database returns them sorted by
                // key; reversing puts the highest key first. For example, keys a, b and c are
                // listed as c, b, a.
                Collections.reverse(courseApplies);
                // A new adapter on each change redraws the whole list from the refilled data.
                CourseApplyListAdapter adapter = new CourseApplyListAdapter(courseApplies, activity);
                recyclerView.setAdapter(adapter);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // Getting Item failed, log a message
                Log.e("dd", "Failed to read user", error.toException());
            }


        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView adds a new listener each time the view is made again.
        FirebaseDatabase.getInstance().getReference().child("COURSES_APPLY").removeEventListener(catalogueListener);
    }
}
