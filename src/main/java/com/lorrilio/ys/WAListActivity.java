/*
 * Lists data folders of other app packages found on external storage, and moves the chosen one's
 * folders to the package named by the launching intent. onCreate reads the "packageName" and
 * "appName" extras. onResume starts a WaPackages scan, and the scan hands its results to
 * updateList. A click opens the context menu, whose items either launch the chosen package or move
 * its folders on a background thread. newPackageName and newAppName are shared by the scan, the
 * move's target paths and the final launch. List positions run one ahead of waPackagesData indexes
 * because of the header row.
 */
package com.lorrilio.ys;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class WAListActivity extends BaseActivity {
    private static final String TAG = WAListActivity.class.getName();
    /**
     * Target package from the intent. It is null when the extra is missing; then onResume starts
     * no scan and listView is never looked up.
     */
    private String newPackageName;
    /**
     * Folder name that moveWa gives to the moved subfolder (API 30+) or top-level folder (older
     * releases).
     */
    private String newAppName;
    /**
     * Latest scan results, replaced by each updateList call. Index = list position minus one,
     * because of the header row.
     */
    ArrayList<WaPackagesData> waPackagesData;
    private ListView listView;
    /**
     * Inflated and added at most once, so data rows always start at list position 1.
     */
    private View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wa_list_activity);

        GB.printLog(TAG + "/onCreate");

        if (getIntent().hasExtra("packageName")) {
            newPackageName = getIntent().getStringExtra("packageName");
            newAppName = getIntent().getStringExtra("appName");
            listView = findViewById(R.id.waList);
            // a plain click on an item opens its context menu
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    listView.showContextMenuForChild(view);
                }

            });
        }

    }


    @Override
    protected void onResume() {
        GB.printLog(TAG + "/onResume");
        super.onResume();
        // Runs on every resume, so coming back from a launched app rescans the folders.
        if (newPackageName != null) {
            WaPackages waPackages = new WaPackages(this, newPackageName);
            waPackages.execute();
        }

    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.mov_to_wa, menu);
    }


    @Override
    public boolean onContextItemSelected(MenuItem item) {
        final AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
        if (item.getItemId() == R.id.openToCheck) {
            // The header sits at position 0, so subtracting one gives the waPackagesData index.
            // For example, the first data row at position 1 maps to index 0.
            openWa(info.position - 1);
        } else if (item.getItemId() == R.id.move) {
            moveWa(info.position - 1);
        }
        return super.onContextItemSelected(item);
    }


    /**
     * Called from WaPackages.onPostExecute on the main thread. The list is null when the storage
     * folder couldn't be listed; then the adapter shows no rows and the header shows the not-found
     * text.
     */
    public void updateList(ArrayList<WaPackagesData> waPackagesData) {
        this.waPackagesData = waPackagesData;
        WaListAdapter waListAdapter = new WaListAdapter(WAListActivity.this, waPackagesData);
        listView.setAdapter(waListAdapter);
        // The header is built only on the first call, so repeated resumes don't stack headers. Its
        // text also reflects only that first result.
        addHeaderView(waPackagesData);
        registerForContextMenu(listView);

    }

    private void openWa(int position) {
        // if the selected package can't be launched, offer to move the chats instead
        try {
            Intent i = new Intent();
            String packageName = waPackagesData.get(position).getPackageName();
            // Assumes the package's launch activity is "<package>.Main". startActivity throws when
            // no such component exists, which lands in the catch below.
            i.setComponent(new ComponentName(packageName, packageName + ".Main"));
            startActivity(i);
        } catch (Exception e) {
            AlertDialog.Builder alert = new AlertDialog.Builder(WAListActivity.this);
            alert.setCancelable(true);
            alert.setPositiveButton(R.string.move, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // position is already a data index here, so it is passed on unchanged.
                    moveWa(position);
                }
            });
            alert.setNegativeButton(android.R.string.cancel, null);
            alert.setTitle(R.string.app_name);
            alert.setMessage(R.string.wa_you_selected_not_installed);
            AlertDialog alertDialog = alert.create();
            alertDialog.show();
        }

    }

    /**
     * The file work runs off the main thread behind a non-cancelable dialog, which only the
     * runOnUiThread block dismisses. chatsMoved runs only when the copy and every rename
     * succeeded; a failed step stops the ones after it and the user is told.
     */
    private void moveWa(int position) {
        try {
            ProgressDialog dialog = new ProgressDialog(WAListActivity.this);
            dialog.setCancelable(false);
            dialog.show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The list is read on the worker thread at run time, not when the menu item
                    // was picked.
                    WaPackagesData selectedPackage = waPackagesData.get(position);
                    boolean moved;
                    // On API 30+ the data sits in Android/media/<package>/<subfolder>, so two
                    // folders are handled. Older releases rename one top-level folder to
                    // newAppName.
                    if (isNewVersion()) {
                        GB.printLog("moveWa/" + selectedPackage);
                        File from = new File(selectedPackage.getSubMainWaPath());
                        // Swaps the subfolder's name for newAppName. For example,
                        // ".../media/com.x/A" with newAppName "B" becomes ".../media/com.x/B".
                        File to = new File(from.getAbsolutePath().replace(from.getName(), newAppName));
                        File databasesFrom = new File(selectedPackage.getPathDB());
                        // When the newest subfolder's name differs from the derived name, only its
                        // Databases folder is copied into <mainWaPath>/<newAppName>/Databases
                        // instead of renaming. The null check covers entries that never got a
                        // flag.
                        if (selectedPackage.getNameIsDif() != null && selectedPackage.getNameIsDif().equals("yes")) {
                            try {
                                // The mkdirs result isn't checked. A failed copy shows up as the
                                // IOException below and sets moved to false.
                                new File(selectedPackage.getMainWaPath(), newAppName + "/Databases").mkdirs();
                                GB.copyDirectory(databasesFrom, new File(selectedPackage.getMainWaPath(), newAppName + "/Databases"));
                                moved = true;
                            } catch (IOException e) {
                                e.printStackTrace();
                                moved = false;
                            }
                        } else {
                            // renameTo reports failure by returning false, not by throwing.
                            moved = from.renameTo(to);
                            GB.printLog("moveWa/renameTo=" + moved + " : " + from + ",To =" + to);
                        }
                        File mainFolderFrom = new File(selectedPackage.getMainWaPath());
                        // Gives the package folder the target package's name. For example,
                        // ".../media/com.a" becomes ".../media/com.b".
                        File mainFolderTo = new File(mainFolderFrom.getAbsolutePath().replace(mainFolderFrom.getName(), newPackageName));
                        // an existing target folder is kept aside under a timestamped name
                        if (moved && mainFolderTo.exists()) {
                            // For example, "com.b" becomes "com.b(<current millis>)". This
                            // rename's own result is ignored; if it fails, the following rename
                            // fails and moved becomes false.
                            mainFolderTo.renameTo(new File(mainFolderTo.getAbsolutePath().replace(mainFolderTo.getName(), mainFolderTo.getName() + "(" + System.currentTimeMillis() + ")")));
                        }
                        // Short-circuits, so the package folder is renamed only when the first
                        // step succeeded.
                        moved = moved && mainFolderFrom.renameTo(mainFolderTo);
                        GB.printLog("moveWa/renameTo=" + moved + " : " + mainFolderFrom + ",To =" + mainFolderTo);
                    } else {
                        GB.printLog("moveWa/" + selectedPackage);
                        File mainFolderFrom = new File(selectedPackage.getMainWaPath());
                        File mainFolderTo = new File(mainFolderFrom.getAbsolutePath().replace(mainFolderFrom.getName(), newAppName));
                        // Same set-aside as above, but without waiting on an earlier step.
                        if (mainFolderTo.exists()) {
                            mainFolderTo.renameTo(new File(mainFolderTo.getAbsolutePath().replace(mainFolderTo.getName(), mainFolderTo.getName() + "(" + System.currentTimeMillis() + ")")));
                        }
                        moved = mainFolderFrom.renameTo(mainFolderTo);
                        GB.printLog("moveWa/renameTo=" + moved + " : " + mainFolderFrom + ",To =" + mainFolderTo);
                    }
                    // moved is reassigned above, so an effectively final copy is needed for the
                    // inner Runnable.
                    final boolean done = moved;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Posted back to the main thread, because dialogs and toasts must be
                            // touched there.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (done) {
                                chatsMoved();
                            } else {
                                Toast.makeText(WAListActivity.this, R.string.files_not_moved, Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }).start();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void addHeaderView(ArrayList<WaPackagesData> waPackagesData) {
        LayoutInflater inflater = getLayoutInflater();
        // Only the first call builds the header and sets its text.
        if (headerView == null) {

            headerView = inflater.inflate(R.layout.stealth_tip, null, false);
            TextView text = headerView.findViewById(R.id.tip_text);

            if (waPackagesData == null || waPackagesData.isEmpty()) {
                text.setText(R.string.databases_not_found);
            }
            // isSelectable false keeps the header from taking clicks or opening the context menu.
            listView.addHeaderView(headerView, null, false);
        }
    }

    public static boolean isNewVersion() {
        // R is API level 30. From there on the scan looks under Android/media/ and moveWa renames
        // two levels.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    private void chatsMoved() {
        AlertDialog.Builder alert = new AlertDialog.Builder(WAListActivity.this);
        alert.setCancelable(true);
        alert.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent();
                // After a successful move, OK launches the target package's "<package>.Main"
                // activity.
                i.setComponent(new ComponentName(newPackageName, newPackageName + ".Main"));
                startActivity(i);
            }
        });
        alert.setTitle(R.string.app_name);
        alert.setMessage(R.string.files_moved);
        AlertDialog alertDialog = alert.create();
        alertDialog.show();
    }
}
