package com.lorrilio.ys;

import android.app.Activity;
import android.app.Dialog;

import androidx.appcompat.app.AlertDialog;

import java.util.Scanner;

/** The changelog of an app, from the raw text file chosen by the app's name. */
public class Changelog {
    private final Activity activity;
    private final String appName;

    public Changelog(Activity activity, String appName) {
        this.activity = activity;
        this.appName = appName;
    }

    /** A dialog titled with the app name; for an app without a changelog it says R.string.soon. */
    public Dialog getLogDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(appName)
                .setPositiveButton(android.R.string.ok, null);
        int raw = appName.contains("WhatsApp") ? R.raw.wa_info
                : appName.contains("Instagram") ? R.raw.insta_info
                : appName.contains("Telegram") ? R.raw.telegram_info : 0;
        if (raw == 0) {
            builder.setMessage(R.string.soon);
        } else {
            // Closing the scanner closes the raw resource's stream.
            try (Scanner scanner = new Scanner(activity.getResources().openRawResource(raw),
                    "UTF-8").useDelimiter("\\A")) {
                builder.setMessage(scanner.next());
            }
        }
        return builder.create();
    }
}
