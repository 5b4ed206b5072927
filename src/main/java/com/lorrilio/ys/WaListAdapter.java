/*
 * Builds one row per scanned entry for WAListActivity's list, showing the app name, package name,
 * formatted database date and icon. The icon is the installed package's own, or a bundled drawable
 * picked by package name when that lookup fails. Rows come straight from the list handed in, not
 * from ArrayAdapter's own storage.
 */
package com.lorrilio.ys;

import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

class WaListAdapter extends ArrayAdapter {

    private final WAListActivity waListActivity;
    private final ArrayList<WaPackagesData> waPackagesData;


    WaListAdapter(WAListActivity waListActivity, ArrayList<WaPackagesData> waPackagesData) {
        // No items are passed to the base class, so its storage stays empty; getCount and getView
        // read waPackagesData instead.
        super(waListActivity, R.layout.wa_list_row);
        this.waListActivity = waListActivity;
        this.waPackagesData = waPackagesData;
    }

    @Override
    public int getCount() {
        // A null list, from a failed scan, yields zero rows.
        return waPackagesData == null ? 0 : waPackagesData.size();
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = waListActivity.getLayoutInflater();
        // A new row is inflated on every call; convertView is not reused.
        View rowView = inflater.inflate(R.layout.wa_list_row, null);
        TextView appName = rowView.findViewById(R.id.appName);
        TextView packageName = rowView.findViewById(R.id.packageName);
        TextView dbDate = rowView.findViewById(R.id.dbDate);
        ImageView icon = rowView.findViewById(R.id.wa_icon);
        appName.setText(waPackagesData.get(position).getAppName());
        packageName.setText(waPackagesData.get(position).getPackageName());
        // dbDate holds a lastModified time in milliseconds as a string. It goes through
        // GB.formatDate and into the db_date format string.
        dbDate.setText(String.format(waListActivity.getResources().getString(R.string.db_date), GB.formatDate(waPackagesData.get(position).getDbDate())));
        String waPackageName = waPackagesData.get(position).getPackageName();

        int defImage;
        // The fallback is picked before the lookup. Any package other than the two listed gets
        // wa_gb.
        switch (waPackageName) {
            case "com.whatsapp.w4b":
                defImage = R.drawable.wa_business;
                break;
            case "com.whatsapp":
                defImage = R.drawable.wa_stock;
                break;
            default:
                defImage = R.drawable.wa_gb;
                break;
        }
        try {
            // getApplicationIcon throws NameNotFoundException for a package that isn't installed;
            // the catch then shows the fallback.
            icon.setImageDrawable(waListActivity.getPackageManager().getApplicationIcon(waPackageName));
        } catch (PackageManager.NameNotFoundException e) {
            icon.setImageResource(defImage);
            e.printStackTrace();
        }

        return rowView;
    }


}
