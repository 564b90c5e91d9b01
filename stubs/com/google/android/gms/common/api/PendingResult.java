package com.google.android.gms.common.api;

/** Stand-in for a Play services pending result (not served here). */
public interface PendingResult<R extends Result> {
    void setResultCallback(ResultCallback<? super R> callback);
}
