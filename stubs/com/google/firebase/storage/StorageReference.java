package com.google.firebase.storage;

/** Stand-in for a Firebase storage reference (not served here); the app calls nothing on it. */
public class StorageReference {
    StorageReference() {
    }
}
