/*
 * Runs DownloadTask against a local HTTP server that echoes each request path as the body and
 * answers 404 for paths starting /missing. Because of the echo, a saved file's bytes show which
 * URL it came from. Each test builds a bare activity, executes the task and waits until its status
 * is FINISHED. It then reads the file back from GBThemes/Themes/downloads or checks the latest
 * toast. The isWA and isLastFile flags decide the saved name and whether a toast appears.
 */
package com.lorrilio.ys.Themes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {
    private HttpServer server;

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system pick a free port, and URLs are later built from
        // getAddress().getPort().
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.getBytes(StandardCharsets.UTF_8);
            boolean found = !path.startsWith("/missing");
            // A length of -1 sends a response with no body, so a 404 carries only headers.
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

    private void download(String path, boolean isWA, boolean isLastFile) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DownloadTask task = new DownloadTask(activity, new ProgressDialog(activity), isWA, isLastFile);
        task.execute("http://127.0.0.1:" + server.getAddress().getPort() + path);
        // The status turns FINISHED only after the result is delivered on the main looper, which
        // await keeps idling.
        ImageActivityTest.await(() -> task.getStatus() == AsyncTask.Status.FINISHED);
    }

    private static byte[] saved(String name) throws Exception {
        // Every download is looked for in this one folder under external storage.
        File dir = new File(Environment.getExternalStorageDirectory(), "GBThemes/Themes/downloads");
        return Files.readAllBytes(new File(dir, name).toPath());
    }

    @Test
    public void lastXmlFileIsSavedUnderTheWhatsAppNameAndReported() throws Exception {
        download("/theme.xml", true, true);
        // With both flags set, /theme.xml lands as WhatsApp.xml, and its bytes equal the echoed
        // path.
        assertArrayEquals("/theme.xml".getBytes(StandardCharsets.UTF_8), saved("WhatsApp.xml"));
        assertEquals("Theme downloaded", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherUrlIsSavedAsJpgAndOnlyTheLastFileIsReported() throws Exception {
        download("/wallpaper.png", false, false);
        assertArrayEquals("/wallpaper.png".getBytes(StandardCharsets.UTF_8), saved("Instagram.jpg"));
        // With isLastFile false, no toast is shown, so the latest toast is null.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void http404ShowsTheDownloadError() throws Exception {
        download("/missing.xml", true, true);
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
    }
}
