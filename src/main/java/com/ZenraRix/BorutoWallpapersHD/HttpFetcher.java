/*
 * Sends a form-encoded POST and hands the result to a ConfigCallback on the main thread. fetch
 * runs post on a new thread, then posts a runnable to a main-looper Handler that calls onSuccess
 * with the body or onFailure when post gave null. post returns null both for a status other than
 * 200 and for an IOException, so the callback sees a single failure case.
 */
package com.ZenraRix.BorutoWallpapersHD;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Posts data to a URL off the main thread and hands the answer, or the failure, back to the
 * callback on the main thread.
 */
class HttpFetcher {

    /**
     * Bound to the main looper, so the callback runs on the main thread whatever thread fetch was
     * called from.
     */
    final Handler handler = new Handler(Looper.getMainLooper());

    void fetch(final String url, final String data, final ConfigCallback callback) {
        new Thread(new Runnable() {
            public void run() {
                final String answer = post(url, data);
                handler.post(new Runnable() {
                    public void run() {
                        if (answer != null) {
                            callback.onSuccess(answer);
                        } else {
                            callback.onFailure();
                        }
                    }
                });
            }
        }).start();
    }

    static String post(String url, String data) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Each timeout is 15000 ms, 15 seconds; the read timeout bounds each wait for data,
            // not the whole body.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            out.write(data.getBytes(StandardCharsets.UTF_8));
            out.close();
            // Any status but 200, even another 2xx, counts as a failure and the body is not read.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
