package com.firebase.ui.firestore.paging;

/** Stand-in for FirebaseUI's paging load states (not served here): the ones the adapter reports. */
public enum LoadingState {
    /** The first page is loading. */
    LOADING_INITIAL,
    /** A page loaded and more documents follow. */
    LOADED,
    /** The last page loaded. */
    FINISHED,
    /** Reading the query failed. */
    ERROR
}
