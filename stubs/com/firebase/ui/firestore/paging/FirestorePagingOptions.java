package com.firebase.ui.firestore.paging;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.paging.PagedList;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.Query;

import java.util.List;

/**
 * Stand-in for FirebaseUI's Firestore paging options (not served here): query, page config,
 * model class and lifecycle owner, plus the documents loaded so far (null until the first page).
 */
public final class FirestorePagingOptions<T> {
    final LifecycleOwner owner;
    final Query query;
    final PagedList.Config config;
    final Class<T> modelClass;
    final MutableLiveData<List<DocumentSnapshot>> data = new MutableLiveData<>();

    private FirestorePagingOptions(LifecycleOwner owner, Query query, PagedList.Config config, Class<T> modelClass) {
        this.owner = owner;
        this.query = query;
        this.config = config;
        this.modelClass = modelClass;
    }

    /**
     * FirebaseUI returns a LiveData of PagedList here, whereas this stub returns plain lists of
     * snapshots.
     */
    public LiveData<List<DocumentSnapshot>> getData() {
        return data;
    }

    public static final class Builder<T> {
        private LifecycleOwner owner;
        private Query query;
        private PagedList.Config config;
        private Class<T> modelClass;

        public Builder<T> setLifecycleOwner(LifecycleOwner owner) {
            this.owner = owner;
            return this;
        }

        public Builder<T> setQuery(Query query, PagedList.Config config, Class<T> modelClass) {
            this.query = query;
            this.config = config;
            this.modelClass = modelClass;
            return this;
        }

        /**
         * No check is made here, whereas FirebaseUI's build throws when setQuery was never called.
         */
        public FirestorePagingOptions<T> build() {
            return new FirestorePagingOptions<>(owner, query, config, modelClass);
        }
    }
}
