/*
 * Drives the chat-folder move flow under Robolectric: the MoveToGB tutorial screen, the
 * WAListActivity list of package folders found under external Android/media, and the WaPackages
 * scan behind that list. Helpers create fake msgstore.db files, open the list and wait for its
 * adapter, find a row by package name and pick an entry from that row's menu dialog. Each test
 * then checks the files on disk and the dialog or toast that was shown. Moves and scans finish off
 * the main thread, so every check polls through await, which idles the main looper between short
 * sleeps.
 */
package com.lorrilio.ys;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MoveChatsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Root of every fake folder; each path given to db is relative to it.
     */
    private final File media = new File(Environment.getExternalStorageDirectory(), "Android/media");

    /**
     * Creates an empty database at media/path/Databases/msgstore.db, making the parent folders
     * first. For example, "a/B" gives media/a/B/Databases/msgstore.db. Returning the file lets
     * callers reach its Databases and package folders to date them or fill them.
     */
    private File db(String path) throws Exception {
        File f = new File(media, path + "/Databases/msgstore.db");
        f.getParentFile().mkdirs();
        f.createNewFile();
        return f;
    }

    /**
     * Polls up to 500 times, idling the main looper and then sleeping 10 ms, so results posted
     * back from background work get delivered. That gives about 5 seconds before the final assert
     * fails with the condition still false.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private ListView openList() throws Exception {
        return openList("com.example.chat", "ExampleChat");
    }

    /**
     * The extras name the target package and app that the move goes into.
     */
    private ListView openList(String packageName, String appName) throws Exception {
        Intent intent = new Intent(app, WAListActivity.class)
                .putExtra("packageName", packageName).putExtra("appName", appName);
        WAListActivity activity = Robolectric.buildActivity(WAListActivity.class, intent).setup().get();
        ListView list = activity.findViewById(R.id.waList);
        await(() -> list.getAdapter() != null);
        // Rows exist as children only after a measure and layout, so row() and getChildCount would
        // see nothing without these two calls.
        list.measure(0, 0);
        list.layout(0, 0, 480, 1600);
        return list;
    }

    /** The row (header excluded) of that package. */
    private View row(ListView list, String pkg) {
        // Index starts at 1 because child 0 is the header view. If no row shows the package, an
        // AssertionError carrying that package name is thrown.
        for (int i = 1; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (pkg.equals(((TextView) row.findViewById(R.id.packageName)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError(pkg);
    }

    /**
     * True only while the latest alert dialog is still showing and its message equals files_moved;
     * String.valueOf turns a null message into "null", so a null never matches.
     */
    private boolean movedShown() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog.isShowing() && app.getString(R.string.files_moved).equals(String.valueOf(shadowOf(dialog).getMessage()));
    }

    /** A tap on the row opens its menu; item 0 is Open, 1 is Move. */
    private void choose(ListView list, String pkg, int item) {
        // The position comes from the view itself, so the header's offset is already counted.
        // performItemClick fires the list's item listener, which opens the menu dialog, and
        // clickOnItem then picks the entry by index.
        View row = row(list, pkg);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tutorialOpensListAndAsksForStorage() throws Exception {
        // The tutorial activity must be exported, and the manifest is checked for that before it
        // is started.
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, MoveToGB.class), 0).exported);
        Intent intent = new Intent(app, MoveToGB.class)
                .putExtra("packageName", "com.example.chat").putExtra("appName", "ExampleChat");
        MoveToGB denied = Robolectric.buildActivity(MoveToGB.class, intent).setup().get();
        // Without granted permissions, setup requests storage access; index 1 of the requested
        // array must be the write permission.
        assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(denied).getLastRequestedPermission().requestedPermissions[1]);

        // Once both permissions are granted, a fresh build shows the info text, and Start launches
        // the list with the same two extras.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        MoveToGB activity = Robolectric.buildActivity(MoveToGB.class, intent).setup().get();
        assertTrue(((TextView) activity.findViewById(R.id.moveInfo)).getText().toString().contains("ExampleChat"));
        activity.findViewById(R.id.startMoving).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WAListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.example.chat", next.getStringExtra("packageName"));
        assertEquals("ExampleChat", next.getStringExtra("appName"));
    }

    @Test
    public void listsFoldersAndMovesThemByRenameOrCopy() throws Exception {
        // Dates the Databases folder at 1_600_000_000_000 ms; the row shows that time through the
        // default date-time format as "Last backup: …".
        db("com.whatsapp/WhatsApp").getParentFile().setLastModified(1_600_000_000_000L);
        db("com.whatsapp.w4b/WhatsApp Business");
        ListView list = openList();
        // Three children: the header plus one row for each of the two folders created.
        assertEquals(3, list.getChildCount());
        View stock = row(list, "com.whatsapp");
        assertEquals("WhatsApp", ((TextView) stock.findViewById(R.id.appName)).getText().toString());
        assertEquals("Last backup: " + DateFormat.getDateTimeInstance().format(new Date(1_600_000_000_000L)),
                ((TextView) stock.findViewById(R.id.dbDate)).getText().toString());
        assertEquals("WhatsApp Business",
                ((TextView) row(list, "com.whatsapp.w4b").findViewById(R.id.appName)).getText().toString());

        // nameIsDif "no": the subfolder is renamed, then the package folder
        choose(list, "com.whatsapp", 1);
        await(this::movedShown);
        assertTrue(new File(media, "com.example.chat/ExampleChat/Databases/msgstore.db").exists());
        assertFalse(new File(media, "com.whatsapp").exists());

        // nameIsDif "yes": Databases is copied beside the old subfolder; the earlier target is kept aside
        choose(list, "com.whatsapp.w4b", 1);
        await(this::movedShown);
        assertFalse(new File(media, "com.whatsapp.w4b").exists());
        assertTrue(new File(media, "com.example.chat/ExampleChat/Databases/msgstore.db").exists());
        assertTrue(new File(media, "com.example.chat/WhatsApp Business/Databases/msgstore.db").exists());
        // The earlier target is renamed to a name that begins with "com.example.chat(". Exactly
        // one such folder must exist, and it must still hold the first move's database.
        String[] aside = media.list((d, n) -> n.startsWith("com.example.chat("));
        assertEquals(1, aside.length);
        assertTrue(new File(media, aside[0] + "/ExampleChat/Databases/msgstore.db").exists());
    }

    @Test
    public void failedRenameOrCopySaysSoAndMovesNothingMore() throws Exception {
        // nameIsDif "no": the subfolder's new name is still taken
        db("com.whatsapp/ExampleChat").getParentFile().getParentFile().setLastModified(1_000_000_000_000L);
        db("com.whatsapp/WhatsApp");
        // nameIsDif "yes": a file stands where the Databases copy goes
        File blocked = new File(media, "com.whatsapp.w4b/ExampleChat/Databases");
        blocked.getParentFile().mkdirs();
        blocked.createNewFile();
        blocked.getParentFile().setLastModified(1_000_000_000_000L);
        db("com.whatsapp.w4b/WhatsApp Business");
        ListView list = openList();
        // Each failure must toast files_not_moved, keep the source folder and create no target
        // folder. reset() clears the previous toast so that the await only matches a fresh one.
        for (String pkg : new String[]{"com.whatsapp", "com.whatsapp.w4b"}) {
            ShadowToast.reset();
            choose(list, pkg, 1);
            await(() -> app.getString(R.string.files_not_moved).equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(new File(media, pkg).exists());
            assertFalse(new File(media, "com.example.chat").exists());
        }
    }

    @Test
    public void keptAsideFolderMovesBackWhole() throws Exception {
        // The two databases hold different text, so the final read shows which one ended up in the
        // target.
        Files.write(db("com.gbwhatsapp/GBWhatsApp").toPath(), "new chats".getBytes());
        Files.write(db("com.gbwhatsapp(123)/GBWhatsApp").toPath(), "old chats".getBytes());
        ListView list = openList("com.gbwhatsapp", "GBWhatsApp");
        // Moving the "(123)" folder back must replace the target's database, so the target then
        // reads "old chats".
        choose(list, "com.gbwhatsapp(123)", 1);
        await(this::movedShown);
        assertEquals("old chats", new String(Files.readAllBytes(
                new File(media, "com.gbwhatsapp/GBWhatsApp/Databases/msgstore.db").toPath())));
    }

    @Test
    public void openOfMissingPackageOffersMove() throws Exception {
        // checkActivities(true) makes starting an activity that no app handles throw as it does on
        // a device, so Open on the uninstalled package leads to the offer dialog.
        shadowOf(app).checkActivities(true);
        db("com.whatsapp/WhatsApp");
        ListView list = openList();
        choose(list, "com.whatsapp", 0);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.wa_you_selected_not_installed), String.valueOf(shadowOf(offer).getMessage()));
        // Accepting the offer runs the same move as the Move entry, which is confirmed by the
        // files_moved dialog and the moved database.
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(this::movedShown);
        assertTrue(new File(media, "com.example.chat/ExampleChat/Databases/msgstore.db").exists());
    }

    @Test
    public void noFoldersShowsNotFoundHeader() throws Exception {
        ListView list = openList();
        // With no folders under media, child 0, the header, shows databases_not_found in its tip
        // text.
        assertEquals(app.getString(R.string.databases_not_found),
                ((TextView) list.getChildAt(0).findViewById(R.id.tip_text)).getText().toString());
    }

    @Test
    public void scanNamesAndSkips() throws Exception {
        db("com.abwhatsapp/ABWhatsApp");
        db("com.whatsapp.w4b/WhatsApp Business");
        db("com.gbwhatsapp/GBWhatsApp");           // the target itself
        db("com.whatsapp.beta.x/WhatsApp");        // more than two segments
        db("org.whatsapp/WhatsApp");               // not com.
        db("com.wa.whatsapp/WhatsApp");            // short second segment
        new File(media, "com.ywhatsapp").mkdirs(); // empty
        new File(media, "com.zwhatsapp/ZWhatsApp/Databases").mkdirs(); // no databases
        // The scan runs directly and synchronously on an activity built without setup; the second
        // argument is the target package, which the scan leaves out of its results.
        WAListActivity activity = Robolectric.buildActivity(WAListActivity.class).get();
        ArrayList<WaPackagesData> found = new WaPackages(activity, "com.gbwhatsapp").doInBackground();
        assertEquals(2, found.size());
        // The result order is not fixed, so one entry is picked by package name and the other is
        // the remaining index, 1 minus its position.
        WaPackagesData ab = found.get(found.get(0).getPackageName().equals("com.abwhatsapp") ? 0 : 1);
        WaPackagesData business = found.get(1 - found.indexOf(ab));
        assertEquals("ABWhatsApp", ab.getAppName());
        // nameIsDif is held as the string "yes" or "no", not as a boolean.
        assertEquals("no", ab.getNameIsDif());
        assertEquals(new File(media, "com.abwhatsapp/ABWhatsApp").getPath(), ab.getSubMainWaPath());
        assertEquals("WhatsApp Business", business.getAppName());
        assertEquals("yes", business.getNameIsDif());
        assertEquals("WhatsApp Business", business.getAppNameDif());
    }
}
