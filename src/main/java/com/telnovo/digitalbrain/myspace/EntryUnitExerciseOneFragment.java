/*
 * Fragment for one unit, named by the "unitName" argument, that lists and adds question-and-answer
 * entries in that unit's ExerciseOne subcollection. The same unit path is held twice: a document
 * reference used for writes and a collection ordered by question, descending, for reads.
 * setupAdapter pages that query 10 items at a time into a FirestorePagingAdapter that follows this
 * fragment's lifecycle. Each valid submit builds a UnitExerciseOne with the user's email and adds
 * it as a new auto-ID document; the paged list is not refreshed here.
 */
package com.telnovo.digitalbrain.myspace;

import android.app.Activity;
import android.arch.paging.PagedList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.telnovo.digitalbrain.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EntryUnitExerciseOneFragment extends Fragment {
    CollectionReference mCollectionReference;
    RecyclerView recyclerView;
    View view;
    private FirebaseFirestore mFirestore = FirebaseFirestore.getInstance();
    /**
     * Points at the unit document; writes go into its ExerciseOne subcollection.
     */
    private DocumentReference mPostsCollection;
    private EditText question, answer;
    private Button btnSignUp;
    private RecyclerView mRecyclerView;
    /**
     * Created in setupAdapter, which reads mQuery, so the query is set before that call.
     */
    private FirestorePagingAdapter<UnitExerciseOne, UnitExeOneViewHolder> mAdapter;
    private Query mQuery;
    private FirebaseAuth auth;
    private Activity activity;
    private List<UnitExerciseOne> unitExerciseOnes = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.unit_entry_exe_one_fragment, container, false);

        mRecyclerView = view.findViewById(R.id.note_recycler_view);
        activity = getActivity();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        auth = FirebaseAuth.getInstance();

        Bundle bundle = this.getArguments();
        // Arguments with a "unitName" entry are required, since neither the bundle nor the name is
        // checked for null.
        String unitName = bundle.getString("unitName");

        // Units are keyed by name, the same key CreateUnitActivity uses when it stores them.
        mPostsCollection = mFirestore.collection("ENGLISH_BOOK_TEST").document(unitName);
        mCollectionReference = mFirestore.collection("ENGLISH_BOOK_TEST").document(unitName).collection("ExerciseOne");
        // Sorted by question in descending string order, for example "Why?" before "How?".
        // Documents without a question field fall out of an orderBy query.
        mQuery = mCollectionReference.orderBy("question", Query.Direction.DESCENDING);

        // Called only after mQuery is assigned, because the paging options take the query.
        setupAdapter();

        question = view.findViewById(R.id.question);
        answer = view.findViewById(R.id.question_answer);
        btnSignUp = view.findViewById(R.id.sign_up_button);

        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String questionString = question.getText().toString().trim();
                String answerString = answer.getText().toString().trim();

                // Question is checked before answer; the first one empty after trimming gets a
                // toast and the submit stops.
                if (TextUtils.isEmpty(questionString)) {
                    Toast.makeText(getActivity(), "Enter Word Name!", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(answerString)) {
                    Toast.makeText(getActivity(), "Enter Word Meaning !", Toast.LENGTH_SHORT).show();
                    return;
                }

                UnitExerciseOne unitExample = new UnitExerciseOne();
                unitExample.setQuestion(questionString);
                unitExample.setAnswer(answerString);
                // A signed-in user is assumed, because getCurrentUser() is used without a null
                // check.
                unitExample.setCreatedBy(auth.getCurrentUser().getEmail());
                // Entries build up in this list for as long as the view exists; each click stores
                // only the new one.
                unitExerciseOnes.add(unitExample);

                //Add a new document with a generated ID
                createExample(Collections.singletonList(unitExample));
            }
        });


        return view;
    }

    /**
     * Adds each entry as its own document with a generated ID under ExerciseOne. The returned true
     * does not depend on whether the writes succeed, since their Tasks are not awaited.
     */
    private boolean createExample(List<UnitExerciseOne> unitExamples) {
        for (int i = 0; i < unitExamples.size(); i++) {
            UnitExerciseOne unitExample = unitExamples.get(i);
            mPostsCollection.collection("ExerciseOne").add(unitExample);
        }
        return true;
    }

    private void setupAdapter() {
        // 10 items per page, with the next page fetched once scrolling is within 2 items of the
        // loaded end; placeholders are off, so the count grows only as pages land.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(2)
                .setPageSize(10)
                .build();

        FirestorePagingOptions<UnitExerciseOne> options = new FirestorePagingOptions.Builder<UnitExerciseOne>()
                .setLifecycleOwner(this)
                .setQuery(mQuery, config, UnitExerciseOne.class)
                .build();

        // Prints the LiveData value at setup time, before any page has loaded.
        System.out.println("optionsoptionsoptions" + options.getData().getValue());

        mAdapter = new FirestorePagingAdapter<UnitExerciseOne, UnitExeOneViewHolder>(options) {

            @NonNull
            @Override
            public UnitExeOneViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Uses the unit_example_row_list row layout, the same one the examples list uses,
                // inflated detached so that the RecyclerView can attach it.
                View view = getLayoutInflater().inflate(R.layout.unit_example_row_list, parent, false);
                return new UnitExeOneViewHolder(view);
            }

            @Override
            protected void onBindViewHolder(@NonNull UnitExeOneViewHolder holder, int position, @NonNull UnitExerciseOne model) {
                // The holder receives the document already converted to UnitExerciseOne.
                holder.bind(model);
            }


            @Override
            protected void onError(@NonNull Exception e) {
                // Default error handling first, then a log line tagged "MainActivity".
                super.onError(e);
                Log.e("MainActivity", e.getMessage());
            }
        };

        // The list starts filling once this adapter is attached and the first page arrives.
        mRecyclerView.setAdapter(mAdapter);
    }
}
