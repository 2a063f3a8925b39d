// Stand-in for xUtils 2's HttpUtils (not served by any registry): sends a request over HttpURLConnection on a
// background thread and reports to the callback on the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HttpUtils {

    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public <T> HttpHandler<T> send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                                   final RequestCallBack<T> callBack) {
        // The returned handler is never linked to the task below, so cancelling it stops neither
        // the request nor the callback, unlike xUtils, where a cancel ends the call with
        // onCancelled.
        final HttpHandler<T> handler = new HttpHandler<>();
        callBack.onStart();
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final String body = request(method, url, params);
                    mainHandler.post(new Runnable() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void run() {
                            callBack.onSuccess(new ResponseInfo<T>((T) body));
                        }
                    });
                } catch (final IOException e) {
                    final HttpException error = new HttpException(e);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(error, String.valueOf(e.getMessage()));
                        }
                    });
                }
            }
        });
        return handler;
    }

    private static String request(HttpRequest.HttpMethod method, String url, RequestParams params) throws IOException {
        // Each request is made only once here, unlike xUtils, which by default retries a failed
        // request.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(15000);
        connection.setRequestMethod(method.name());
        if (method == HttpRequest.HttpMethod.POST && params != null && params.hasFiles()) {
            String boundary = "xutils" + System.nanoTime();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = connection.getOutputStream()) {
                params.writeMultipart(out, boundary);
            }
        } else if (method == HttpRequest.HttpMethod.POST) {
            byte[] form = (params == null ? "" : params.toFormString()).getBytes(StandardCharsets.UTF_8);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form);
            }
        }
        int code = connection.getResponseCode();
        if (code >= 300) {
            throw new IOException("HTTP " + code);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
            return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
