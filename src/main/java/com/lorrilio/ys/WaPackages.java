/*
 * Scans external storage on a background thread for other apps' data folders. Each folder with a
 * non-empty Databases folder becomes a WaPackagesData. onPreExecute shows a non-cancelable
 * progress dialog and clears the result list. doInBackground searches Android/media/ on API 30+,
 * or the storage root on older releases, and fills that list. onPostExecute passes the list to
 * WAListActivity.updateList and dismisses the dialog. The activity is held weakly, and on API 30+
 * the package given to the constructor is skipped, so the target never shows up as a source.
 */
package com.lorrilio.ys;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

public class WaPackages extends AsyncTask<Void, String, ArrayList<WaPackagesData>> {

    private ProgressDialog progressDialog;
    /**
     * onPreExecute dereferences this without a null check; it runs right after execute() on the
     * main thread.
     */
    private final WeakReference<Activity> weakReference;
    private final String packageName;
    /**
     * Filled by doInBackground, then returned itself as the task's result.
     */
    private final ArrayList<WaPackagesData> waPackagesDataArrayList;
    private static final String TAG = WaPackages.class.getName();

    WaPackages(Activity activity, String packageName) {
        weakReference = new WeakReference<>(activity);
        this.packageName = packageName;
        this.waPackagesDataArrayList = new ArrayList<>();
    }


    @Override
    protected ArrayList<WaPackagesData> doInBackground(Void... voids) {

        String pathSD = Environment.getExternalStorageDirectory().getPath();
        File mediaFolder = new File(pathSD + "/" + "Android/media/");
        File storageRoot = new File(pathSD); //==storage/emulated/0

        // listFiles returns null when the directory is missing or unreadable. That null then
        // reaches onPostExecute and updateList.
        File[] waFolders = WAListActivity.isNewVersion() ? mediaFolder.listFiles() : storageRoot.listFiles();
        if (waFolders == null) {
            return null;
        }

        for (File waFolder : waFolders) {
            String waName = waFolder.getName();
            if (WAListActivity.isNewVersion()) {
                // search for wa folders com.whatsapp
                if (waName.startsWith("com.") && (waName.contains("whatsapp") || waName.contains(".w4b"))) {
                    // The move's target package is left out of the list.
                    if (waName.equals(packageName)) {
                        continue;
                    }
                    GB.printLog(TAG + "/waFolders/" + waName);
                    WaPackagesData waPackagesData = new WaPackagesData();
                    // The branches below read firstNameComponent[1]; the last one reads three
                    // characters of it, so a shorter second segment is only upper-cased.
                    String[] firstNameComponent = waName.split("\\.");
                    // display name built from the second package segment, e.g. whatsapp -> WhatsApp
                    String waAppName;
                    // For example, "com.whatsapp" gives "W" + "hatsapp" with "app" replaced, so
                    // "WhatsApp". In the last branch, "com.abwhatsapp" gives "ABW" + "hatsApp", so
                    // "ABWhatsApp".
                    if (firstNameComponent[1].equalsIgnoreCase("whatsapp")) {
                        waAppName = firstNameComponent[1].substring(0, 1).toUpperCase() + firstNameComponent[1].substring(1).replace("app", "App");
                    } else if (firstNameComponent[1].length() < 3) {
                        waAppName = firstNameComponent[1].toUpperCase();
                    } else
                        waAppName = String.valueOf(firstNameComponent[1].charAt(0)).toUpperCase() + String.valueOf(firstNameComponent[1].charAt(1)).toUpperCase() + String.valueOf(firstNameComponent[1].charAt(2)).toUpperCase() + firstNameComponent[1].substring(3).replace("app", "App");
                    waPackagesData.setPackageName(waName);
                    // most recently modified entry inside the package folder
                    File recentFolder = getLastModified(waFolder.getAbsolutePath());
                    // An empty package folder has no newest entry and is skipped.
                    if (recentFolder == null) {
                        GB.printLog(TAG + "/packagesData/empty=" + waName);
                        continue;
                    }

                    File dbPath = null;
                    File mainWaPath = null;
                    File subMainWaPath = null;

                    // Names containing ".w4b" get " Business" appended. Their subfolder path is
                    // the newest entry itself.
                    if (waName.contains(".w4b")) {
                        waPackagesData.setAppName(waAppName.concat(" Business"));
                        dbPath = new File(waFolder, recentFolder.getName() + "/Databases");
                        mainWaPath = new File(waFolder.getAbsolutePath());
                        subMainWaPath = new File(waFolder, recentFolder.getName());
                    } else {
                        // Other names count only with exactly two segments. For example,
                        // "com.foo.bar" leaves dbPath null, and the folder is dropped below.
                        if (firstNameComponent.length == 2) {
                            waPackagesData.setAppName(waAppName);
                            dbPath = new File(waFolder, recentFolder.getName() + "/Databases");
                            mainWaPath = new File(waFolder.getAbsolutePath());
                            // The subfolder path uses the derived name even when the newest entry
                            // has another name. In that case nameIsDif becomes "yes", and moveWa
                            // copies Databases instead of renaming this path.
                            subMainWaPath = new File(waFolder, waAppName);
                        }
                    }

                    if (dbPath != null) {
                        File[] databases = dbPath.listFiles();
                        // Requires the Databases folder under the newest entry to exist and hold
                        // at least one entry.
                        if (dbPath.exists() && databases != null && databases.length > 0) {
                            // Exact, case-sensitive match between the derived name and the newest
                            // entry's name.
                            if (waAppName.equals(recentFolder.getName())) {
                                waPackagesData.setNameIsDif("no");
                                GB.printLog(TAG + "/packagesData/waName==recentFolderName||" + waName + ", " + waAppName + ", " + recentFolder.getName());
                            } else {
                                waPackagesData.setNameIsDif("yes");
                                waPackagesData.setAppNameDif(recentFolder.getName());
                                GB.printLog(TAG + "/packagesData/waName!=recentFolderName||" + waName + ", " + waAppName + ", " + recentFolder.getName());
                            }

                            waPackagesData.setPathDB(dbPath.getAbsolutePath());
                            // Stored as the folder's lastModified milliseconds in decimal;
                            // WaListAdapter formats it for display.
                            waPackagesData.setDbDate(String.valueOf(dbPath.lastModified()));
                            waPackagesData.setMainWaPath(mainWaPath.getAbsolutePath());
                            waPackagesData.setSubMainWaPath(subMainWaPath.getAbsolutePath());
                            GB.printLog(TAG + "/packagesData/added=" + waName);
                            waPackagesDataArrayList.add(waPackagesData);
                        }
                    }
                }
            } else {
                GB.printLog(TAG + "isNewVersion=false" + "/" + waName);
                WaPackagesData waPackagesData = new WaPackagesData();
                // Older releases accept any top-level folder whose name contains "whatsapp" in any
                // case.
                if (waName.toLowerCase(Locale.ROOT).contains("whatsapp")) {
                    File dbPath = new File(pathSD, waName + "/Databases");
                    File mainWaPath = new File(pathSD, waName);
                    // The main and sub paths are the same folder, so moveWa's pre-R branch renames
                    // that folder whole.
                    File subMainWaPath = new File(pathSD, waName);

                    File[] databases = dbPath.listFiles();
                    if (dbPath.exists() && databases != null && databases.length > 0) {
                        waPackagesData.setPathDB(dbPath.getAbsolutePath());
                        waPackagesData.setDbDate(String.valueOf(dbPath.lastModified()));
                        waPackagesData.setMainWaPath(mainWaPath.getAbsolutePath());
                        waPackagesData.setSubMainWaPath(subMainWaPath.getAbsolutePath());
                        // The package name is the lower-cased folder name after "com.", e.g.
                        // folder "ABC" gives "com.abc". A name with spaces keeps them, so the
                        // branch below overrides one such name.
                        waPackagesData.setPackageName("com." + waName.toLowerCase(Locale.ROOT));
                        waPackagesData.setAppName(waName);
                        if (waName.equals("WhatsApp Business")) {
                            GB.printLog(TAG + "/add Business");
                            waPackagesData.setPackageName("com.whatsapp.w4b");
                        }

                        waPackagesDataArrayList.add(waPackagesData);
                    }
                }
            }
        }
        return waPackagesDataArrayList;
    }

