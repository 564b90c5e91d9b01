package com.google.firebase.firestore;

import com.google.gson.JsonObject;

/** Stand-in for a Firestore document reference (not served here): a collection path and an id. */
public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    /** A sub-collection; it may hold documents before this document exists. */
    public CollectionReference collection(String name) {
        return new CollectionReference(firestore, collectionPath + "/" + id + "/" + name);
    }

    /** Replaces the document's fields. */
    void set(JsonObject fields) {
        firestore.documents(collectionPath).put(id, fields);
    }
}
