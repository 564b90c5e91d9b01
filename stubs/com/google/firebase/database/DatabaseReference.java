package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for a realtime database location (not served here): addresses a node of the
 * in-memory tree of its FirebaseDatabase; setValue writes there through Gson.
 */
public class DatabaseReference extends Query {
    private static long lastPushMillis;
    private static int pushCounter;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, false, null);
    }

    /** A reference below this one; the path may hold several "/"-separated segments. */
    public DatabaseReference child(String path) {
        List<String> childPath = new ArrayList<>(this.path);
        childPath.addAll(FirebaseDatabase.segments(path));
        return new DatabaseReference(database, childPath);
    }

    /** A child with a new key that sorts after every earlier push key of this process. */
    public DatabaseReference push() {
        long now = System.currentTimeMillis();
        synchronized (DatabaseReference.class) {
            if (now <= lastPushMillis) {
                now = lastPushMillis;
                pushCounter++;
            } else {
                lastPushMillis = now;
                pushCounter = 0;
            }
            return child(String.format("-%012x%06x", now, pushCounter));
        }
    }

    /** The last path segment; null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /** Stores the Gson tree of value here; null removes the node. Listeners are told. */
    public void setValue(Object value) {
        database.write(path, value == null ? null : FirebaseDatabase.GSON.toJsonTree(value));
    }
}
