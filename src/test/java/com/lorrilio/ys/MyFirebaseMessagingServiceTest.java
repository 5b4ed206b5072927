/*
 * Feeds MyFirebaseMessagingService data messages built from key/value pairs and checks the
 * notification it posts: the title and text, the activity that a tap opens, the tap's extras, and
 * any values saved to the default shared preferences. push stores the latest notification in a
 * field that text() reads, so text() must only be called after a push.
 */
package com.lorrilio.ys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.preference.PreferenceManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * JUnit creates a new test instance for each test, so each test gets a freshly created
     * service.
     */
    private final MyFirebaseMessagingService service =
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    private Notification notification;

    /** Hands the service a message of key/value pairs; returns the tap target of its notification. */
    private Intent push(String... pairs) {
        Bundle bundle = new Bundle();
        // Each message claims to come from the all topic. The pairs are read two at a time, so the
        // count must be even or pairs[i + 1] runs past the end.
        bundle.putString("from", "/topics/all");
        for (int i = 0; i < pairs.length; i += 2) bundle.putString(pairs[i], pairs[i + 1]);
        service.onMessageReceived(new RemoteMessage(bundle));
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Reads the notification posted under id 0, so each message is expected to post under that
        // id; a later push in the same test replaces it.
        notification = shadowOf(manager).getNotification(0);
        // getSavedIntent recovers the Intent wrapped by the notification's PendingIntent.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private String text() {
        return String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    @Test
    public void updateMessagePostsSummaryWithVersionOpeningMain() {
        Intent tap = push("update_wa", "1", "app_version", "2.3");
        assertEquals("GB Help", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("WhatsApp update 2.3", text());
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    @Test
    public void voteSavesItsStringsAndOpensMainWithTheVoteExtra() {
        // Both vote strings must be saved verbatim under their own keys, and ask_vote is set to
        // true.
        Intent tap = push("vote", "1", "vote_ar", "صوّت", "vote_en", "Vote now");
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(service);
        assertEquals("صوّت", prefs.getString("vote_ar", null));
        assertEquals("Vote now", prefs.getString("vote_en", null));
        assertTrue(prefs.getBoolean("ask_vote", false));
        assertEquals("A new vote is open", text());
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals("vote", tap.getStringExtra("vote"));
    }

    @Test
    public void keysChooseTextAndTapTarget() {
        Intent tap = push("update_gbhelp", "1");
        assertEquals("A new version of the app is out", text());
        assertEquals(AboutActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue(tap.getBooleanExtra("newUpdate", false));

        // The answer message opens the main activity on page 1 and marks an unread answer in
        // preferences.
        tap = push("answer_help", "1");
        assertEquals("Your report has an answer", text());
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(1, tap.getIntExtra("page_number", 0));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(service).getBoolean("new_unread_help", false));

        // A key the service does not know about still posts a notification, with empty text and a
        // tap that opens the main activity.
        tap = push("something_else", "1");
        assertEquals("", text());
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }
}
