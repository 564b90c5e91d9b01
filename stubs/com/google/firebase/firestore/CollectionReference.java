package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/** Stand-in for a Firestore collection reference (not served here): one in-memory collection. */
public class CollectionReference extends Query {
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, null, null);
    }

    /** Only addresses the document; a "/" in id is a path separator, as in Firestore. */
    public DocumentReference document(String id) {
        String full = path + "/" + id;
        if (full.split("/", -1).length % 2 != 0) {
            throw new IllegalArgumentException("Invalid document reference: " + full);
        }
        int cut = full.lastIndexOf('/');
        return new DocumentReference(firestore, full.substring(0, cut), full.substring(cut + 1));
    }

    /** Stores the object's fields under a new random 20-character id. */
    public Task<DocumentReference> add(Object data) {
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            id.append(ID_CHARS.charAt(RANDOM.nextInt(ID_CHARS.length())));
        }
        DocumentReference reference = new DocumentReference(firestore, path, id.toString());
        reference.set(FirebaseFirestore.GSON.toJsonTree(data).getAsJsonObject());
        return Tasks.forResult(reference);
    }
}
