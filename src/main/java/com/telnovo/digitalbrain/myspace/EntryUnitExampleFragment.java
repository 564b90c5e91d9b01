/*
 * Fragment for one unit, named by the "unitName" argument, that lists and adds that unit's
 * examples. onCreateView builds two references to the same unit: a document reference used for
 * writes and its Example collection, which is queried in descending exampleName order.
 * setupAdapter feeds that query into a FirestorePagingAdapter tied to this fragment's lifecycle,
 * 10 items per page. On submit, the trimmed example and meaning are checked, wrapped in a
 * UnitExample with the user's email, and added as a new auto-ID document. Nothing here calls
 * refresh on the adapter after an add.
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

public class EntryUnitExampleFragment extends Fragment {
    CollectionReference mCollectionReference;
    View view;
    RecyclerView recyclerView;
    private FirebaseFirestore mFirestore = FirebaseFirestore.getInstance();
    /**
     * Reference to the unit document itself; createExample writes under its Example subcollection.
     */
    private DocumentReference mPostsCollection;
    private EditText example, exampleMeaning;
    private Button btnSignUp;
    private RecyclerView mRecyclerView;
    /**
     * Built in setupAdapter, so mQuery must already be set when that method runs.
     */
    private FirestorePagingAdapter<UnitExample, UnitExampleViewHolder> mAdapter;
    private Query mQuery;
    private FirebaseAuth auth;
    private Activity activity;
    private List<UnitExample> unitExamples = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.unit_entry_details_fragment, container, false);

        mRecyclerView = view.findViewById(R.id.note_recycler_view);
        activity = getActivity();
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        auth = FirebaseAuth.getInstance();

        Bundle bundle = this.getArguments();
        // The fragment must be created with arguments that carry "unitName", because the bundle
        // and the name are both used without checks.
        String unitName = bundle.getString("unitName");

        // The unit document is keyed by its name, which matches how CreateUnitActivity stores
        // units.
        mPostsCollection = mFirestore.collection("ENGLISH_BOOK_TEST").document(unitName);
        mCollectionReference = mFirestore.collection("ENGLISH_BOOK_TEST").document(unitName).collection("Example");
        // Descending string order, so "banana" is listed before "apple". An orderBy query in
        // Firestore leaves out documents that lack the exampleName field.
        mQuery = mCollectionReference.orderBy("exampleName", Query.Direction.DESCENDING);

        // Has to come after mQuery is assigned, because the paging options read the query.
        setupAdapter();

        example = view.findViewById(R.id.example);
        exampleMeaning = view.findViewById(R.id.example_meaning);
        btnSignUp = view.findViewById(R.id.sign_up_button);

        btnSignUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String exampleName = example.getText().toString().trim();
                String exampleMean = exampleMeaning.getText().toString().trim();

                // The first empty field, example before meaning, shows a toast and stops the
                // submit; trimmed blanks count as empty.
                if (TextUtils.isEmpty(exampleName)) {
                    Toast.makeText(getActivity(), "Enter Word Name!", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (TextUtils.isEmpty(exampleMean)) {
                    Toast.makeText(getActivity(), "Enter Word Meaning !", Toast.LENGTH_SHORT).show();
                    return;
                }

                UnitExample unitExample = new UnitExample();
                unitExample.setExampleName(exampleName);
                unitExample.setExampleMeaning(exampleMean);
                // Requires a signed-in user, because getCurrentUser() is dereferenced directly.
                unitExample.setCreatedBy(auth.getCurrentUser().getEmail());
                // The list keeps every example entered while this view exists; each click stores
                // only the new one.
                unitExamples.add(unitExample);

                //Add a new document with a generated ID
                createExample(Collections.singletonList(unitExample));
            }
        });


        return view;
    }

    /**
     * Each add() creates a document with a generated ID. The write Tasks are not awaited, and the
     * method returns true whatever their outcome.
     */
    private boolean createExample(List<UnitExample> unitExamples) {
        for (int i = 0; i < unitExamples.size(); i++) {
            UnitExample unitExample = unitExamples.get(i);
            mPostsCollection.collection("Example").add(unitExample);
        }
        return true;
    }

    private void setupAdapter() {
        // Pages of 10 items. A new load starts when the list is scrolled within 2 items of the
        // loaded end, and with placeholders off the item count grows only as pages arrive.
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(2)
                .setPageSize(10)
                .build();

        FirestorePagingOptions<UnitExample> options = new FirestorePagingOptions.Builder<UnitExample>()
                .setLifecycleOwner(this)
                .setQuery(mQuery, config, UnitExample.class)
                .build();

        // Debug print of the paged-data LiveData value at setup, before the adapter has loaded any
        // page.
        System.out.println("optionsoptionsoptions" + options.getData().getValue());

        mAdapter = new FirestorePagingAdapter<UnitExample, UnitExampleViewHolder>(options) {

            @NonNull
            @Override
            public UnitExampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows are inflated without attaching them to the parent; the RecyclerView
                // attaches them itself.
                View view = getLayoutInflater().inflate(R.layout.unit_example_row_list, parent, false);
                return new UnitExampleViewHolder(view);
            }

            @Override
            protected void onBindViewHolder(@NonNull UnitExampleViewHolder holder, int position, @NonNull UnitExample model) {
                // The model is the query document already converted to a UnitExample.
                holder.bind(model);
            }


            @Override
            protected void onError(@NonNull Exception e) {
                // The superclass handling runs first, then the message is logged under the
                // "MainActivity" tag.
                super.onError(e);
                Log.e("MainActivity", e.getMessage());
            }
        };

        // Attaching the adapter is what starts rows appearing once the first page loads.
        mRecyclerView.setAdapter(mAdapter);
    }
}
