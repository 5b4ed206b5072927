package com.lorrilio.ys.nocrop;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.lorrilio.ys.PathUtil;
import com.lorrilio.ys.nocrop.util.OnActionResultListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;

/**
 * Loads the picked or shared photo into a Modified and applies the screen's changes to it. Every
 * change redraws the picture and answers whether it took effect; with no image loaded nothing
 * changes.
 */
public class EditorHelper {

    private static final String TAG = "EditorHelper";

    private final Context context;
    private volatile Modified modified;
    private volatile boolean loaded;
    private boolean saved;
    private Uri photoUri;
    private String photoPath;

    public EditorHelper(Context context) {
        this.context = context;
    }

    /**
     * Keeps the shared image's Uri; false when there is none.
     */
    public boolean handleOpensFromGallery(Uri uri) {
        photoUri = uri;
        return uri != null;
    }

    /**
     * A picked image comes as the intent's data, a shared one as the Uri kept before. Its path is
     * resolved here; null when it can't be.
     */
    public void handleLoadingImage(Intent data) {
        if (data.getData() != null) {
            photoUri = data.getData();
        }
        try {
            photoPath = PathUtil.getPath(context, photoUri);
        } catch (URISyntaxException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Imports the image so its longer side fits the smaller side of the view, then draws it off
     * the main thread and calls the listener, if any, on that thread. An image that can't be
     * imported throws IllegalArgumentException to the caller and leaves the previous one in
     * place. The image is read from its resolved path (no Uri is handed on: the MediaStore decode
     * is a blank stand-in where Robolectric hosts the app); Modified refuses a photo whose path
     * couldn't be resolved, so it fails like a file that is not a picture.
     */
    public void startModifiedImage(Intent data, final int width, final int height, final OnActionResultListener listener) {
        final Modified image;
        try {
            image = new Modified(photoPath, null, Runtime.getRuntime().maxMemory(), Math.min(width, height), context);
        } catch (Error er) {
            throw new IllegalArgumentException(er.getMessage(), er);
        }
        if (!image.isLoaded()) {
            throw new IllegalArgumentException("Image could not be loaded: " + photoPath);
        }
        new Thread(new Runnable() {
            public void run() {
                try {
                    if (!image.drawImage(context)) {
                        return;
                    }
                    modified = image;
                    saved = false;
                    loaded = true;
                } catch (Error er) {
                    Log.i(TAG, "Image could not be drawn: " + er.getMessage());
                    return;
                }
                if (listener != null) {
                    listener.onActionResult(null);
                }
            }
        }).start();
    }

    public boolean hasLoadedImage() {
        return loaded;
    }

    public boolean hasSavedImage() {
        return saved;
    }

    public Modified getModified() {
        return modified;
    }

    public boolean rotate(int angle) {
        if (!loaded) {
            return false;
        }
        modified.rotate(angle);
        return modified.drawImage(context);
    }

    public boolean recolor(int red, int green, int blue, int saturation) {
        if (!loaded) {
            return false;
        }
        modified.recolor(red, green, blue, saturation);
        return modified.drawImage(context);
    }

    /**
     * Moves to the next filter preset; its scales (red, green, blue, saturation, ...), or null
     * with no image loaded.
     */
    public int[] recolor() {
        if (!loaded) {
            return null;
        }
        int[] scales = modified.recolor();
        modified.drawImage(context);
        return scales;
    }

    /**
     * The shade as a percentage, 0..100.
     */
    public boolean updateShade(int percent) {
        return loaded && modified.updateShade(percent / 100f) && modified.drawImage(context);
    }

    public int getShadePercent() {
        return Math.round(modified.getShadePercent() * 100);
    }

    public boolean changeFrame() {
        if (!loaded) {
            return false;
        }
        modified.changeFrame();
        return modified.drawImage(context);
    }

    public boolean reset() {
        if (!loaded) {
            return false;
        }
        modified.reset();
        return modified.drawImage(context);
    }

    /**
     * Writes the image at export size as a JPEG into the pictures folder. False when no image is
     * loaded or none could be made.
     */
    public boolean saveImage() throws IOException {
        if (!loaded) {
            return false;
        }
        Bitmap toSave;
        try {
            toSave = modified.getImageToExport(Runtime.getRuntime().maxMemory(), context);
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        if (toSave == null) {
            return false;
        }
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("can't make " + folder);
        }
        File file = new File(folder, "NoCrop_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            toSave.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        saved = true;
        Log.i(TAG, "Saved " + file);
        return true;
    }
}
