/*
 * Runs DownloadAppActivity under Robolectric against a small JSON file of news for each app. The
 * file's path is set as a system property before each test and cleared after. Each test builds the
 * intent, starts the activity and drains the main looper. It then checks the header text, the
 * dialogs opened by the info and news buttons, and the intents sent by the download and neutral
 * buttons. A start without an app name shows an error toast and finishes.
 */
package com.lorrilio.ys;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloadAppActivityTest {
    /**
     * This HTML has no quotes or backslashes, so it can be pasted into the JSON text below
     * unescaped. The news dialog is expected to show it rendered, and the send intent to carry it
     * raw.
     */
    private static final String WA_NEWS =
            "<b>New</b><ol><li>Hide ticks</li><li>Themes</li></ol>";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Before
    public void database() throws Exception {
        File file = tmp.newFile("db.json");
        Files.write(file.toPath(), ("{\"apps\":{"
                + "\"wa\":{\"msg\":\"" + WA_NEWS + "\",\"msgAr\":\"واتساب\"},"
                + "\"messenger\":{\"msg\":\"Messenger news\",\"msgAr\":\"ماسنجر\"},"
                + "\"face\":{\"msg\":\"Facebook news\",\"msgAr\":\"فيسبوك\"}}}")
                .getBytes(StandardCharsets.UTF_8));
        // The news texts asserted below, in English and Arabic, are the msg and msgAr values of
        // this file.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
    }

    @After
    public void clearSettings() {
        // Cleared so the property set for these tests does not leak into other test classes in the
        // same JVM.
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
    }

    private static DownloadAppActivity start(Intent intent) {
        DownloadAppActivity activity =
                Robolectric.buildActivity(DownloadAppActivity.class, intent).setup().get();
        // Runs work posted to the main thread during setup, so dialogs shown at start exist before
        // the assertions.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static Intent intent(String appName, String version, boolean beta) {
        return new Intent(RuntimeEnvironment.getApplication(), DownloadAppActivity.class)
                .putExtra("appName", appName).putExtra("AppVersion", version)
                .putExtra("isBeta", beta).putExtra("AppLink", "https://example.com/app.apk");
    }

    /** Clicks the button and gives the message of the dialog it opened. */
    private static String dialogOf(DownloadAppActivity activity, int button) {
        activity.findViewById(button).performClick();
        return message(ShadowDialog.getLatestDialog());
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void betaWhatsAppScreen() {
        DownloadAppActivity activity = start(intent("WhatsApp", "2.1", true));

        assertEquals("WhatsApp Beta 2.1",
                ((TextView) activity.findViewById(R.id.app_info)).getText().toString());
        // A beta build opens a warning dialog on its own at start. The non-beta test below finds
        // no dialog at all.
        assertEquals(activity.getString(R.string.using_beta_aware),
                message(ShadowDialog.getLatestDialog()));
        assertEquals(View.GONE, activity.findViewById(R.id.ic_verified).getVisibility());

        activity.findViewById(R.id.downloadBtn).performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/app.apk", view.getDataString());

        assertTrue(dialogOf(activity, R.id.infoBtn).contains("Keep messages the sender deleted"));

        String news = dialogOf(activity, R.id.newsBtn);
        // The ordered list comes out numbered, 1. and 2., after the bold heading.
        assertTrue(news, news.startsWith("New") && news.contains("1. Hide ticks")
                && news.contains("2. Themes"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEUTRAL)
                .performClick();
        shadowOf(getMainLooper()).idle();
        Intent translate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, translate.getAction());
        // The shared text is the stored HTML, tags included, unlike the rendered dialog message.
        assertEquals(WA_NEWS, translate.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    @Config(qualifiers = "ar")
    public void arabicNewsFollowsTheNameOrderAndInfoSaysSoon() {
        DownloadAppActivity activity = start(intent("Facebook Messenger", "5.0", false));

        // Without the beta flag, the header has no Beta between name and version.
        assertEquals("Facebook Messenger 5.0",
                ((TextView) activity.findViewById(R.id.app_info)).getText().toString());
        assertNull(ShadowDialog.getLatestDialog());
        // The app name holds the words of both the messenger and the face keys. The news shown is
        // the messenger entry's Arabic text.
        assertEquals("ماسنجر", dialogOf(activity, R.id.newsBtn));
        assertEquals(activity.getString(R.string.soon), dialogOf(activity, R.id.infoBtn));
    }

    @Test
    public void withoutAppNameToastsErrorAndFinishes() throws Exception {
        DownloadAppActivity activity = start(
                new Intent(RuntimeEnvironment.getApplication(), DownloadAppActivity.class));
        // Other apps start it, without FromGBHelp.
        assertTrue(activity.getPackageManager().getActivityInfo(activity.getComponentName(), 0).exported);
        assertEquals("error", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
