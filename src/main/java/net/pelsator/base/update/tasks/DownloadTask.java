/*
 * Downloads an APK into the app's cache directory and then hands it to the system installer. The
 * constructor fixes a random UUID file name and the cache path. doInBackground opens the URL
 * through redirect, streams the body into that file while publishing percentages, and returns the
 * byte count, or 0 on any failure. onProgressUpdate shows a non-cancelable horizontal
 * ProgressDialog on first use, and onPostExecute dismisses it and either starts an install intent
 * or shows an error dialog; both steps rely on the same downloadDir and fileName.
 */
package net.pelsator.base.update.tasks;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.UUID;

import net.pelsator.base.R;

/***
 * 下载新的APK
 */
public class DownloadTask extends AsyncTask<Void, Integer, Long> {

    /**
     * Stays null until the first progress update, so it is null when no bytes were read.
     */
    protected ProgressDialog progressDialog;

    protected String downloadUrl;

    protected Context context;

    protected String fileName;

    protected String downloadDir;

    public DownloadTask(Context context, String downloadURL) {
        super();
        this.context = context;
        this.downloadUrl = downloadURL;
        // A random name makes each download write a new file instead of overwriting an earlier
        // one.
        this.fileName = UUID.randomUUID() + ".apk";
        this.downloadDir = context.getCacheDir().getAbsolutePath();
    }

    /**
     * 在后台执行下载APK的任务
     * 1.URL--->URLConnection--->InputStream--->OutputStream--->File
     * 2.含此App最新版本的URL--->HttpURLConnection--->InputStream--->OutputStream--->File
     */
    @Override
    protected Long doInBackground(Void... params) {
        // This byte count is the task result; onPostExecute treats anything above 0 as success, so
        // an empty body counts as a failure.
        Long downLoadLength = 0L;

        try {
            URL url = new URL(getDownloadUrl());
            // Follows up to 6 redirects of the same protocol before giving up.
            URLConnection c = redirect(url, 6);
            c.connect();
            // getContentLength returns -1 when the server sends no length; the progress step
            // handles that case.
            int contentLength = c.getContentLength();
            //此方法应该返回文件类型
            String contentType = c.getContentType();

            File file = new File(downloadDir);
            // mkdirs returns false when the directory already exists, so only a directory that is
            // still missing is an error.
            boolean result = file.mkdirs();
            if (!result) {

                if (!file.exists()) {
                    throw new IOException("Could not create the dir(s):" + file.getAbsolutePath());
                }
            }


            File apkFile = new File(file, fileName);
            try (BufferedInputStream bInputStream = new BufferedInputStream(c.getInputStream());
                 FileOutputStream output = new FileOutputStream(apkFile)) {
                byte[] buffer = new byte[1024];
                int length = bInputStream.read(buffer);
                while (length != -1) {
                    downLoadLength += length;
                    // Example: with a contentLength of 2048, the first 1024-byte chunk publishes
                    // round(1024 * 100 / 2048) = 50; with an unknown length every update is 0.
                    publishProgress(contentLength > 0 ? Math.round(downLoadLength * 100.0F / contentLength) : 0);
                    output.write(buffer, 0, length);
                    length = bInputStream.read(buffer);
                }

                output.flush();
                // Before Android 7 the installer opens the file by its path, so it may read it.
                apkFile.setReadable(true, false);
            } finally {
                ((HttpURLConnection) c).disconnect();
            }

        } catch (Exception e) {
            // Any exception resets the count to 0, so even a partly written file is reported as a
            // failed download.
            e.printStackTrace();
            downLoadLength = 0L;
        }
        return downLoadLength;
    }



    /**
     * Opens the connection, following redirects of the same protocol
     * The maximum number of redirections, times
     */
    protected URLConnection redirect(URL url, int times) throws IOException {

        // Each call opens a fresh connection; getResponseCode sends the request, so the status is
        // already known when the caller later calls connect().
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        addHeader(connection);
        int status = connection.getResponseCode();

        if (status == HttpURLConnection.HTTP_MOVED_PERM || status == HttpURLConnection.HTTP_MOVED_TEMP || status == HttpURLConnection.HTTP_SEE_OTHER) {

            // Example: redirect(url, 6) allows six hops; running out of hops, or a Location whose
            // protocol differs (http to https), ends in the IOException below.
            if (times != 0) {
                URL location = new URL(connection.getHeaderField("Location"));
                if (url.getProtocol().equals(location.getProtocol())) {
                    connection.disconnect();
                    return redirect(location, times - 1);
                }
            }
            connection.disconnect();
            throw new IOException("Redirect not followed: " + url);
        }

        return connection;

    }



    protected void addHeader(HttpURLConnection connection) {

        connection.setInstanceFollowRedirects(true);
        // Only devices at API level 9 or lower get the close header.
        if (Build.VERSION.SDK_INT <= 9) {
            connection.setRequestProperty("connection", "close");
        }
    }



    @Override
    protected void onProgressUpdate(Integer... values) {
        if (progressDialog == null) {
            // Runs on the UI thread; the dialog is created on the first update and reused
            // afterwards.
            progressDialog = new ProgressDialog(context);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setMessage(context.getString(R.string.msg_downloading));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        // values[0] is the 0 to 100 percentage from doInBackground.
        progressDialog.setProgress(values[0]);
    }



    @Override
    protected void onPostExecute(Long result) {

        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        if (result > 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets a non-Activity Context start the installer, and the read grant lets
            // the installer open the content Uri.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            File apkFile = new File(downloadDir, fileName);
            // From Android 7 a file Uri cannot be handed to another app, so a FileProvider Uri
            // with authority packageName + ".provider" is used; the manifest must declare that
            // provider with a path that covers the cache directory, or getUriForFile throws.
            intent.setDataAndType(
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                            ? FileProvider.getUriForFile(context, context.getPackageName() + ".provider", apkFile)
                            : Uri.fromFile(apkFile),
                    "application/vnd.android.package-archive");

            if (intent != null) {
                context.startActivity(intent);

            }
        } else {
            // On failure the user sees only a title and a message, with no retry action.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(context.getString(R.string.title_attention));
            builder.setMessage(context.getString(R.string.msg_download_error));
            AlertDialog dialog = builder.create();
            dialog.show();
        }

    }


    protected String getDownloadUrl() {
        // doInBackground reads the URL through this method, so a subclass can supply another one.
        return this.downloadUrl;
    }




}
