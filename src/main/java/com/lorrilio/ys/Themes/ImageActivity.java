/*
 * Shows an image downloaded from the URL passed in the starting intent's "url" extra. The layout
 * and view IDs are looked up by name at runtime instead of through generated constants. onCreate
 * starts a PreviewImage task, which decodes the bitmap off the UI thread through decodeUrl. If
 * decoding succeeds, the bitmap goes into the TouchImage and the progress bar is hidden; otherwise
 * an error toast is shown and the activity finishes. Without the extra, nothing is downloaded.
 */
package com.lorrilio.ys.Themes;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.lorrilio.ys.GB;
import com.lorrilio.ys.mediaview.TouchImage;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class ImageActivity extends AppCompatActivity {

    public TouchImage touchImage;
    ProgressBar progressBar;
    public String url="http://i.imgur.com/3YusfBZ.jpg";
    Context ctx;


    /**
     * getIdentifier returns 0 when the app package has no resource with that name and type.
     */
    public int getResourceId(String name,String type){
        Context context=getBaseContext();
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
    /**
     * Runs on the background thread. The toast is therefore posted through runOnUiThread. The
     * method returns null after an IOException, and also when BitmapFactory cannot decode the
     * stream, which the caller treats as a failure.
     */
    public Bitmap decodeUrl(String u) {
        URLConnection connection;
        Bitmap bitmap = null;
        try {
            GB.printLog("ImageActivity/decodeUrl/url="+u);
            URL url = new URL(u);
            connection = url.openConnection();
            // try-with-resources closes the stream whether or not decoding succeeds.
            try (InputStream input = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(input);
            }
        } catch (IOException e) {
            runOnUiThread(() -> Toast.makeText(ImageActivity.this, "error[106]" + e.getMessage(), Toast.LENGTH_SHORT).show());
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutnum=getResourceId("abc","layout");
        setContentView(layoutnum);
        Intent startIntent = getIntent();

        int touchId=getResourceId("touch","id");
        touchImage = findViewById(touchId);

        int progressId=getResourceId("progress","id");
        progressBar = findViewById(progressId);
        ctx=getBaseContext();

        // The field's default URL is only replaced, and a download only started, when the extra is
        // present.
        if (startIntent.hasExtra("url")) {
            GB.printLog("ImageActivity/onCreate/normal preview url");
            Bundle b = startIntent.getExtras();
            url = b.getString("url");
            PreviewImage previewImage = new PreviewImage(ImageActivity.this);
            previewImage.execute(url);
        }
    }

    /**
     * Holds the activity directly so the background step can call decodeUrl and the result step
     * can finish it.
     */
    private class PreviewImage extends AsyncTask<String, Void, Bitmap> {

        private final ImageActivity imageActivity;

        private PreviewImage(ImageActivity context) {
            imageActivity = context;
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            String u = params[0];
            System.out.println(u);
            return imageActivity.decodeUrl(u);
        }


        @Override
        protected void onPostExecute(Bitmap b) {
            super.onPostExecute(b);
            GB.printLog("GBPreview/onPostExecute");
            // A null bitmap covers both network and decode failures.
            if(b!=null){

                GB.printLog("GBPreview/setImageBitmap");
                touchImage.setImageBitmap(b);
                progressBar.setVisibility(View.GONE);
            }
            else{
                Toast.makeText(imageActivity.ctx, "Error[106]", Toast.LENGTH_SHORT).show();
                imageActivity.finish();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        GB.printLog("onResume");
    }
}
