package com.google.firebase.database;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a realtime database snapshot (not served here): an immutable copy of one node of
 * the in-memory tree, read back onto model classes with Gson.
 */
public class DataSnapshot {
    private final String key;
    final JsonElement value;
    private final List<DataSnapshot> children;

    /** children: the query's chosen children, or null for all children in key order. */
    DataSnapshot(String key, JsonElement value, List<DataSnapshot> children) {
        this.key = key;
        this.value = value;
        this.children = children;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        return children != null ? children : childrenOf(value);
    }

    /** The node mapped onto type by Gson; null when the node does not exist. */
    public <T> T getValue(Class<T> type) {
        return value == null ? null : FirebaseDatabase.GSON.fromJson(value, type);
    }

    /** Children of a node: integer keys first (numerically), then the rest as strings. */
    static List<DataSnapshot> childrenOf(JsonElement node) {
        List<DataSnapshot> out = new ArrayList<>();
        if (node != null && node.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : node.getAsJsonObject().entrySet()) {
                addIfPresent(out, e.getKey(), e.getValue());
            }
        } else if (node != null && node.isJsonArray()) {
            JsonArray array = node.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                addIfPresent(out, String.valueOf(i), array.get(i));
            }
        }
        Collections.sort(out, new Comparator<DataSnapshot>() {
            @Override
            public int compare(DataSnapshot a, DataSnapshot b) {
                return compareKeys(a.key, b.key);
            }
        });
        return out;
    }

    private static void addIfPresent(List<DataSnapshot> out, String key, JsonElement value) {
        if (FirebaseDatabase.present(value) != null) {
            out.add(new DataSnapshot(key, value, null));
        }
    }

    static int compareKeys(String a, String b) {
        Integer x = asInt(a);
        Integer y = asInt(b);
        if (x != null && y != null && !x.equals(y)) {
            return x.compareTo(y);
        }
        if ((x == null) != (y == null)) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    }

    /** The key as a 32-bit integer, or null when it is not one. */
    static Integer asInt(String key) {
        try {
            return Integer.valueOf(key);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
