package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for the Firebase app handle (not served here). The default app is the owner of all
 * in-memory Firebase state: FirebaseDatabase, FirebaseFirestore and FirebaseAuth each keep one
 * instance for the current default app and start afresh (empty, signed out) when it changes.
 */
public class FirebaseApp {
    private static FirebaseApp defaultApp;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /** Makes a new default app unless the current one was made for this application context. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        Context application = context.getApplicationContext();
        if (defaultApp == null || defaultApp.context != application) {
            defaultApp = new FirebaseApp(application);
        }
        return defaultApp;
    }

    /** The default app; like the real auto-initialisation, one is made on first use. */
    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(null);
        }
        return defaultApp;
    }
}
