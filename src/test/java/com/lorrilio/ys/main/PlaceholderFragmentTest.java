/*
 * Tests the main screen's Apps and Beta tabs and PlaceholderFragment's community list. Each test
 * writes a JSON database into a temporary file and points FirebaseDatabase.FILE_PROPERTY at it. It
 * also sets or clears FirebaseAuth.UID_PROPERTY for the signed-in user. Helpers build JSON members
 * from strings and read rows back by calling adapters directly. The main looper is idled before
 * views are read, so database answers have been delivered. Both properties are JVM-wide, so they
 * are cleared after every test.
 */
package com.lorrilio.ys.main;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.FirebaseDatabase;
import com.lorrilio.ys.DownloadAppActivity;
import com.lorrilio.ys.MainActivity;
import com.lorrilio.ys.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlaceholderFragmentTest {
    /**
     * With this uid signed in, the community list shows the other senders' chats and leaves out
     * the chat sent from this uid.
     */
    private static final String ADMIN = "DtiqhH18n2fJS3yRYGb196rGHRP2";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void clearSettings() {
        // Clearing matters because a later test class may only default the database file when it
        // is unset, and would otherwise read a deleted temporary path.
        System.clearProperty(FirebaseDatabase.FILE_PROPERTY);
        System.clearProperty(FirebaseAuth.UID_PROPERTY);
    }

    private void database(String json) throws Exception {
        // TemporaryFolder gives each test a fresh root that is removed afterwards.
        File file = new File(tmp.getRoot(), "db.json");
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
    }

    private static String app(String key, String name, String version, boolean beta) {
        return "\"" + key + "\":{\"name\":\"" + name + "\",\"version\":\"" + version
                + "\",\"link\":\"https://example.com/" + key + ".apk\",\"beta\":" + beta + "}";
    }

    /**
     * Every chat gets tag "bug", token "t" and isPro false. The unread flag becomes the status
     * value, and the time is an unquoted number.
     */
    private static String chat(String key, String sender, String nick, long time, boolean unread) {
        return "\"" + key + "\":{\"senderId\":\"" + sender + "\",\"nickName\":\"" + nick
                + "\",\"timeStamp\":" + time + ",\"tag\":\"bug\",\"token\":\"t\",\"status\":"
                + unread + ",\"isPro\":false}";
    }

    /** The main screen's Apps and Beta tab fragments, after the database answered. */
    private static List<Fragment> tabs(MainActivity activity) {
        // Idling delivers the database answer before the fragments are read. Index 0 is then the
        // Apps tab and index 1 the Beta tab.
        shadowOf(getMainLooper()).idle();
        return activity.getSupportFragmentManager().getFragments();
    }

    /**
     * getView with a null convertView builds each row without any layout pass, giving "name
     * version", such as "WhatsApp 2.1". A list with no adapter yet yields no rows.
     */
    private static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            rows.add(((TextView) row.findViewById(R.id.appName)).getText() + " "
                    + ((TextView) row.findViewById(R.id.version)).getText());
        }
        return rows;
    }

    @Test
    public void appsAndBetaTabsListTheirEntriesAndARowOpensTheDownloadScreen() throws Exception {
        // Two regular apps and one beta app. The expected lists show the beta flag splitting them
        // and the JSON order being kept.
        database("{\"apps\":{" + app("wa", "WhatsApp", "2.1", false) + ","
                + app("snap", "Snapchat", "0.9", true) + ","
                + app("insta", "Instagram", "3.0", false) + "}}");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<Fragment> tabs = tabs(activity);
        View appsTab = tabs.get(0).requireView();
        ListView beta = tabs.get(1).requireView().findViewById(R.id.betaAppsList);

        assertEquals(Arrays.asList("WhatsApp 2.1", "Instagram 3.0"),
                rows(appsTab.findViewById(R.id.appsList)));
        assertEquals(View.GONE, appsTab.findViewById(R.id.progressBarView).getVisibility());
        assertEquals(Arrays.asList("Snapchat 0.9"), rows(beta));

        // A null view at position 0 goes straight to the item click listener.
        beta.performItemClick(null, 0, 0);
        // The shadow records started intents instead of launching them, and this call hands back
        // the recorded one.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadAppActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Snapchat", next.getStringExtra("appName"));
        assertEquals("0.9", next.getStringExtra("AppVersion"));
        assertEquals("https://example.com/snap.apk", next.getStringExtra("AppLink"));
        assertTrue(next.getBooleanExtra("isBeta", false));
        assertTrue(next.getBooleanExtra("FromGBHelp", false));
    }

    @Test
    public void betaTabStaysBetaWhenTheScreenIsRecreated() throws Exception {
        database("{\"apps\":{" + app("snap", "Snapchat", "0.9", true) + "}}");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate() destroys the activity and rebuilds it from saved state. The restored second
        // tab must still filter to beta apps.
        screen.recreate();
        ListView beta = tabs(screen.get()).get(1).requireView().findViewById(R.id.betaAppsList);
        assertEquals(Arrays.asList("Snapchat 0.9"), rows(beta));
    }

    @Test
    public void betaTabHintSaysNoBetaOrNoInternet() throws Exception {
        // With only a regular app, the beta list is empty and its hint gives the no-beta text.
        database("{\"apps\":{" + app("wa", "WhatsApp", "2.1", false) + "}}");
        View betaTab = tabs(Robolectric.buildActivity(MainActivity.class).setup().get())
                .get(1).requireView();
        assertEquals(0, rows(betaTab.findViewById(R.id.betaAppsList)).size());
        assertEquals(View.VISIBLE, betaTab.findViewById(R.id.hintView).getVisibility());
        assertEquals("No beta versions right now",
                ((TextView) betaTab.findViewById(R.id.hintTv)).getText().toString());

        // A file that does not exist makes the read fail. The tab must then hide its progress bar
        // and give the unreachable-server text instead.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, tmp.getRoot() + "/missing.json");
        betaTab = tabs(Robolectric.buildActivity(MainActivity.class).setup().get())
                .get(1).requireView();
        assertEquals(View.GONE, betaTab.findViewById(R.id.progressBarView).getVisibility());
        assertEquals(View.VISIBLE, betaTab.findViewById(R.id.hintView).getVisibility());
        assertEquals("Could not reach the update server",
                ((TextView) betaTab.findViewById(R.id.hintTv)).getText().toString());
    }

    /** The community rows for the signed-in uid (null: signed out): nickname, tag, marks. */
    private List<String> community(String uid) {
        // Null has to clear the property, since an earlier call in the same test may have set it.
        if (uid != null) System.setProperty(FirebaseAuth.UID_PROPERTY, uid);
        else System.clearProperty(FirebaseAuth.UID_PROPERTY);
        AppCompatActivity activity =
                Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlaceholderFragment fragment = PlaceholderFragment.newInstance(1);
        // commitNow attaches the fragment at once, so requireView works right away. The idle that
        // follows delivers the chat data.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        shadowOf(getMainLooper()).idle();

        RecyclerView list = fragment.requireView().findViewById(R.id.communityList);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binding each position into a fresh holder of view type 0 reads every item, however
            // many the RecyclerView itself has laid out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
            adapter.bindViewHolder(holder, i);
            View row = holder.itemView;
            TextView date = row.findViewById(R.id.date);
            boolean unread = row.findViewById(R.id.status).getVisibility() == View.VISIBLE;
            // Each row is nickname/tag, plus "/unread" when the status view is visible and
            // "/dated" when the date text is non-empty. Sara's unread chat, for example, gives
            // "Sara/bug/unread/dated".
            rows.add(((TextView) row.findViewById(R.id.nickname)).getText() + "/"
                    + ((TextView) row.findViewById(R.id.tagTitle)).getText()
                    + (unread ? "/unread" : "")
                    + (date.getText().length() > 0 ? "/dated" : ""));
        }
        // With no rows, the hint's visibility is reported instead, so a visible hint reads "hint
        // 0".
        if (rows.isEmpty())
            rows.add("hint " + fragment.requireView().findViewById(R.id.hintView).getVisibility());
        return rows;
    }

    @Test
    public void communityRowsFollowTheSignedInUser() throws Exception {
        database("{\"chats\":{" + chat("-a", ADMIN, "Admin", 3000, true) + ","
                + chat("-b", "sara", "Sara", 1000, true) + ","
                + chat("-c", "omar", "Omar", 2000, false) + "}}");

        // The admin sees Omar (time 2000) before Sara (time 1000), so rows are newest first, and
        // the admin's own chat (time 3000) is left out. Omar's status is false, so his row has no
        // unread mark.
        assertEquals(Arrays.asList("Omar/bug/dated", "Sara/bug/unread/dated"), community(ADMIN));
        // A regular user sees one "My reports/help" row, marked unread and with no date.
        assertEquals(Arrays.asList("My reports/help/unread"), community("sara"));
        // When signed out, there are no rows and the hint is visible.
        assertEquals(Arrays.asList("hint " + View.VISIBLE), community(null));
    }

    @Test
    public void communityViewMadeAgainIsTheOnlyOneFilled() throws Exception {
        database("{\"chats\":{" + chat("-b", "sara", "Sara", 1000, true) + "}}");
        System.setProperty(FirebaseAuth.UID_PROPERTY, ADMIN);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PlaceholderFragment fragment = PlaceholderFragment.newInstance(1);
        FragmentManager fragments = activity.getSupportFragmentManager();
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow();
        View old = fragment.requireView();
        // Detaching and reattaching replaces the fragment's view. Only the new view's list may
        // hold the data, and the old list must be left without an adapter.
        fragments.beginTransaction().detach(fragment).commitNow();
        fragments.beginTransaction().attach(fragment).commitNow();
        shadowOf(getMainLooper()).idle();
        assertNull(((RecyclerView) old.findViewById(R.id.communityList)).getAdapter());
        assertEquals(1, ((RecyclerView) fragment.requireView().findViewById(R.id.communityList))
                .getAdapter().getItemCount());
    }
}
