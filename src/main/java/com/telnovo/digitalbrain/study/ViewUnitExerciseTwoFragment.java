/*
 * Fills a vertical list with FiveWord objects from one unit's exercise subcollection, ten per
 * page, each shown through a WordViewHolder row. onCreateView builds mQuery from the argument
 * before calling setupAdapter. setupAdapter needs that query for its paging options and attaches
 * the adapter to the RecyclerView. Listening starts and stops with the fragment's lifecycle
 * through the lifecycle owner. A tap replaces the row's word text with a fixed string and asks the
 * adapter to rebind that row.
 */
package com.telnovo.digitalbrain.study;

import android.arch.paging.PagedList;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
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
import com.telnovo.digitalbrain.fiveword.FiveWord;
import com.telnovo.digitalbrain.fiveword.WordViewHolder;
import com.telnovo.digitalbrain.pagination.RecyclerItemClickListener;

/**
 * Pages the ExerciseTwo subcollection of one unit document, chosen by the "unitName" argument.
 */
public class ViewUnitExerciseTwoFragment extends Fragment {

    View view;
    LinearLayoutManager linearLayoutManager;
    private RecyclerView mRecyclerView;
    private FirestorePagingAdapter<FiveWord, WordViewHolder> mAdapter;
    private FirebaseFirestore mFirestore = FirebaseFirestore.getInstance();
    /**
     * Null until onCreateView, which derives them from the "unitName" argument.
     */
    private CollectionReference mPostsCollection;
    private Query mQuery;



    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {


        view = inflater.inflate(R.layout.view_unit_example_fragment, container, false);
        // Requires an arguments Bundle; for a fragment created without one, getArguments() returns
        // null and this line throws.
        String unitNameStr = getArguments().getString("unitName");
        System.out.println("unitNameunitNameunitNameunitNameunitName" + unitNameStr);
        // The path is ENGLISH_BOOK_TEST/<unitName>/ExerciseTwo, so the query is built here, after the
        // argument is read, ordered by word from Z to A.
        mPostsCollection = mFirestore.collection("ENGLISH_BOOK_TEST")
                .document(unitNameStr).collection("ExerciseTwo");
        // orderBy also skips documents that have no word field.
        mQuery = mPostsCollection.orderBy("word", Query.Direction.DESCENDING);
        mRecyclerView = view.findViewById(R.id.note_recycler_view);
        mRecyclerView.setHasFixedSize(true);



        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // Runs after mQuery and mRecyclerView are set, because the adapter depends on both.
        setupAdapter();

        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(view.getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                final Toast m=Toast.makeText(view.getContext(), "clicked " + position, Toast.LENGTH_LONG);
                m.show();

                // Found through the layout manager, so the change lands on the row view currently
                // on screen.
                TextView wordNameTv = linearLayoutManager.findViewByPosition(position).findViewById(R.id.text_view_word_name);
                wordNameTv.setText(" packet added!");
                // The adapter then rebinds this position from its data; turning change animations
                // off right after keeps that rebind in the same view, without a crossfade.
                mAdapter.notifyItemChanged(position);
                ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

            }
        }));



        return view;
    }



    /**
     * 10 rows per page with placeholders off; a further page is requested when scrolling comes
     * within 2 rows of the loaded end.
     */
    private void setupAdapter() {
        PagedList.Config config = new PagedList.Config.Builder()
                .setEnablePlaceholders(false)
                .setPrefetchDistance(2)
                .setPageSize(10)
                .build();
        FirestorePagingOptions<FiveWord> options =
                new FirestorePagingOptions.Builder<FiveWord>()
                        .setLifecycleOwner(this)
                        .setQuery(mQuery, config, FiveWord.class)
                        .build();
        System.out.println("optionsoptionsoptions" + options.getData().getValue());
        mAdapter = new FirestorePagingAdapter<FiveWord, WordViewHolder>(options) {

            @NonNull
            @Override
            public WordViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = getLayoutInflater()
                        .inflate(R.layout.word_row_list, viewGroup, false);

                // word_row_list is inflated against the parent without attaching, so RecyclerView
                // attaches the holder's view itself.
                return new WordViewHolder(view);
            }

            @Override
            protected void onBindViewHolder(@NonNull WordViewHolder viewHolder,
                                            int position,
                                            @NonNull FiveWord exerciseObj) {
                viewHolder.bind(exerciseObj);
            }

            @Override
            protected void onError(@NonNull Exception e) {
                // The base handler runs before the message is logged with the MainActivity tag.
                super.onError(e);
                Log.e("MainActivity", e.getMessage());
            }
        };

        mRecyclerView.setAdapter(mAdapter);

    }



}
