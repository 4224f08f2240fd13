/*
 * Follows HTTP redirects to the final address. recursiveTracePath opens a connection with
 * automatic following turned off and asks needRedirect whether the status is one of its redirect
 * codes. If so, it reads the Location header, resolves a bare path against the current URL and
 * calls itself on the target. A non-redirect response returns the URL that produced it, and any
 * exception or stack overflow yields null. Each hop's connection is disconnected in the finally
 * block, and all network I/O runs on the calling thread.
 */
package net.pelsator.app.common.util;

import java.net.HttpURLConnection;
import java.net.URL;

public class BimUrlUtils {


    public static final String recursiveTracePath(String httpUrl) {
        String realURL = null;
        HttpURLConnection conn = null;
        try {
            URL url = null;
            try {
                url = new URL(httpUrl);
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);
                // With following off, the 3xx status and Location header reach this code instead
                // of being handled inside HttpURLConnection.
                conn.setInstanceFollowRedirects(false);
                int responseCode = conn.getResponseCode();
                boolean isNeedTrace = needRedirect(responseCode);
                if (isNeedTrace) {
                    // If neither spelling of the header is present, location stays null and the
                    // startsWith call throws; the catch below then makes the result null.
                    String location = conn.getHeaderField("Location");
                    if (location == null) {
                        location = conn.getHeaderField("location");
                    }
                    if (!(location.startsWith("http://") || location.startsWith("https://"))) {
                        //某些时候会省略host，只返回后面的path，所以需要重新拼接
                        URL origionUrl = new URL(httpUrl);
                        // The bare path is resolved against the original URL, keeping its port.
                        location = new URL(origionUrl, location).toString();
                    }
                    // Recursion has no depth limit, so a redirect loop keeps going until the stack
                    // runs out; that error is caught below and the result is null.
                    realURL = recursiveTracePath(location);

                } else {
                    // Base case: any non-redirect status, including 4xx and 5xx, makes this URL
                    // the answer.
                    realURL = httpUrl;
                }

            } catch (Exception | StackOverflowError e) {
                e.printStackTrace();
            }
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
        return realURL;
    }

    private static boolean needRedirect(int code) {
        // 304 and 305 are also counted as redirects, so their Location header is followed too.
        return code == HttpURLConnection.HTTP_MULT_CHOICE ||
                code == HttpURLConnection.HTTP_MOVED_PERM ||
                code == HttpURLConnection.HTTP_MOVED_TEMP ||
                code == HttpURLConnection.HTTP_SEE_OTHER ||
                code == HttpURLConnection.HTTP_NOT_MODIFIED ||
                code == HttpURLConnection.HTTP_USE_PROXY ||
                code == 306 ||
                code == 307;
    }


}
