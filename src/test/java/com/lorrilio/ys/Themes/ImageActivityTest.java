/*
 * Tests ImageActivity by serving a generated 7 by 5 solid red PNG at /theme.png from a local
 * server and 404 for every other path. The URL goes in the "url" extra. One test waits for the
 * progress view to be gone and reads the bitmap back from the activity's touchImage. The other
 * waits for the activity to finish after a failed download and checks the toast. The polling
 * helper await lives here and is shared with DownloadTaskTest.
 */
package com.lorrilio.ys.Themes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;

import com.lorrilio.ys.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageActivityTest {
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // Every pixel is red, so (3, 2) near the middle reads back as Color.RED after the PNG
        // round trip.
        Bitmap bitmap = Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // The body is encoded once and captured by the handler, so every request for /theme.png
        // gets the same bytes.
        byte[] body = png.toByteArray();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            boolean found = exchange.getRequestURI().getPath().equals("/theme.png");
            exchange.sendResponseHeaders(found ? 200 : 404, found ? body.length : -1);
            if (found) exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private ImageActivity open(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageActivity.class)
                .putExtra("url", "http://127.0.0.1:" + server.getAddress().getPort() + path);
        return Robolectric.buildActivity(ImageActivity.class, intent).setup().get();
    }

    /**
     * Polls for up to 10 s of wall-clock time. Each pass runs the main looper's queue and sleeps
     * 20 ms, giving background threads time to post results. The condition is checked once more
     * after the loop, so a timeout fails the assertion instead of hanging.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsThePictureAndHidesTheProgress() throws Exception {
        ImageActivity activity = open("/theme.png");
        View progress = activity.findViewById(R.id.progress);
        await(() -> progress.getVisibility() == View.GONE);
        // The drawable's bitmap is expected at the served 7-pixel width.
        Bitmap shown = ((BitmapDrawable) activity.touchImage.getDrawable()).getBitmap();
        assertEquals(7, shown.getWidth());
        assertEquals(Color.RED, shown.getPixel(3, 2));
    }

    @Test
    public void failedDownloadShowsErrorAndFinishes() throws Exception {
        ImageActivity activity = open("/missing.png");
        await(activity::isFinishing);
        // The error toast text is compared literally, code included.
        assertEquals("Error[106]", ShadowToast.getTextOfLatestToast());
    }
}
