package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Firestore write batch (not served here): queued sets, all written on commit. */
public class WriteBatch {
    private final List<DocumentReference> references = new ArrayList<>();
    private final List<JsonObject> documents = new ArrayList<>();

    WriteBatch() {
    }

    public WriteBatch set(DocumentReference reference, Object data) {
        references.add(reference);
        documents.add(FirebaseFirestore.GSON.toJsonTree(data).getAsJsonObject());
        return this;
    }

    /**
     * Firestore throws if a batch is used after commit; this stub allows recommitting, rewriting
     * the queued sets.
     */
    public Task<Void> commit() {
        for (int i = 0; i < references.size(); i++) {
            references.get(i).set(documents.get(i));
        }
        return Tasks.forResult(null);
    }
}
