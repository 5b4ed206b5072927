/*
 * Tests RevokedMessagesActivity, which reads a serialized list of RevokedObject records from the
 * file named by the path extra and lists them in a RecyclerView, with the chatName extra as its
 * title. intent() writes three records out of order, so the test can check newest-first display,
 * the sort menu, and the row popup that copies a message or opens the chat package with the
 * record's key. Without storage permission the activity requests it and finishes.
 */
package com.lorrilio.ys;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gb.atnfas.RevokedObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RevokedMessagesActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The second constructor value decides the order: 1000, 3000, 2000 as written. The record with
     * first value 1 is shown as "Photo" rather than its text.
     */
    private Intent intent() throws Exception {
        File file = tmp.newFile("revoked");
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(new ArrayList<>(Arrays.asList(
                    new RevokedObject(0, 1000, "first", "123@s.whatsapp.net", 7, "K1", 70),
                    new RevokedObject(1, 3000, "img", "123@s.whatsapp.net", 9, "K3", 90),
                    new RevokedObject(0, 2000, "second", "123@s.whatsapp.net", 8, "K2", 80))));
        }
        return new Intent(app, RevokedMessagesActivity.class).putExtra("path", file.getPath())
                .putExtra("wa", "com.example.chat").putExtra("chatName", "Sam");
    }

    /**
     * Lays the list out at 480x1600 so that its rows exist as children, then reads each row's
     * message text in display order.
     */
    private static String[] rows(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        String[] texts = new String[list.getChildCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = ((TextView) list.getChildAt(i).findViewById(R.id.message_text)).getText().toString();
        }
        return texts;
    }

    @Test
    public void showsNewestFirstSortsAndOpensRowMenu() throws Exception {
        // Grants write storage and installs the chat package with a launcher activity, so opening
        // a message in the chat resolves to a real component.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        ComponentName chat = new ComponentName("com.example.chat", "com.example.chat.Main");
        PackageInfo info = new PackageInfo();
        info.packageName = chat.getPackageName();
        shadowOf(app.getPackageManager()).installPackage(info);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(chat);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(chat, launcher);

        RevokedMessagesActivity activity = Robolectric.buildActivity(RevokedMessagesActivity.class, intent())
                .setup().get();
        assertEquals("Sam", ((TextView) activity.findViewById(R.id.toolbar_title)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.messages_list);
        // The adapter arrives after a posted load, so the test polls for it for up to about 5
        // seconds.
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Newest first: 3000, 2000, 1000.
        assertEquals(Arrays.asList("Photo", "second", "first"), Arrays.asList(rows(list)));

        // Menu item 2 reverses the list to oldest first.
        shadowOf(activity).clickMenuItem(2);
        assertEquals(Arrays.asList("first", "second", "Photo"), Arrays.asList(rows(list)));

        // In the current order child 1 is the record "second", whose key is K2.
        list.getChildAt(1).findViewById(R.id.main_layout).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        ShadowPopupMenu shadowPopup = shadowOf(popup);
        // Popup item 0 copies the row's text to the clipboard and toasts "Copied"; item 1 opens
        // the chat package and passes K2 as key_id.
        shadowPopup.getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(0));
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        assertEquals("second", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        shadowPopup.getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(1));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.example.chat", opened.getComponent().getPackageName());
        assertEquals("K2", opened.getStringExtra("key_id"));
    }

    @Test
    public void withoutStorageAsksAndFinishes() throws Exception {
        // Only create() runs: with storage not granted, the activity requests write permission and
        // finishes during onCreate.
        RevokedMessagesActivity activity = Robolectric.buildActivity(RevokedMessagesActivity.class, intent())
                .create().get();
        assertTrue(activity.isFinishing());
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(WRITE_EXTERNAL_STORAGE));
    }
}
