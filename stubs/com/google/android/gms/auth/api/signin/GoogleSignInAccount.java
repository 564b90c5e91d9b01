package com.google.android.gms.auth.api.signin;

/**
 * Stand-in for a signed-in Google account (not served here). The answer to the sign-in Intent
 * names the chosen account with the String extras EXTRA_EMAIL and EXTRA_DISPLAY_NAME.
 */
public class GoogleSignInAccount {
    public static final String EXTRA_EMAIL = "email";
    public static final String EXTRA_DISPLAY_NAME = "displayName";

    private final String email;
    private final String displayName;
    private final String idToken;

    GoogleSignInAccount(String email, String displayName, String idToken) {
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getIdToken() {
        return idToken;
    }
}
