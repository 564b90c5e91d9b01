package com.google.firebase.firestore;

import com.google.gson.JsonObject;

/** Stand-in for a Firestore document snapshot (not served here): an id and a copy of the fields. */
public class DocumentSnapshot {
    private final String id;
    final JsonObject fields;

    DocumentSnapshot(String id, JsonObject fields) {
        this.id = id;
        this.fields = fields;
    }

    public String getId() {
        return id;
    }

    /** The fields mapped onto type by Gson. */
    public <T> T toObject(Class<T> type) {
        return FirebaseFirestore.GSON.fromJson(fields, type);
    }
}
