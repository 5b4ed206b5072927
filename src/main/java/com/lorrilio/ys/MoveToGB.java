/*
 * Shows a tutorial for moving the app named in the launching intent, stopping early if
 * GB.checkPermission fails. Its button checks again and passes packageName and appName on to
 * WAListActivity.
 */
package com.lorrilio.ys;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

public class MoveToGB extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.move_to_gb);
        // On failure the request is made and setup ends, so the button gets no listener until the
        // activity is created again.
        if (!GB.checkPermission(MoveToGB.this)) {
            GB.requestPermission(MoveToGB.this);
            return;
        }
        Button startMoving = findViewById(R.id.startMoving);
        TextView moveInfo = findViewById(R.id.moveInfo);
        // Without a packageName extra, the tutorial text and click listener are never set.
        if (!getIntent().hasExtra("packageName"))
            return;
        String packageName = getIntent().getStringExtra("packageName");
        String appName = getIntent().getStringExtra("appName");
        moveInfo.setText(String.format(getResources().getString(R.string.moveTutorial), appName));
        startMoving.setOnClickListener(view -> {
            // Checked again on each click; WAListActivity starts only when the check passes.
            if (!GB.checkPermission(MoveToGB.this)) {
                GB.requestPermission(MoveToGB.this);
                return;
            }
            startActivity(new Intent(MoveToGB.this, WAListActivity.class)
                    .putExtra("packageName", packageName)
                    .putExtra("appName", appName));
        });
    }
}
