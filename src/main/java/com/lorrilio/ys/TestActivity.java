package com.lorrilio.ys;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Finishes itself in onCreate without showing any layout.
 */
public class TestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bnd) {
        super.onCreate(bnd);

        finish();
    }
}