    @Override
    protected void onPostExecute(ArrayList<WaPackagesData> waPackagesData) {
        GB.printLog(TAG + "/onPostExecute/waPackagesData=" + waPackagesData);
        Activity activity = weakReference.get();
        // A destroyed activity's window, and the dialog with it, is already gone; the new
        // activity runs its own scan.
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        ((WAListActivity) activity).updateList(waPackagesData);
        // Dismissed only after the list is handed over, so the dialog covers the adapter swap.
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    protected void onPreExecute() {
        GB.printLog(TAG + "/onPreExecute");
        // The horizontal style gets no progress values, since doInBackground never publishes any.
        progressDialog = new ProgressDialog(weakReference.get());
        progressDialog.setMessage(weakReference.get().getResources().getString(R.string.register_wait_message));
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.show();
        // Each run starts from an empty list.
        waPackagesDataArrayList.clear();
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);

    }

    /**
     * Returns the entry (file or folder) with the largest lastModified. It returns null when the
     * directory is empty, missing or unreadable. Ties keep the entry listed first, because equal
     * times are skipped. For example, times 100, 300, 300 pick the first 300. listFiles gives no
     * guaranteed order.
     */
    public static File getLastModified(String directoryPath) {
        File lastModified = null;
        File[] files = new File(directoryPath).listFiles();
        // Starting at Long.MIN_VALUE lets any entry win the first comparison, even one whose
        // lastModified is 0.
        long max = Long.MIN_VALUE;

        if (files != null) {
            for (File element : files) {
                GB.printLog(TAG + "/getLastModified/file=" + element.getName());
                if (element.lastModified() <= max)
                    continue;

                GB.printLog(TAG + "/getLastModified/check=" + element.getName());
                max = element.lastModified();
                lastModified = element;
            }
        }
        return lastModified;
    }


}
