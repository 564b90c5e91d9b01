package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for a realtime database query (not served here): a location plus an optional
 * orderByChild and equalTo, evaluated against the in-memory tree whenever a snapshot is taken.
 */
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChild;
    private final boolean filtered;
    private final String equalTo;

    Query(FirebaseDatabase database, List<String> path, String orderByChild, boolean filtered, String equalTo) {
        this.database = database;
        this.path = path;
        this.orderByChild = orderByChild;
        this.filtered = filtered;
        this.equalTo = equalTo;
    }

    public Query orderByChild(String name) {
        return new Query(database, path, name, filtered, equalTo);
    }

    /** Keeps only children whose ordering child is the primitive with this text (null: missing). */
    public Query equalTo(String value) {
        return new Query(database, path, orderByChild, true, value);
    }

    /** Registers the listener; it gets the current value now and again after every change. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.addListener(this, listener);
        return listener;
    }

    /** Unregisters the listener wherever it was added; a delivery already posted is dropped. */
    public void removeEventListener(ValueEventListener listener) {
        database.removeListener(listener);
    }

    DataSnapshot snapshot() {
        String key = path.isEmpty() ? null : path.get(path.size() - 1);
        JsonElement node = database.read(path);
        if (orderByChild == null) {
            return new DataSnapshot(key, node, null);
        }
        List<DataSnapshot> children = new ArrayList<>();
        JsonObject kept = new JsonObject();
        for (DataSnapshot child : DataSnapshot.childrenOf(node)) {
            if (!filtered || equal(childValue(child), equalTo)) {
                children.add(child);
                kept.add(child.getKey(), child.value);
            }
        }
        if (!filtered) {
            Collections.sort(children, new Comparator<DataSnapshot>() {
                @Override
                public int compare(DataSnapshot a, DataSnapshot b) {
                    return compareValues(childValue(a), childValue(b));
                }
            });
        }
        return new DataSnapshot(key, FirebaseDatabase.present(kept), children);
    }

    private JsonElement childValue(DataSnapshot snapshot) {
        return FirebaseDatabase.child(snapshot.value, orderByChild);
    }

    private static boolean equal(JsonElement value, String text) {
        if (value == null || text == null) {
            return value == null && text == null;
        }
        return value.isJsonPrimitive() && value.getAsString().equals(text);
    }

    /** Missing first, then false, true, numbers, strings, and objects last (Firestore's order too). */
    public static int compareValues(JsonElement a, JsonElement b) {
        int rank = Integer.compare(rank(a), rank(b));
        if (rank != 0 || a == null || !a.isJsonPrimitive()) {
            return rank;
        }
        JsonPrimitive x = a.getAsJsonPrimitive();
        JsonPrimitive y = b.getAsJsonPrimitive();
        if (x.isBoolean()) {
            return Boolean.compare(x.getAsBoolean(), y.getAsBoolean());
        }
        if (x.isNumber()) {
            return Double.compare(x.getAsDouble(), y.getAsDouble());
        }
        return x.getAsString().compareTo(y.getAsString());
    }

    private static int rank(JsonElement e) {
        if (e == null) {
            return 0;
        }
        if (!e.isJsonPrimitive()) {
            return 5;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        return p.isBoolean() ? (p.getAsBoolean() ? 2 : 1) : p.isNumber() ? 3 : 4;
    }
}
