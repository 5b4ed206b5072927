/*
 * Exercises NoCropActivity, a photo editor that places a picked or shared image on a square
 * canvas. Its tools add text, apply filters, cycle frames and reset; the picture can be rotated by
 * button or by a two-finger twist, and saved to Pictures. Each edit installs a new Bitmap in
 * photoEditorView, so the helpers detect that an edit has finished by waiting for the shown bitmap
 * object to change. png paints test images with a red left half and a blue right half, so pixel
 * colours show where the photo landed; native graphics mode and a fixed xxhdpi screen make these
 * pixel checks real and repeatable. PathUtil's mapping of document and content URIs to file paths
 * is checked too.
 */
package com.lorrilio.ys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class NoCropActivityTest {
    private NoCropActivity activity;
    private ImageView photo;

    /**
     * Polls up to 500 times, about 5 seconds, idling the main looper between 10 ms sleeps. It is
     * public static so that other tests can reuse it.
     */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns null before any picture has loaded, because the view has no drawable yet.
     */
    private Bitmap shown() {
        BitmapDrawable d = (BitmapDrawable) photo.getDrawable();
        return d == null ? null : d.getBitmap();
    }

    private void press(int tool) {
        // A view holder exists only for a tool that has been laid out, so the index must point at
        // a visible item.
        RecyclerView tools = activity.findViewById(R.id.rvConstraintTools);
        tools.findViewHolderForAdapterPosition(tool).itemView.performClick();
    }

    /** Clicks a tool (1 text, 2 filter, 3 frame, 5 reset) and waits for the picture it redraws. */
    private void tool(int tool) throws InterruptedException {
        // The check compares references: an edit that redrew into the same bitmap would make
        // waitFor time out.
        Bitmap before = shown();
        press(tool);
        waitFor(() -> shown() != before);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds an event from x,y pairs, so four floats make two pointers, and pointer i gets id i.
     * The remaining arguments set zero meta and button state, a precision of 1, and zero device,
     * edge flags, source and flags.
     */
    private static MotionEvent touch(int action, float... xy) {
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    private void touches(MotionEvent... events) {
        for (MotionEvent e : events) {
            photo.dispatchTouchEvent(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts the pure white pixels in rows y0 up to y1, excluding y1. The whole band is read in
     * one getPixels call whose stride is the bitmap width.
     */
    static int whites(Bitmap b, int y0, int y1) {
        int[] px = new int[b.getWidth() * (y1 - y0)];
        b.getPixels(px, 0, b.getWidth(), 0, y0, b.getWidth(), y1 - y0);
        int n = 0;
        for (int p : px) n += p == Color.WHITE ? 1 : 0;
        return n;
    }

    /** A photo with a red left half and a blue right half. */
    public static File png(File dir, int width, int height) throws Exception {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        Paint red = new Paint();
        red.setColor(Color.RED);
        new Canvas(b).drawRect(0, 0, width / 2, height, red);
        File f = new File(dir, "pick.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void pickedImageIsFramedFilteredLabelledRotatedAndSaved() throws Exception {
        // A throwaway Activity only supplies a cache directory for the test image.
        File png = png(Robolectric.setupActivity(Activity.class).getCacheDir(), 800, 600);
        activity = Robolectric.buildActivity(NoCropActivity.class).setup().get();
        photo = activity.findViewById(R.id.photoEditorView);

        // A tap on the empty photo opens the picker; cancelled, the gallery button opens it again.
        touches(touch(MotionEvent.ACTION_DOWN, 50, 50), touch(MotionEvent.ACTION_UP, 50, 50));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        click(R.id.imgGallery);
        pick = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor(() -> activity.findViewById(R.id.button_rotate_left).getVisibility() == View.VISIBLE);
        // The 800x600 photo sits on an 800x800 canvas with 100 px above and below it. So (200,400)
        // is on the photo's red half, while (200,50) lies in the top band, which is filled by a
        // shaded, blurred copy of the photo's edge.
        Bitmap b = shown();
        assertEquals(800, b.getWidth());
        assertEquals(800, b.getHeight());
        assertEquals(Color.RED, b.getPixel(200, 400));
        int border = Color.red(b.getPixel(200, 50)); // blurred photo edge behind a shade
        assertTrue(border > 100 && border < 230);

        SeekBar red = activity.findViewById(R.id.redScroller);
        SeekBar saturation = activity.findViewById(R.id.saturationScroller);
        // The first filter press sets red to 53 and saturation to 30, and it changes the red
        // pixel. A second press moves saturation to 3. Reset returns both sliders to 50, toasts
        // "Reset" and restores pure red.
        tool(2);
        assertEquals(53, red.getProgress());
        assertEquals(30, saturation.getProgress());
        assertNotEquals(Color.RED, shown().getPixel(200, 400));
        tool(2);
        assertEquals(3, saturation.getProgress());
        tool(5);
        assertEquals(50, red.getProgress());
        assertEquals(50, saturation.getProgress());
        assertEquals("Reset", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.RED, shown().getPixel(200, 400));

        // A label at the top (position pressed once).
        press(1);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.inputText)).setText("Hi");
        dialog.findViewById(R.id.no_crop_position_btn).performClick();
        Bitmap before = shown();
        dialog.findViewById(R.id.okInsertText).performClick();
        waitFor(() -> shown() != before);
        assertTrue(whites(shown(), 0, 400) > 100);
        assertEquals(0, whites(shown(), 400, 800));

        // Frames: stretched background, none, solid colour, blurred edges again.
        tool(3);
        assertEquals(800, shown().getHeight());
        tool(3);
        assertEquals(600, shown().getHeight());
        tool(3);
        assertEquals(Color.BLACK, shown().getPixel(400, 50));
        tool(3);
        assertEquals(border, Color.red(shown().getPixel(200, 50)));

        Bitmap unturned = shown();
        // After a quarter turn the 800x600 photo stands 800 high, so (400,50), which was frame
        // before, now falls on the photo itself.
        click(R.id.button_rotate_right);
        waitFor(() -> shown() != unturned);
        assertTrue(Color.red(shown().getPixel(400, 50)) > 240);
        // Two fingers turning by 45 degrees turn the picture a step, baring its corners.
        Bitmap square = shown();
        // The fingers start at (100,400) and (300,400), so the line between them is horizontal.
        // The first finger then moves to (100,200), which tilts the line to 45 degrees. The square
        // picture turns by a step and bares black corners, so (2,2) is black.
        touches(touch(MotionEvent.ACTION_DOWN, 100, 400),
                touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 400, 300, 400),
                touch(MotionEvent.ACTION_MOVE, 100, 200, 300, 400),
                touch(MotionEvent.ACTION_UP, 100, 200));
        waitFor(() -> shown() != square);
        assertEquals(Color.BLACK, shown().getPixel(2, 2));
        // A slight turn across the zero direction stays below the 10-degree step.
        Bitmap turned = shown();
        // The line from the first finger to the second goes from (-200,-10) to (-200,10). That is
        // about 2.9 degrees on either side of the horizontal, a turn of about 5.7 degrees, which
        // is below the 10-degree step.
        touches(touch(MotionEvent.ACTION_DOWN, 300, 410),
                touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 300, 410, 100, 400),
                touch(MotionEvent.ACTION_MOVE, 300, 390, 100, 400),
                touch(MotionEvent.ACTION_UP, 300, 390));
        // No redraw is expected here, so the test sleeps and idles once instead of waiting, then
        // checks that the very same bitmap object is still shown.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(turned, shown());

        // Back with unsaved changes asks; Cancel stays.
        click(R.id.imgClose);
        ShadowAlertDialog discard = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Discard your changes?", discard.getTitle().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(activity.isFinishing());

        // Save finishes the activity and writes exactly one picture to public Pictures, 800 wide
        // like the canvas.
        click(R.id.imgSave);
        assertTrue(activity.isFinishing());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        assertEquals(1, saved.length);
        assertEquals(800, BitmapFactory.decodeFile(saved[0].getPath()).getWidth());
    }

    /** A file that is not a picture toasts and leaves the picker free to open again. */
    @Test
    public void fileThatIsNotAPictureToastsAndPickerOpensAgain() throws Exception {
        // A text file handed over as a picture must toast a message that starts with
        // fail_load_image. A tap on the photo view must then still open the picker, whether the
        // file came from the picker or from a share intent.
        File text = new File(Robolectric.setupActivity(Activity.class).getCacheDir(), "notes.txt");
        java.nio.file.Files.write(text.toPath(), "not a picture".getBytes());
        activity = Robolectric.buildActivity(NoCropActivity.class).setup().get();
        click(R.id.imgGallery);
        Intent pick = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.fail_load_image)));
        click(R.id.photoEditorView);
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());

        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(text));
        activity = Robolectric.buildActivity(NoCropActivity.class, share).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith(activity.getString(R.string.fail_load_image)));
        click(R.id.photoEditorView);
        assertEquals(Intent.ACTION_PICK, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void sharedImageOpensFramed() throws Exception {
        // A 600x800 portrait fits 800 high on the 800-wide canvas and spans x 100 to 700, with red
        // from 100 to 400, so (200,400) is red.
        File png = png(Robolectric.setupActivity(Activity.class).getCacheDir(), 600, 800);
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(png));
        activity = Robolectric.buildActivity(NoCropActivity.class, share).setup().get();
        photo = activity.findViewById(R.id.photoEditorView);
        waitFor(() -> shown() != null);
        assertEquals(800, shown().getWidth());
        assertEquals(Color.RED, shown().getPixel(200, 400));
    }

    @Test
    public void pickedDocumentsResolveToTheirFiles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Registers a provider under the external storage documents authority, so the URI is
        // treated as a document. The id "1234-5678:DCIM/a.jpg" splits at the colon into a volume
        // and a path, giving /storage/1234-5678/DCIM/a.jpg.
        ComponentName docs = new ComponentName("com.android.externalstorage", "Docs");
        shadowOf(context.getPackageManager()).addProviderIfNotPresent(docs).authority = "com.android.externalstorage.documents";
        shadowOf(context.getPackageManager()).addIntentFilterForProvider(docs, new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        assertEquals("/storage/1234-5678/DCIM/a.jpg", PathUtil.getPath(context,
                DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "1234-5678:DCIM/a.jpg")));

        // For a plain content URI, PathUtil queries the resolver. The fake cursor returns the same
        // path for every column, and the closed flag proves that PathUtil closes the cursor after
        // reading it.
        Uri picked = Uri.parse("content://com.example.files/pick/7");
        boolean[] closed = {false};
        shadowOf(context.getContentResolver()).setCursor(picked, new BaseCursor() {
            @Override public int getColumnIndexOrThrow(String column) { return 0; }
            @Override public boolean moveToFirst() { return true; }
            @Override public String getString(int column) { return "/sdcard/Pictures/b.jpg"; }
            @Override public void close() { closed[0] = true; }
        });
        assertEquals("/sdcard/Pictures/b.jpg", PathUtil.getPath(context, picked));
        assertTrue(closed[0]);
    }
}
