package com.telnovo.digitalbrain.app;

import android.app.Application;
import android.support.v4.app.FragmentActivity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * The manifest's application class. It builds the Google sign-in client that home signs out with
 * and the sign-in screen signs in with.
 */
public class MyApplication extends Application {

    /**
     * The client is managed by the given screen, so it connects and disconnects with it; failures
     * go to listener.
     */
    public GoogleApiClient getGoogleApiClient(FragmentActivity activity, GoogleApiClient.OnConnectionFailedListener listener) {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        return new GoogleApiClient.Builder(activity)
                .enableAutoManage(activity, listener)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }
}
