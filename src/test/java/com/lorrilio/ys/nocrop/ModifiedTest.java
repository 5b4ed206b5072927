/*
 * Tests EditorHelper and Modified on red-and-blue pictures made by NoCropActivityTest.png. load
 * picks a picture file by Uri, imports it for a view of the given side and waits until it is
 * loaded. The tests then check several behaviours. Editing calls do nothing without a picture.
 * Colour presets cycle, and shade depends on the frame kind. Rotation wraps, and a label appears
 * in every frame. A remote picture is fetched once. The preview fits the view while the saved file
 * keeps full size.
 */
package com.lorrilio.ys.nocrop;

import static com.lorrilio.ys.NoCropActivityTest.png;
import static com.lorrilio.ys.NoCropActivityTest.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModifiedTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A red-and-blue photo picked and imported to fit a view of that side. */
    private EditorHelper load(int width, int height, int view) throws Exception {
        EditorHelper editor = new EditorHelper(context);
        Intent picked = new Intent().setData(Uri.fromFile(png(context.getCacheDir(), width, height)));
        editor.handleLoadingImage(picked);
        editor.startModifiedImage(picked, view, view + 300, null);
        // Loading finishes off the main thread, so waitFor polls until the editor reports it.
        waitFor(editor::hasLoadedImage);
        return editor;
    }

    private static int red(EditorHelper editor, int x, int y) {
        // The red channel is 255 in the red half and 0 in the blue half; shading and filters move
        // it between.
        return Color.red(editor.getModified().getImage().getPixel(x, y));
    }

    @Test
    public void withNoImageNothingChanges() throws Exception {
        EditorHelper editor = new EditorHelper(context);
        // Because || stops at the first true, a false result means every call in turn returned
        // false.
        assertFalse(editor.rotate(90) || editor.recolor(60, 50, 50, 50) || editor.updateShade(10)
                || editor.changeFrame() || editor.reset() || editor.saveImage());
        // With no picture, recolor() returns null instead of preset values.
        assertNull(editor.recolor());
    }

    @Test
    public void presetsCycleAndCustomColoursRestartThem() throws Exception {
        EditorHelper editor = load(800, 600, 1000);
        // The first preset changes pixel (200, 400) away from pure red. The fifth plain recolor()
        // gives the neutral 50s, and the pixel is red again.
        assertArrayEquals(new int[]{53, 50, 45, 30, 0, 0}, editor.recolor());
        assertNotEquals(Color.RED, editor.getModified().getImage().getPixel(200, 400));
        editor.recolor();
        editor.recolor();
        editor.recolor();
        assertArrayEquals(new int[]{50, 50, 50, 50, 0, 0}, editor.recolor());
        assertEquals(Color.RED, editor.getModified().getImage().getPixel(200, 400));

        // A custom colour set gives filter index 5 and no preset scales. The next recolor() starts
        // over at the first preset, whose first value is 53.
        assertTrue(editor.recolor(60, 50, 50, 50));
        assertEquals(5, editor.getModified().getColorFilterIndex());
        assertNull(editor.getModified().getScales());
        assertEquals(53, editor.recolor()[0]);
        // Custom neutral values give index 0 and restore pure red.
        editor.recolor(50, 50, 50, 50);
        assertEquals(0, editor.getModified().getColorFilterIndex());
        assertEquals(Color.RED, editor.getModified().getImage().getPixel(200, 400));
    }

    @Test
    public void shadeFollowsTheFrameKind() throws Exception {
        EditorHelper editor = load(800, 600, 1000);
        assertEquals(58, editor.getShadePercent()); // blurred edges start at alpha 170
        assertTrue(editor.updateShade(0));
        int faint = red(editor, 200, 50);
        assertTrue(editor.updateShade(100));
        assertEquals(100, editor.getShadePercent());
        // Asking for the shade already set reports no change.
        assertFalse(editor.updateShade(100));
        assertTrue(red(editor, 200, 50) > faint + 80); // alpha 100 -> 220
        // changeFrame moves through the frame kinds in order: blurred, stretched, none and solid.
        assertTrue(editor.changeFrame()); // stretched background keeps the shade
        assertEquals(100, editor.getShadePercent());
        editor.changeFrame(); // no frame: no shade
        assertFalse(editor.updateShade(20));
        editor.changeFrame(); // solid frame: its darkness, 150..255
        assertTrue(editor.updateShade(40));
        assertEquals(40, editor.getShadePercent());
        // reset keeps the shade chosen for the solid frame.
        assertTrue(editor.reset());
        assertEquals(40, editor.getShadePercent());
    }

    @Test
    public void rotationTurnsBothWaysAndWrapsAtAFullTurn() throws Exception {
        EditorHelper editor = load(800, 600, 1000);
        // Two changes from the first frame reach the no-frame kind, where rotate turns the picture
        // itself.
        editor.changeFrame();
        editor.changeFrame(); // no frame: the picture itself turns
        assertTrue(editor.rotate(90));
        // An 800 by 600 picture turned 90 degrees is 600 wide.
        assertEquals(600, editor.getModified().getImage().getWidth());
        assertEquals(255, red(editor, 300, 10)); // the left half is on top
        // 90 - 180 = -90, which puts the blue half on top.
        editor.rotate(-180);
        assertEquals(0, red(editor, 300, 10));
        // -90 - 270 = -360 is a full turn, giving back the 800-pixel width with red on the left.
        editor.rotate(-270);
        assertEquals(800, editor.getModified().getImage().getWidth());
        assertEquals(255, red(editor, 10, 300));
    }

    /**
     * Counts pixels that differ at the same coordinates; b must be at least as large as a.
     */
    private static int differing(Bitmap a, Bitmap b) {
        int n = 0;
        for (int x = 0; x < a.getWidth(); x++)
            for (int y = 0; y < a.getHeight(); y++) n += a.getPixel(x, y) != b.getPixel(x, y) ? 1 : 0;
        return n;
    }

    @Test
    public void labelShowsInShownAndSavedPictureInEveryFrame() throws Exception {
        EditorHelper editor = load(400, 300, 500);
        Modified modified = editor.getModified();
        for (int frame = 0; frame < 4; frame++, editor.changeFrame()) {
            // An empty label gives the unlabelled picture to compare against.
            modified.changeText("", 0, 0);
            modified.drawImage(context);
            Bitmap shown = modified.getImage();
            // Passing the whole heap limit as the budget lets the export be drawn at full size.
            Bitmap saved = modified.getImageToExport(Runtime.getRuntime().maxMemory(), context);
            modified.changeText("Label", 60, Color.WHITE);
            modified.drawImage(context);
            // More than 100 changed pixels means the label was drawn.
            assertTrue("frame " + frame, differing(shown, modified.getImage()) > 100);
            assertTrue("frame " + frame, differing(saved,
                    modified.getImageToExport(Runtime.getRuntime().maxMemory(), context)) > 100);
        }
    }

    @Test
    public void remotePhotoIsDownloadedOnceAndDrawn() throws Exception {
        byte[] photo = Files.readAllBytes(png(context.getCacheDir(), 400, 300).toPath());
        AtomicInteger requests = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, photo.length);
            exchange.getResponseBody().write(photo);
            exchange.close();
        });
        server.start();
        try {
            // The picture source here is an http URL, so Modified downloads it itself.
            Modified modified = new Modified("http://127.0.0.1:" + server.getAddress().getPort() + "/pick.png",
                    null, Runtime.getRuntime().maxMemory(), 400, context);
            waitFor(modified::isLoaded);
            // runs once every download queued before it has run
            CountDownLatch queued = new CountDownLatch(1);
            AsyncTask.SERIAL_EXECUTOR.execute(queued::countDown);
            queued.await();
            // Exactly one request shows that loading and drawing shared a single download.
            assertEquals(1, requests.get());
            assertTrue(modified.drawImage(context));
            // The drawn picture keeps the photo's 400-pixel width.
            assertEquals(400, modified.getImage().getWidth());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void previewFitsTheViewAndSaveWritesFullSize() throws Exception {
        EditorHelper editor = load(1600, 1200, 800);
        // The 1600 by 1200 picture is scaled to fit the 800-pixel view, halving it for the
        // preview.
        assertEquals(800, editor.getModified().getImage().getWidth());
        assertFalse(editor.hasSavedImage());
        assertTrue(editor.saveImage());
        assertTrue(editor.hasSavedImage());
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // The first file in the public Pictures folder is taken as the one just saved.
        Bitmap written = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(1600, written.getWidth());
        // The saved file is 1600 by 1600, square with the picture's longer side and not the
        // preview size.
        assertEquals(1600, written.getHeight());
    }
}
