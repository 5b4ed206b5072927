package com.lorrilio.ys;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gb.atnfas.RevokedObject;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Shows the revoked messages read from the file named by the "path" extra. The "wa" extra is
 * passed to the adapter as the package used to open a chat.
 */
public class RevokedMessagesActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private String path;
    private String packageName;
    private ViewMessagesView adapter;

    public RevokedMessagesActivity() {
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.view_messages);
        final Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        final TextView toolbarTextView = findViewById(R.id.toolbar_title);
        toolbarTextView.setText(getIntent().getStringExtra("chatName"));
        path = getIntent().getStringExtra("path");
        packageName = getIntent().getStringExtra("wa");
        // The activity closes without permission, so this instance never starts loading the list.
        if (!GB.checkPermission(RevokedMessagesActivity.this)) {
            GB.requestPermission(RevokedMessagesActivity.this);
            finish();
        }
    }

    /**
     * Reads the list off the main thread. A progress dialog is shown from onPreExecute until
     * onPostExecute.
     */
    public class ReadRevokedList extends AsyncTask<RevokedObject, Integer, ArrayList<RevokedObject>> {
        Activity activity;
        ProgressDialog progressDialog;

        public ReadRevokedList(Activity activity) {
            this.activity = activity;
        }

        @Override
        protected ArrayList<RevokedObject> doInBackground(RevokedObject... revokedObjects) {
            ArrayList<RevokedObject> revokedObjectArrayList = new ArrayList<>();
            // requireNonNull turns a null result into a NullPointerException on the background
            // thread, not an empty list.
            for (RevokedObject object : Objects.requireNonNull(GB.readRevokedList(path))) {
                GB.printLog("GBRevoke/readRevokedList/object=" + object.getName());
                revokedObjectArrayList.add(object);
            }
            return revokedObjectArrayList;
        }

        @Override
        protected void onPostExecute(ArrayList<RevokedObject> revokedObjectArrayList) {
            super.onPostExecute(revokedObjectArrayList);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (revokedObjectArrayList != null) {
                // The adapter and layout manager are rebuilt on every load, so the order returns
                // to newest first after each resume.
                recyclerView = findViewById(R.id.messages_list);
                recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                // The list is reloaded on every resume; add the divider only once
                if (recyclerView.getItemDecorationCount() == 0) {
                    recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));
                }
                adapter = new ViewMessagesView(activity, revokedObjectArrayList, packageName);
                // Newest first matches the sort_new item, which starts out checked.
                adapter.sort(false);
                recyclerView.setAdapter(adapter);
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(GB.getString("register_wait_message", activity));
            progressDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the activity comes to the foreground.
        new ReadRevokedList(RevokedMessagesActivity.this).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Submenu id 0 is what findItem(0) fetches to pin the sort icon to the action bar. Group 6
        // is single-choice, and its ids 1 and 2 are matched in onOptionsItemSelected.
        SubMenu sortMenu = menu.addSubMenu(0, 0, 4, R.string.sort);
        sortMenu.setIcon(R.drawable.ic_action_sort);
        MenuItem sortItem = menu.findItem(0);
        sortItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        sortMenu.add(6, 1, 1, R.string.sort_new).setChecked(true);
        sortMenu.add(6, 2, 2, R.string.sort_old).setChecked(false);
        sortMenu.setGroupCheckable(6, true, true);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.setChecked(true);
        // Setting the adapter again makes the rows redraw in the new order.
        if (item.getItemId() == 2) {
            adapter.sort(true);
            recyclerView.setAdapter(adapter);
        } else if (item.getItemId() == 1) {
            adapter.sort(false);
            recyclerView.setAdapter(adapter);
        }
        return super.onOptionsItemSelected(item);
    }
}
