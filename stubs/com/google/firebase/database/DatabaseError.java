package com.google.firebase.database;

/**
 * Stand-in for a realtime database error (not served here). The in-memory database never fails,
 * so nothing in the stand-in creates one.
 */
public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public RuntimeException toException() {
        return new RuntimeException(message);
    }
}
