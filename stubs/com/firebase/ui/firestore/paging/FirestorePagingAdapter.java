package com.firebase.ui.firestore.paging;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.google.firebase.firestore.DocumentSnapshot;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for FirebaseUI's Firestore paging adapter (not served here). When the lifecycle owner
 * starts it loads the first pageSize documents of the query; binding a row within
 * prefetchDistance of the end loads the next page. Loads run posted to the main Looper. Like the
 * real adapter it shows a fixed snapshot: later changes to the collection are not watched.
 */
public abstract class FirestorePagingAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirestorePagingOptions<T> options;
    private final List<DocumentSnapshot> rows = new ArrayList<>();
    private boolean started;
    private boolean loading;
    private boolean more;

    public FirestorePagingAdapter(@NonNull FirestorePagingOptions<T> options) {
        this.options = options;
        options.owner.getLifecycle().addObserver(new StartObserver());
    }

    /** Named (not anonymous) so the lifecycle library can find its annotated method. */
    private class StartObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            if (!started) {
                started = true;
                loadNextPage();
            }
        }
    }

    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model);

    /** Called when a page load starts and when it ends. */
    protected void onLoadingStateChanged(@NonNull LoadingState state) {
    }

    /** Called when reading the query fails. */
    protected void onError(@NonNull Exception e) {
        Log.w("FirestorePagingAdapter", "loading a page failed", e);
    }

    @Override
    public final void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, rows.get(position).toObject(options.modelClass));
        if (more && rows.size() - 1 - position <= options.config.prefetchDistance) {
            loadNextPage();
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    private void loadNextPage() {
        if (loading) {
            return;
        }
        loading = true;
        if (rows.isEmpty()) {
            onLoadingStateChanged(LoadingState.LOADING_INITIAL);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                List<DocumentSnapshot> all;
                try {
                    all = options.query.getDocuments();
                } catch (RuntimeException e) {
                    onLoadingStateChanged(LoadingState.ERROR);
                    onError(e);
                    return;
                }
                int from = rows.size();
                int to = Math.min(all.size(), from + options.config.pageSize);
                if (to > from) {
                    rows.addAll(all.subList(from, to));
                }
                more = to < all.size();
                onLoadingStateChanged(more ? LoadingState.LOADED : LoadingState.FINISHED);
                options.data.setValue(new ArrayList<>(rows));
                if (to > from) {
                    notifyItemRangeInserted(from, to - from);
                }
            }
        });
    }
}
