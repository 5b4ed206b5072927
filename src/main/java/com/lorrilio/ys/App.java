package com.lorrilio.ys;

import android.app.Application;
import android.content.Context;

/** The application; its context is kept for code that has none at hand. */
public class App extends Application {
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
