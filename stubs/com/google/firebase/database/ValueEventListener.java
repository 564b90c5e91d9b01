package com.google.firebase.database;

/** Stand-in for the realtime database value listener (not served here). */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
