/*
 * Stand-in for the Firebase Realtime Database (not served by Maven Central): a small working
 * replacement that reads the whole database from the JSON file named by the system property
 * "ys.database".
 */
package com.google.firebase.database;

public class FirebaseDatabase {
    public static final String FILE_PROPERTY = "ys.database";
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** A reference to the node at a '/'-separated path. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
