package com.google.firebase.firestore;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the Cloud Firestore client (not served here): in-memory collections per
 * FirebaseApp, keyed by collection path ("A", "A/doc/B", ...), each an insertion-ordered map of
 * document id to the document's fields as a Gson tree. Writes are local and complete at once.
 */
public class FirebaseFirestore {
    static final Gson GSON = new Gson();

    private static FirebaseFirestore instance;

    private final FirebaseApp app;
    private final Map<String, Map<String, JsonObject>> collections = new HashMap<>();

    private FirebaseFirestore(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseFirestore getInstance() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (instance == null || instance.app != app) {
            instance = new FirebaseFirestore(app);
        }
        return instance;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    public WriteBatch batch() {
        return new WriteBatch();
    }

    /** The live document map of a collection path (created empty on first use). */
    Map<String, JsonObject> documents(String collectionPath) {
        Map<String, JsonObject> docs = collections.get(collectionPath);
        if (docs == null) {
            docs = new LinkedHashMap<>();
            collections.put(collectionPath, docs);
        }
        return docs;
    }
}
