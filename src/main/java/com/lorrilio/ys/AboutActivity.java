package com.lorrilio.ys;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/** The About screen: the app's name and version, and a new-version notice when a push of update_gbhelp opens it (extra newUpdate). */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        String versionName;
        try {
            versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        TextView version = findViewById(R.id.tv_version);
        version.setText(getString(R.string.about_version, versionName));
        if (getIntent().getBooleanExtra("newUpdate", false)) {
            findViewById(R.id.new_version).setVisibility(View.VISIBLE);
        }
    }
}
