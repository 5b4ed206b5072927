/*
 * Stand-in for Firebase's DatabaseReference (see FirebaseDatabase). A read loads the JSON file
 * and hands the node at this path to the listener on the main thread, as Firebase does; a
 * missing or unreadable file goes to onCancelled. A removed listener hears nothing more.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads the whole file on the calling thread, then posts one result to the main thread.
 */
public class DatabaseReference {
    private final String path;
    private final Set<ValueEventListener> removed = new HashSet<>();

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Delivers one snapshot, where Firebase calls the listener again on every change.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        addListenerForSingleValueEvent(listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        // This is never undone, so adding this listener again stays silent, unlike Firebase.
        removed.add(listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = null;
        String error = null;
        try {
            snapshot = read();
        } catch (IOException | JSONException | RuntimeException e) {
            error = e.toString();
        }
        DataSnapshot result = snapshot;
        String message = error;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (removed.contains(listener)) {
                return;
            }
            if (result != null) {
                listener.onDataChange(result);
            } else {
                listener.onCancelled(new DatabaseError(message));
            }
        });
    }

    private DataSnapshot read() throws IOException, JSONException {
        String file = System.getProperty(FirebaseDatabase.FILE_PROPERTY);
        if (file == null) {
            throw new IOException("no database file set in " + FirebaseDatabase.FILE_PROPERTY);
        }
        Object node = new JSONObject(new String(Files.readAllBytes(Paths.get(file)),
                StandardCharsets.UTF_8));
        String key = null;
        for (String part : path.split("/")) {
            if (part.isEmpty()) continue;
            key = part;
            node = node instanceof JSONObject ? ((JSONObject) node).opt(part) : null;
        }
        return new DataSnapshot(key, node);
    }
}
