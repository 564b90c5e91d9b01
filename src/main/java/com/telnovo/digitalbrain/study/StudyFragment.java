/*
 * Pages unit documents from the ENGLISH_BOOK_TEST Firestore collection into a vertical list and
 * opens DisplayUnitMainActivity for a tapped unit. The query is fixed at construction.
 * onCreateView inflates the layout, prepares the RecyclerView and then calls setupAdapter, which
 * attaches the paging adapter to that view. The adapter follows the fragment's lifecycle, so no
 * start or stop calls appear here.
 */
package com.telnovo.digitalbrain.study;

import android.arch.paging.PagedList;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.myspace.Unit;
import com.telnovo.digitalbrain.myspace.UnitViewHolder;
import com.telnovo.digitalbrain.pagination.RecyclerItemClickListener;

public class StudyFragment extends Fragment {

    View view;
    LinearLayoutManager linearLayoutManager;
    private RecyclerView mRecyclerView;
    private FirestorePagingAdapter<Unit, UnitViewHolder> mAdapter;
    private FirebaseFirestore mFirestore = FirebaseFirestore.getInstance();
    private CollectionReference mPostsCollection = mFirestore.collection("ENGLISH_BOOK_TEST");
    /**
     * orderBy also drops documents lacking unitName; descending string order puts "Unit 2" before
     * "Unit 10" because '2' sorts after '1'.
     */
    private Query mQuery = mPostsCollection.orderBy("unitName", Query.Direction.DESCENDING);



    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.five_word_fragment, container, false);

        mRecyclerView = view.findViewById(R.id.main_recycler);
        mRecyclerView.setHasFixedSize(true);

        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Must come after mRecyclerView is assigned, since setupAdapter sets the adapter on that
        // view.
        setupAdapter();

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(view.getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                final Toast m=Toast.makeText(view.getContext(), "clicked " + position, Toast.LENGTH_LONG);
                m.show();
                // The name is read from the row view laid out at that position, so it is whatever
                // text the row currently shows, not a field of the Unit.
                TextView tv_wordText = linearLayoutManager.findViewByPosition(position).findViewById(R.id.text_view_word_name);
                String wordName = tv_wordText.getText().toString();
                System.out.println("unitunitunitunit" + wordName);

                Intent intent = new Intent(getContext(), DisplayUnitMainActivity.class);
                // Same key that the unit fragments in this package read from their arguments to
                // choose a Firestore document.
                intent.putExtra("unitName",wordName);
                startActivity(intent);

            }
        }));



        return view;
    }



    /**
     * Pages hold 5 rows with placeholders off, so the list length grows only as pages arrive; each
     * further page of 5 is requested when scrolling comes within 2 rows of the loaded end.
     */
    private void setupAdapter() {
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(2)
                .setPageSize(5)
                .build();
        // setQuery converts each returned document to a Unit; the lifecycle owner ties listening
        // to this fragment.
        FirestorePagingOptions<Unit> options =
                new FirestorePagingOptions.Builder<Unit>()
                        .setLifecycleOwner(this)
                        .setQuery(mQuery, config, Unit.class)
                        .build();
        System.out.println("optionsoptionsoptions" + options.getData().getValue());
        mAdapter = new FirestorePagingAdapter<Unit, UnitViewHolder>(options) {

            @NonNull
            @Override
            public UnitViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = getLayoutInflater()
                        .inflate(R.layout.word_row_list, viewGroup, false);

                return new UnitViewHolder(view);
            }

            @Override
            protected void onBindViewHolder(@NonNull UnitViewHolder viewHolder,
                                            int position,
                                            @NonNull Unit wordMeaningExample) {
                viewHolder.bind(wordMeaningExample);
            }

            @Override
            protected void onError(@NonNull Exception e) {
                // Keeps the base error handling, then logs under the MainActivity tag.
                super.onError(e);
                Log.e("MainActivity", e.getMessage());
            }
        };

        mRecyclerView.setAdapter(mAdapter);

    }



}
