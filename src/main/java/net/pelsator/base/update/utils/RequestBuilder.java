/*
 * Collects a URL and an HTTP method; build then opens an unconnected HttpURLConnection with both
 * timeouts set, using GET unless type was called first.
 */
package net.pelsator.base.update.utils;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Builds an HttpURLConnection for the update service; the caller connects it.
 */
public class RequestBuilder {
    /**
     * 15 * 1000 = 15000 ms, used for both the connect and the read timeout.
     */
    private static final int TIMEOUT_MILLIS = 15 * 1000;

    private final String urlString;
    private String requestMethod = "GET";

    public RequestBuilder(String urlString) {
        this.urlString = urlString;
    }

    public RequestBuilder type(String requestMethod) {
        this.requestMethod = requestMethod;
        return this;
    }

    public HttpURLConnection build() throws IOException {
        URL url = new URL(urlString);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(TIMEOUT_MILLIS);
        connection.setReadTimeout(TIMEOUT_MILLIS);
        // setRequestMethod throws ProtocolException, an IOException, for a method that
        // HttpURLConnection does not accept.
        connection.setRequestMethod(requestMethod);
        return connection;
    }
}
