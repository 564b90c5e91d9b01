package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the Firebase realtime database client (not served here): one in-memory JSON tree
 * per FirebaseApp. If the system property "firebase.database.json" names a file, a new tree starts
 * with that file's content (the server's data); otherwise it starts empty. Writes are local and
 * immediate; value listeners are called on the main Looper until they are removed.
 */
public class FirebaseDatabase {
    static final Gson GSON = new Gson();

    private static FirebaseDatabase instance;

    private final FirebaseApp app;
    private final List<Query> listenerQueries = new ArrayList<>();
    private final List<ValueEventListener> listeners = new ArrayList<>();
    private JsonElement root;

    private FirebaseDatabase(FirebaseApp app) {
        this.app = app;
        String file = System.getProperty("firebase.database.json");
        if (file != null) {
            try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
                root = present(JsonParser.parseReader(in));
            } catch (IOException e) {
                throw new IllegalStateException("cannot read " + file, e);
            }
        }
    }

    public static synchronized FirebaseDatabase getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseDatabase(app);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    public DatabaseReference getReference(String path) {
        return getReference().child(path);
    }

    /** Splits a "/" path into its non-empty segments. */
    static List<String> segments(String path) {
        List<String> out = new ArrayList<>(Arrays.asList(path.split("/")));
        out.removeAll(Arrays.asList(""));
        return out;
    }

    /** A copy of the node at path, or null when there is none. */
    JsonElement read(List<String> path) {
        JsonElement node = root;
        for (String key : path) {
            node = child(node, key);
        }
        return node == null ? null : node.deepCopy();
    }

    /** The child under key of an object or array node, or null. */
    static JsonElement child(JsonElement node, String key) {
        if (node != null && node.isJsonObject()) {
            return present(node.getAsJsonObject().get(key));
        }
        Integer index = DataSnapshot.asInt(key);
        if (node != null && node.isJsonArray() && index != null && index >= 0
                && index < node.getAsJsonArray().size()) {
            return present(node.getAsJsonArray().get(index));
        }
        return null;
    }

    /** JSON null and empty objects mean "no node". */
    static JsonElement present(JsonElement e) {
        if (e == null || e.isJsonNull() || (e.isJsonObject() && e.getAsJsonObject().size() == 0)) {
            return null;
        }
        return e;
    }

    /** Stores value at path (null removes the node and any parents left empty), then notifies. */
    void write(List<String> path, JsonElement value) {
        root = put(root, path, 0, present(value));
        for (int i = 0; i < listeners.size(); i++) {
            List<String> p = listenerQueries.get(i).path;
            if (startsWith(p, path) || startsWith(path, p)) {
                deliver(listenerQueries.get(i), listeners.get(i));
            }
        }
    }

    private static JsonElement put(JsonElement node, List<String> path, int depth, JsonElement value) {
        if (depth == path.size()) {
            return value;
        }
        if (value == null && (node == null || !(node.isJsonObject() || node.isJsonArray()))) {
            return node;
        }
        JsonObject object = new JsonObject();
        if (node != null && node.isJsonObject()) {
            object = node.getAsJsonObject();
        } else if (node != null && node.isJsonArray()) {
            JsonArray array = node.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                if (present(array.get(i)) != null) {
                    object.add(String.valueOf(i), array.get(i));
                }
            }
        }
        String key = path.get(depth);
        JsonElement child = put(present(object.get(key)), path, depth + 1, value);
        if (child == null) {
            object.remove(key);
        } else {
            object.add(key, child);
        }
        return present(object);
    }

    private static boolean startsWith(List<String> path, List<String> prefix) {
        return path.size() >= prefix.size() && path.subList(0, prefix.size()).equals(prefix);
    }

    void addListener(Query query, ValueEventListener listener) {
        listenerQueries.add(query);
        listeners.add(listener);
        deliver(query, listener);
    }

    void removeListener(ValueEventListener listener) {
        int i;
        while ((i = listeners.indexOf(listener)) >= 0) {
            listeners.remove(i);
            listenerQueries.remove(i);
        }
    }

    /** Posts one delivery to the main Looper; the snapshot is taken when it runs. */
    private void deliver(final Query query, final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listeners.contains(listener)) {
                    listener.onDataChange(query.snapshot());
                }
            }
        });
    }
}
