package com.google.firebase.auth;

/** Stand-in for a signed-in Firebase user (not served here): the Google account's e-mail and name. */
public class FirebaseUser {
    private final String email;
    private final String displayName;

    FirebaseUser(String email, String displayName) {
        this.email = email;
        this.displayName = displayName;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }
}
