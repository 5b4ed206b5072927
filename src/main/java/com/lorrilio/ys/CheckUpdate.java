/*
 * Fetches the update server's "apps" node once from the Firebase Realtime Database, caches each
 * entry's update texts in the default SharedPreferences, and can fill a ListView with rows that
 * open DownloadAppActivity. checkApps writes those texts through GB.saveSharedString, and every
 * getter below reads one of them back through saved from the same preferences store. The getters
 * therefore return null until a fetch has delivered data. The listener's callbacks run later,
 * after checkApps has already returned, so anything a caller needs from the fetch must happen
 * inside them.
 */
package com.lorrilio.ys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the update server's "apps" node. Each child (key wa, insta, messenger, face, x, snap,
 * telegram, true or tiktok) holds name, version, link, beta and the update text in msg (English)
 * and msgAr (Arabic). The texts are saved under "key_msg" and "key_msg_ar".
 */
public class CheckUpdate {

    /**
     * Saves every entry's update texts. With showList, the list gets the entries whose beta flag
     * equals isBeta; the hint views, when given, show when there is nothing to list.
     */
    public static void checkApps(Activity activity, ListView listView, LinearLayout progressView,
                                 boolean showList, boolean isBeta, LinearLayout hintView,
                                 TextView hintTv) {
        // The path is resolved from the root of the default database instance.
        DatabaseReference apps = FirebaseDatabase.getInstance().getReference("apps");
        // A single-value listener fires once with the whole node and is then removed, so later
        // changes on the server reach the app only through another call.
        apps.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // This list backs the adapter and is also captured by the click listener, so a
                // list position always indexes the same entry.
                List<Map<String, Object>> rows = new ArrayList<>();
                for (DataSnapshot app : dataSnapshot.getChildren()) {
                    // The key is both the preference prefix and the icon selector; for example,
                    // child "wa" writes "wa_msg" and "wa_msg_ar", which getWAUpMsg and
                    // getWAUpMsgAr read.
                    String key = app.getKey();
                    // Saving comes before the beta filter and the showList check, so every entry's
                    // texts are stored on every successful fetch. A missing msg child gives null,
                    // and putString with null removes the key, so the getter then returns null.
                    GB.saveSharedString(activity, key + "_msg",
                            app.child("msg").getValue(String.class));
                    GB.saveSharedString(activity, key + "_msg_ar",
                            app.child("msgAr").getValue(String.class));

                    // An absent beta child gives null, which Boolean.TRUE.equals treats as not
                    // beta. For example, with beta missing and isBeta false, false != false is
                    // false and the row is kept; with isBeta true the row is skipped.
                    Boolean beta = app.child("beta").getValue(Boolean.class);
                    if (Boolean.TRUE.equals(beta) != isBeta)
                        continue;
                    // The map keys must match the "from" names given to SimpleAdapter; link is not
                    // displayed but is read when the row is clicked.
                    Map<String, Object> row = new HashMap<>();
                    row.put("icon", icon(key));
                    row.put("name", app.child("name").getValue(String.class));
                    row.put("version", app.child("version").getValue(String.class));
                    row.put("link", app.child("link").getValue(String.class));
                    rows.add(row);
                }
                // Without showList the method stops here, before any view is touched.
                if (!showList)
                    return;

                // The "from" and "to" arrays pair up by index: icon to app_icon, name to appName
                // and version to version.
                listView.setAdapter(new SimpleAdapter(activity, rows, R.layout.apps_row,
                        new String[]{"icon", "name", "version"},
                        new int[]{R.id.app_icon, R.id.appName, R.id.version}));
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    Map<String, Object> row = rows.get(position);
                    // The row's name, version and link travel as extras, together with the tab's
                    // isBeta flag and FromGBHelp set to true.
                    activity.startActivity(new Intent(activity, DownloadAppActivity.class)
                            .putExtra("appName", (String) row.get("name"))
                            .putExtra("AppVersion", (String) row.get("version"))
                            .putExtra("AppLink", (String) row.get("link"))
                            .putExtra("isBeta", isBeta)
                            .putExtra("FromGBHelp", true));
                });
                progressView.setVisibility(View.GONE);
                // The hint appears only when no entry matched the flag. On the beta tab its text
                // becomes no_beta; otherwise hintTv keeps the text it already has.
                if (rows.isEmpty() && hintView != null) {
                    if (isBeta)
                        hintTv.setText(R.string.no_beta);
                    hintView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                GB.printLog("checkApps/error=" + databaseError.getMessage());
                // The null checks let a caller without a progress or hint view still get the
                // failure logged.
                if (progressView != null)
                    progressView.setVisibility(View.GONE);
                if (hintView != null) {
                    hintTv.setText(R.string.no_internet);
                    hintView.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /** The row icon of an app key, 0 (none) for a key without one. */
    private static int icon(String key) {
        // Switching on a String compares with equals, so a key must match exactly, including case.
        switch (key) {
            case "wa": return R.drawable.wa_stock;
            case "insta": return R.drawable.insta_icon;
            case "messenger": return R.drawable.gold_messenger;
            case "face": return R.drawable.facebook_icon;
            case "x": return R.drawable.x_plus;
            case "snap": return R.drawable.snap_gold;
            case "telegram": return R.drawable.telegram_icon;
            case "true": return R.drawable.truecaller_gold;
            case "tiktok": return R.drawable.tiktok_plugin;
            default: return 0;
        }
    }

    /** The saved text under that name, null when none was saved. */
    private static String saved(Context context, String name) {
        // This reads the same default preferences that GB.saveSharedString writes to.
        return PreferenceManager.getDefaultSharedPreferences(context).getString(name, null);
    }

    /**
     * Each getter below returns one cached text, keyed by an app key plus "_msg" for English or
     * "_msg_ar" for Arabic.
     */
    public static String getWAUpMsg(Context context) {
        return saved(context, "wa_msg");
    }

    public static String getWAUpMsgAr(Context context) {
        return saved(context, "wa_msg_ar");
    }

    public static String getINSTAUpMsg(Context context) {
        return saved(context, "insta_msg");
    }

    public static String getINSTAUpMsgAr(Context context) {
        return saved(context, "insta_msg_ar");
    }

    public static String getMessengerMsg(Context context) {
        return saved(context, "messenger_msg");
    }

    public static String getMessengerMsgAr(Context context) {
        return saved(context, "messenger_msg_ar");
    }

    public static String getFaceMsg(Context context) {
        return saved(context, "face_msg");
    }

    public static String getFaceMsgAr(Context context) {
        return saved(context, "face_msg_ar");
    }

    public static String getXMsg(Context context) {
        return saved(context, "x_msg");
    }

    public static String getXMsgAr(Context context) {
        return saved(context, "x_msg_ar");
    }

    public static String getSnapMsg(Context context) {
        return saved(context, "snap_msg");
    }

    public static String getSnapMsgAr(Context context) {
        return saved(context, "snap_msg_ar");
    }

    public static String getTelegramMsg(Context context) {
        return saved(context, "telegram_msg");
    }

    public static String getTelegramMsgAr(Context context) {
        return saved(context, "telegram_msg_ar");
    }

    public static String getTrueMsg(Context context) {
        return saved(context, "true_msg");
    }

    public static String getTrueMsgAr(Context context) {
        return saved(context, "true_msg_ar");
    }

    public static String getTiktokMsg(Context context) {
        return saved(context, "tiktok_msg");
    }

    public static String getTiktokMsgAr(Context context) {
        return saved(context, "tiktok_msg_ar");
    }
}
