/*
 * Stand-in for Firebase Authentication (not served by Maven Central). Only what the app calls:
 * the signed-in user's uid comes from the system property "ys.uid"; none means signed out.
 */
package com.google.firebase.auth;

public class FirebaseAuth {
    public static final String UID_PROPERTY = "ys.uid";
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user's id, or null when nobody is signed in. */
    public String getUid() {
        String uid = System.getProperty(UID_PROPERTY);
        return uid == null || uid.isEmpty() ? null : uid;
    }
}
