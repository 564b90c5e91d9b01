package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the Google sign-in API (not served here). The account picker belongs to Google Play
 * services, which is absent: whoever answers the sign-in Intent's activity result plays the picker
 * and names the account in the GoogleSignInAccount.EXTRA_* extras. Each successful result gets a
 * new random ID token, recorded here so that FirebaseAuth can accept it.
 */
public class GoogleSignInApi {
    private static final Map<String, GoogleSignInAccount> ISSUED = new ConcurrentHashMap<>();

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN");
    }

    /** Success when data names an e-mail; otherwise cancelled (status 12501) with no account. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        String email = data == null ? null : data.getStringExtra(GoogleSignInAccount.EXTRA_EMAIL);
        if (email == null || email.isEmpty()) {
            return new GoogleSignInResult(new Status(12501), null);
        }
        String token = UUID.randomUUID().toString();
        GoogleSignInAccount account = new GoogleSignInAccount(
                email, data.getStringExtra(GoogleSignInAccount.EXTRA_DISPLAY_NAME), token);
        ISSUED.put(token, account);
        return new GoogleSignInResult(new Status(0), account);
    }

    /** Reports success (status 0) on the main Looper. */
    public PendingResult<Status> signOut(GoogleApiClient client) {
        return new PendingResult<Status>() {
            @Override
            public void setResultCallback(final ResultCallback<? super Status> callback) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResult(new Status(0));
                    }
                });
            }
        };
    }

    /** The account an ID token was issued for by getSignInResultFromIntent, or null. */
    public static GoogleSignInAccount findIssued(String idToken) {
        return idToken == null ? null : ISSUED.get(idToken);
    }
}
