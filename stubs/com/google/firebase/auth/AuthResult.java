package com.google.firebase.auth;

/** Stand-in for the Firebase sign-in result (not served here). */
public interface AuthResult {
    FirebaseUser getUser();
}
