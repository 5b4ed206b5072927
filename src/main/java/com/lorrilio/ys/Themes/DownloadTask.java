/*
 * Downloads one URL into a file under the external storage folder GBThemes/Themes/downloads while
 * showing progress in the supplied dialog, then reports the outcome with a toast. The file name
 * comes from GB.GBPath with the isWA flag, plus .xml or .jpg chosen from the URL's ending. Bytes
 * go into a ".part" file that is renamed over the target only after the whole body has been read,
 * so an unfinished download never takes the saved file's place. doInBackground returns null on
 * success and an error string otherwise, and onPostExecute uses that to pick its message.
 */
package com.lorrilio.ys.Themes;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.PowerManager;
import android.widget.Toast;

import com.lorrilio.ys.GB;
import com.lorrilio.ys.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<String, Integer, String> {
    ProgressDialog mProgressDialog;
    boolean isWA, isLastFile;
    private final WeakReference<Context> context;

    public DownloadTask(Context context,ProgressDialog mProgressDialog,boolean isWA,boolean isLastFile) {
        this.context = new WeakReference<>(context);
        this.mProgressDialog=mProgressDialog;
        this.isWA=isWA;
        this.isLastFile=isLastFile;
    }

    /**
     * Creates the download folder if it is missing. Only the URL's ending decides the extension:
     * ".../theme.xml" maps to GBPath + ".xml" and any other URL maps to GBPath + ".jpg".
     */
    public File getFile(String url) {
        File mydir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/GBThemes/Themes/downloads");
        if (!mydir.exists()) {
            mydir.mkdirs();
        }
        File outputFile;
        if(url.endsWith(".xml")){
            outputFile = new File(mydir, GB.GBPath(context.get(), isWA)+".xml");
            GB.printLog("DownloadTask/xml file="+outputFile.getAbsolutePath());
        }
        else{
            outputFile = new File(mydir, GB.GBPath(context.get(), isWA)+".jpg");
            GB.printLog("DownloadTask/wp file="+outputFile.getAbsolutePath());
        }


        return outputFile;
    }

    @Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        OutputStream output = null;
        HttpURLConnection connection = null;
        // A partial wake lock keeps the CPU running for the whole transfer; the finally block
        // releases it on every return path.
        PowerManager powerManager = (PowerManager) context.get().getSystemService(Context.POWER_SERVICE);
        PowerManager.WakeLock wl = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getClass().getName());
        wl.acquire();
        try {
            File outputFile = getFile(sUrl[0]);
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();
            connection.connect();
            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage()+",url="+sUrl[0];
            }

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            // download the file beside the saved one, which it replaces only once complete
            input = connection.getInputStream();
            File partFile = new File(outputFile.getPath() + ".part");
            output = new FileOutputStream(partFile);

            byte data[] = new byte[4096];
            long total = 0;
            int count;
            while ((count = input.read(data)) != -1) {
                // allow canceling
                if (isCancelled()) {
                    // A cancelled task skips onPostExecute, so returning null here shows no toast.
                    // Any bytes already written stay in the part file.
                    return null;
                }
                total += count;
                // publishing the progress....
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }
            // Closing first makes sure every written byte is in the part file before it is renamed
            // over the target.
            output.close();
            if (!partFile.renameTo(outputFile)) {
                return "Could not save " + outputFile;
            }
        } catch (Exception e) {
            // Any failure, such as a malformed URL or a dropped connection, becomes its toString
            // and reaches onPostExecute as an error result.
            return e.toString();
        } finally {
            // These steps run even after an early return. Close errors are swallowed so that
            // disconnect and the wake lock release still happen.
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
            wl.release();
        }
        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mProgressDialog.show();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        // if we get here, length is known, now set indeterminate to false
        mProgressDialog.setIndeterminate(false);
        mProgressDialog.setMax(100);
        mProgressDialog.setProgress(progress[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
        // A non-null result is logged with its detail, while the user sees only the generic error
        // string resource.
        if (result != null) {
            GB.printLog("GBThemes/DownloadTask/onPostExecute/error/"+result);
            Toast.makeText(context.get(), R.string.error_backup, Toast.LENGTH_LONG).show();
        }
        else {
            GB.printLog("GBThemes/DownloadTask/onPostExecute/load theme xml");
            // On success, only the task created with isLastFile set shows the done toast.
            if(isLastFile){
                GB.ShowToast(context.get().getString(R.string.apply_theme_done),context.get());
            }
        }
    }
}
