package com.lorrilio.ys.nocrop;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the image at the given address; the listener hears when it is done, and getBitmap is
 * then the image, or null when it could not be had.
 */
public class DownloadImage extends AsyncTask<String, Void, Bitmap> {

    private static final String TAG = "DownloadImage";

    public interface OnPostExecuteListener {
        void onFinishJob();
    }

    private OnPostExecuteListener listener;
    private Bitmap bitmap;

    public void setOnPostExecuteListener(OnPostExecuteListener listener) {
        this.listener = listener;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    protected Bitmap doInBackground(String... urls) {
        try (InputStream in = new URL(urls[0]).openStream()) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            Log.i(TAG, "Download failed: " + e.getMessage());
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        bitmap = result;
        if (listener != null) {
            listener.onFinishJob();
        }
    }
}
