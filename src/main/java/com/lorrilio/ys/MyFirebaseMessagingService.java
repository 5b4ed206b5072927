/*
 * Receives Firebase push messages and logs the token and payload. Every received message then
 * becomes one notification. sendNotification picks the message text and the activity to open by
 * searching the data map's string form for key names from GB.NotificationKeys. The branches are
 * tried in a fixed order and the first match wins. The vote and answer_help branches also write
 * shared values through GB.
 */
package com.lorrilio.ys;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onNewToken(@NonNull String token) {
        GB.printLog("MyFirebaseMessagingService/onNewToken:");
        GB.printLog("MyFirebaseMessagingService/onNewToken:" + token);
        super.onNewToken(token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        GB.printLog("MyFirebaseMessagingService/onNewToken:");

        super.onMessageReceived(remoteMessage);
        //Log data to Log Cat
        GB.printLog("MyFirebaseMessagingService/From:" + remoteMessage.getFrom());

        // The payload is logged only when it is non-empty, but sendNotification runs either way.
        if (!remoteMessage.getData().isEmpty())
            GB.printLog("MyFirebaseMessagingService/Message data payload:" + remoteMessage.getData());
        sendNotification(remoteMessage);
    }

    private void sendNotification(RemoteMessage remoteMessage) {
        String messageBody = "";
        Intent intent = new Intent(this, MainActivity.class);
        // The cast assumes getData returns an ArrayMap; any other Map type throws
        // ClassCastException here.
        ArrayMap<String, String> keysArrayMap = (ArrayMap<String, String>) remoteMessage.getData();
        GB.printLog("MyFirebaseMessagingService/keysArrayMap:" + keysArrayMap);
        // Searching the toString text finds a name anywhere in keys or values. Only vote is
        // narrowed by requiring a following "=", while update_wa and the rest match any
        // occurrence.
        String keysText = keysArrayMap.toString();

        if (keysText.contains(GB.NotificationKeys.vote.name() + "=")) {
            messageBody = this.getString(R.string.new_vote_notification_summery);
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("vote", "vote");
            // requireNonNull throws NullPointerException if vote_ar or vote_en is absent, so then
            // no notification is posted.
            GB.saveSharedString(this, "vote_ar", Objects.requireNonNull(keysArrayMap.get("vote_ar")));
            GB.saveSharedString(this, "vote_en", Objects.requireNonNull(keysArrayMap.get("vote_en")));
            GB.saveSharedBool(this, "ask_vote", true);
        } else if (keysText.contains(GB.NotificationKeys.update_wa.name())) {
            messageBody = this.getString(R.string.update_wa_notification_summery) + getAppVer(keysArrayMap);
            intent = new Intent(this, MainActivity.class);
        } else if (keysText.contains(GB.NotificationKeys.update_insta.name())) {
            messageBody = this.getString(R.string.update_insta_notification_summery) + getAppVer(keysArrayMap);
            intent = new Intent(this, MainActivity.class);
        } else if (keysText.contains(GB.NotificationKeys.update_telegram.name())) {
            messageBody = this.getString(R.string.update_telegram_notification_summery) + getAppVer(keysArrayMap);
            intent = new Intent(this, MainActivity.class);
        } else if (keysText.contains(GB.NotificationKeys.update_gbhelp.name())) {
            messageBody = this.getString(R.string.update_gbhelp_notification_summery);
            intent = new Intent(this, AboutActivity.class);
            intent.putExtra("newUpdate", true);
        } else if (keysText.contains(GB.NotificationKeys.answer_help.name())) {
            messageBody = this.getString(R.string.got_answer_notification_summery);
            intent.putExtra("page_number", 1);
            GB.saveSharedBool(this, "new_unread_help", true);
        } else if (keysText.contains(GB.NotificationKeys.feed.name())) {
            messageBody = this.getString(R.string.new_feed_notification_summery);
            intent = new Intent(this, MainActivity.class);
        }

        // If no key matches, messageBody stays empty and the plain MainActivity intent is used, so
        // a notification without text is still posted.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With request code 0 and FLAG_UPDATE_CURRENT, each new message overwrites the extras of
        // the previous pending intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String channelId = "fcm_default_channel";

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(messageBody)
                        .setSmallIcon(R.drawable.gb_notification)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Creating an already existing channel is a no-op, so
        // doing it on every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    getResources().getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 makes each notification replace the one shown before.
        notificationManager.notify(0, notificationBuilder.build());
    }

    /**
     * Puts a space before app_version so it follows the summary text. It throws
     * NullPointerException when app_version is missing.
     */
    private String getAppVer(ArrayMap<String, String> keysArrayMap) {
        return " " + Objects.requireNonNull(keysArrayMap.get("app_version"));
    }
}
