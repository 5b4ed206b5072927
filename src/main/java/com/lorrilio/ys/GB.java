package com.lorrilio.ys;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import com.gb.atnfas.RevokedObject;
import com.google.firebase.auth.FirebaseAuth;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;

/** Shared helpers of the app's screens. */
public class GB {
    private static final String TAG = "GBHelp";
    private static final String ADMIN_ID = "DtiqhH18n2fJS3yRYGb196rGHRP2";
    private static final int STORAGE_REQUEST = 101;

    /** The purchase state; no purchase flow is in this build, so it stays unpaid. */
    public static boolean isPro = false;

    /** The data keys a push message may carry. */
    public enum NotificationKeys {
        vote, update_wa, update_insta, update_telegram, update_gbhelp, answer_help, feed
    }

    public static boolean isPro(Context context) {
        return isPro;
    }

    /** 1 for the admin, 2 for any other signed-in user, 0 when signed out. */
    public static int getUserRole() {
        String uid = FirebaseAuth.getInstance().getUid();
        if (uid == null) {
            return 0;
        }
        return uid.equals(ADMIN_ID) ? 1 : 2;
    }

    public static void printLog(String message) {
        Log.d(TAG, message);
    }

    public static void ShowToast(String message, Context context) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /** True when the app runs in Arabic. */
    public static boolean getLanguage(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage().equals("ar");
    }

    public static boolean isNightMode(Context context) {
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /** The string resource of that name. */
    public static String getString(String name, Context context) {
        return context.getString(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }

    /** A time in milliseconds, given as a decimal string, as a readable date. */
    public static String formatDate(String millis) {
        return DateFormat.getDateTimeInstance().format(new Date(Long.parseLong(millis)));
    }

    /** The base file name of a downloaded theme: WhatsApp's, or the other app's when isWA is false. */
    public static String GBPath(Context context, boolean isWA) {
        return isWA ? "WhatsApp" : "Instagram";
    }

    /** Hands the text to a translator app, or says to install one. */
    public static void googleTranslatorIntent(Activity activity, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setPackage("com.google.android.apps.translate")
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text);
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.install_google_translator_msg, Toast.LENGTH_LONG).show();
        }
    }

    public static boolean checkPermission(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static void requestPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, STORAGE_REQUEST);
    }

    /**
     * Copies a folder and everything in it; the target folders are made as needed. A folder
     * copied onto itself is left as it is (opening a file for writing would empty it).
     */
    public static void copyDirectory(File source, File target) throws IOException {
        if (source.getCanonicalFile().equals(target.getCanonicalFile())) {
            return;
        }
        if (source.isDirectory()) {
            if (!target.isDirectory() && !target.mkdirs()) {
                throw new IOException("can't make " + target);
            }
            String[] children = source.list();
            if (children == null) {
                throw new IOException("can't list " + source);
            }
            for (String child : children) {
                copyDirectory(new File(source, child), new File(target, child));
            }
        } else {
            try (InputStream in = new FileInputStream(source);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) > 0) {
                    out.write(buffer, 0, count);
                }
            }
        }
    }

    /** The revoked messages saved at path, or null when the file can't be read. */
    @SuppressWarnings("unchecked")
    public static ArrayList<RevokedObject> readRevokedList(String path) {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
            return (ArrayList<RevokedObject>) in.readObject();
        } catch (IOException | ClassNotFoundException | ClassCastException e) {
            printLog("readRevokedList/" + e);
            return null;
        }
    }

    public static void copyMessage(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("message", text));
    }

    /** Opens the chat app of that package at the message; a toast when it is not installed. */
    public static void openWAMsgChat(Activity activity, String name, long rowId, String keyId, long id, String packageName) {
        Intent intent = packageName == null ? null
                : activity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            Toast.makeText(activity, packageName + " is not installed", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(intent.putExtra("jid", name)
                .putExtra("row_id", rowId)
                .putExtra("key_id", keyId)
                .putExtra("id", id));
    }

    public static void saveSharedString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void saveSharedBool(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void saveSharedInt(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public static int getSharedInt(Context context, String key, int defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
    }
}
