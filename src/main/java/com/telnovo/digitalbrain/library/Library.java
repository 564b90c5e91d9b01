package com.telnovo.digitalbrain.library;

import com.google.firebase.database.IgnoreExtraProperties;

/**
 * One LIBRARY entry. The library tab reads the entries but shows none of their fields yet, so
 * none are mapped.
 */
@IgnoreExtraProperties
public class Library {

    public Library() {
    }
}
