package com.google.firebase.auth;

/** Stand-in for the Firebase Google provider (not served here): wraps a Google ID token. */
public class GoogleAuthProvider {
    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
