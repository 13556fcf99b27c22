/*
 * Downloads a named file from a base URL with OkHttp, sending the stored headers on each request,
 * and returns the whole response body as bytes. A 4xx status is raised as an unchecked exception,
 * and every other failing status as an IOException.
 */
package com.alrirex.android.sdk._internal;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class HttpDataFetcher {

    private OkHttpClient httpClient;
    private String rootUrl;
    private Map<String, String> headers;

    public HttpDataFetcher(String rootUrl, Map<String, String> headers) {
        httpClient = new OkHttpClient.Builder().build();
        this.rootUrl = rootUrl;
        this.headers = headers;
    }

    final byte[] fetch(String fileName) throws IOException {

        if (rootUrl == null) {
            throw new IllegalStateException("Need to set the root url to the HTTP client");
        }

        // The base and the file name are joined with a single "/". A trailing slash on rootUrl
        // therefore yields a double slash.
        URL url = new URL(rootUrl + "/" + fileName);

        final Request.Builder requestBuilder = new Request.Builder()
                .url(url);
        // headers must not be null, or this loop fails.
        for (String key : headers.keySet()) {
            requestBuilder.header(key, headers.get(key));
        }
        Request request = requestBuilder.build();

        Response httpResponse = httpClient.newCall(request).execute();
        int status = httpResponse.code();

        if (httpResponse.isSuccessful()) {
            // The response body is read in full into memory.
            return httpResponse.body().bytes();

        } else if (status >= 400 && status < 500) {
            // 4xx error, forget about it
            httpResponse.body().close();
            throw new RuntimeException("HTTP error response " + status);
        } else {
            // something else, should be retried
            httpResponse.body().close();
            // This carries no message. It covers every failing status outside 400–499, such as
            // 500.
            throw new IOException();
        }
    }
}
