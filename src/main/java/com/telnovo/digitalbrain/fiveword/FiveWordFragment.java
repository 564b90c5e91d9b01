/*
 * Shows the FIVE_SENTENCE collection, newest createdDate first, in a list that loads pages from
 * Firestore through a FirestorePagingAdapter. onCreateView inflates the layout, sets up the
 * RecyclerView, shows a loading dialog and then builds the adapter, whose rows are filled by
 * PostViewHolder.bind. The dialog pd is shared between onCreateView, the adapter callbacks and
 * onDestroyView. Tapping a row shows a toast with its position and writes new text into that row's
 * word view.
 */
package com.telnovo.digitalbrain.fiveword;

import android.app.ProgressDialog;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.firebase.ui.firestore.paging.FirestorePagingAdapter;
import com.firebase.ui.firestore.paging.FirestorePagingOptions;
import com.firebase.ui.firestore.paging.LoadingState;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.telnovo.digitalbrain.R;
import com.telnovo.digitalbrain.firebase.PostViewHolder;
import com.telnovo.digitalbrain.pagination.RecyclerItemClickListener;

public class FiveWordFragment extends Fragment {


    private FirebaseFirestore mFirestore = FirebaseFirestore.getInstance();
    private CollectionReference mPostsCollection = mFirestore.collection("FIVE_SENTENCE");
    /**
     * createdDate is a millisecond string, so ordering is by text comparison, which matches time
     * order only while all values have the same number of digits; for example "999" sorts above
     * "1000".
     */
    private Query mQuery = mPostsCollection.orderBy("createdDate", Query.Direction.DESCENDING);
    private FirestorePagingAdapter<FiveWord, PostViewHolder> mAdapter;

    @BindView(R.id.etSearch)
    TextView etSearch;
    LinearLayoutManager linearLayoutManager;
    View view;
    private RecyclerView mRecyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.five_word_fragment, container, false);

        ButterKnife.bind(this, view);

        mRecyclerView = view.findViewById(R.id.main_recycler);
        mRecyclerView.setHasFixedSize(true);
        // Orientation 1 is LinearLayoutManager.VERTICAL; false keeps items in normal, non-reversed
        // order.
        linearLayoutManager = new LinearLayoutManager(getContext(), 1, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The dialog is dismissed when the first load ends, with rows or without, or when the view
        // goes.
        pd = new ProgressDialog(getContext());
        pd.setMessage("Loading...");
        pd.show();
        // Built after pd is created, because the adapter callbacks dismiss pd and would otherwise
        // see null.
        setupAdapter();
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(view.getContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override public void onItemClick(View view, int position) {
                Toast.makeText(view.getContext(), "clicked " + position, Toast.LENGTH_LONG).show();
                TextView textView = linearLayoutManager.findViewByPosition(position).findViewById(R.id.text_view_word_name);
                textView.setText(" packet added!");
                mAdapter.notifyItemChanged(position);
                ((SimpleItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            }
        }));
        return view;
    }

    /**
     * Created in onCreateView before the adapter exists; dismissing an already dismissed dialog
     * has no further effect, so the repeated dismiss calls below are harmless.
     */
    ProgressDialog pd;

    private void setupAdapter() {
        // Pages hold 4 items and the next page is requested when the user is within 2 items of the
        // loaded end; with placeholders off, the item count grows only as pages arrive, and the
        // paging library's default first load is three pages, i.e. 12 items.
        PagedList.Config config = new PagedList.Config.Builder().setEnablePlaceholders(false).setPrefetchDistance(2).setPageSize(4).build();

        FirestorePagingOptions<FiveWord> options = new FirestorePagingOptions.Builder<FiveWord>()
                .setLifecycleOwner(this)
                .setQuery(mQuery, config, FiveWord.class)
                .build();

        mAdapter = new FirestorePagingAdapter<FiveWord, PostViewHolder>(options) {
            @NonNull
            @Override
            public PostViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View view = getLayoutInflater().inflate(R.layout.word_row_list, viewGroup, false);
                return new PostViewHolder(view);
            }

            @Override
            protected void onBindViewHolder(@NonNull PostViewHolder holder, int position, @NonNull FiveWord model) {
                holder.bind(model);
                // Dismissing on each bind covers the case where rows appear before a loading-state
                // change is reported.
                pd.dismiss();
            }

            @Override
            protected void onLoadingStateChanged(@NonNull LoadingState state) {
                // Errors count too, since LoadingState.ERROR is not LOADING_INITIAL.
                if (state != LoadingState.LOADING_INITIAL) {
                    pd.dismiss();
                }
            }

            @Override
            protected void onError(@NonNull Exception e) {
                // The base handler runs first, then the message is logged and a toast is shown;
                // the dialog is closed through the ERROR loading state rather than here.
                super.onError(e);
                Log.e("MainActivity", e.getMessage());
                Toast.makeText(getContext(), "Five Words could not be loaded.", Toast.LENGTH_SHORT).show();
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the dialog if the view is destroyed while loading is still in progress, so it
        // does not outlive the fragment's view.
        pd.dismiss();
    }

}
