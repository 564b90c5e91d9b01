package com.google.firebase.firestore;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a Firestore query (not served here): the documents of one in-memory collection,
 * optionally only those having a field, sorted by it.
 */
public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final String orderBy;
    private final Direction direction;

    Query(FirebaseFirestore firestore, String path, String orderBy, Direction direction) {
        this.firestore = firestore;
        this.path = path;
        this.orderBy = orderBy;
        this.direction = direction;
    }

    /** Documents lacking the field are left out, as in Firestore. */
    public Query orderBy(String field, Direction direction) {
        return new Query(firestore, path, field, direction);
    }

    /** The current results (used by the paging stand-in): insertion order without orderBy. */
    public List<DocumentSnapshot> getDocuments() {
        List<DocumentSnapshot> out = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : firestore.documents(path).entrySet()) {
            if (orderBy == null || e.getValue().has(orderBy)) {
                out.add(new DocumentSnapshot(e.getKey(), e.getValue().deepCopy()));
            }
        }
        if (orderBy != null) {
            Collections.sort(out, new Comparator<DocumentSnapshot>() {
                @Override
                public int compare(DocumentSnapshot a, DocumentSnapshot b) {
                    int c = com.google.firebase.database.Query.compareValues(a.fields.get(orderBy), b.fields.get(orderBy));
                    return c != 0 ? c : a.getId().compareTo(b.getId());
                }
            });
            if (direction == Direction.DESCENDING) {
                Collections.reverse(out);
            }
        }
        return out;
    }
}
