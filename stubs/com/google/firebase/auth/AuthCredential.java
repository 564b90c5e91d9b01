package com.google.firebase.auth;

/** Stand-in for a Firebase sign-in credential (not served here): carries a Google ID token. */
public class AuthCredential {
    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
