/*
 * Launches the app's launcher activity under Robolectric against a JSON file of sample data, then
 * prints every visible non-empty text on its screen and draws the same view tree into
 * target/screen.png. The main looper is idled in rounds first, so data loaded off the main thread
 * has landed before the tree is read. NATIVE graphics mode makes the drawing produce real pixels.
 * The database file is only defaulted when unset, so a run can name another file with a -D option.
 */
package com.lorrilio.ys;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The README's start command: launches the manifest's launcher activity under Robolectric with
 * the sample data of stubs/, prints the texts on its screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // A value already given on the command line wins over the sample file.
        if (System.getProperty(FirebaseDatabase.FILE_PROPERTY) == null) {
            System.setProperty(FirebaseDatabase.FILE_PROPERTY, "stubs/sample-database.json");
        }
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity, so the test
        // follows whichever activity the manifest marks.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible, so the decor view has been
        // measured and laid out.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Twenty rounds of running the queued main-looper work and sleeping 50 ms let results
        // posted back from other threads run before the screen is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(50);
        }

        View root = activity.getWindow().getDecorView();
        System.out.println("== " + launcher.getSimpleName() + " shows:");
        printTexts(root);

        // At the qualifiers' xhdpi density of 2, a decor view filling the 411 by 731 dp screen
        // gives an 822 by 1462 pixel bitmap.
        Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(screen));
        File png = new File("target/screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            // The quality argument is ignored for lossless PNG.
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // FileOutputStream fails when target/ does not exist, and the rethrow names the file.
            throw new IOException("can't write " + png, e);
        }
        System.out.println("== screen written to " + png.getAbsolutePath());
    }

    /**
     * Walks depth-first in drawing order, pruning any subtree whose root is not shown or has no
     * visible rectangle, so text inside hidden or clipped-out parents is never printed.
     */
    private static void printTexts(View view) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new android.graphics.Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
