package com.netease.nis.basesdk;

// Stand-in for NetEase's SDK HTTP helper (io.github.yidun:quicklogin is not served). The real one forces the
// cellular network; this one does a plain GET on a worker thread and answers on that thread.

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class HttpUtil {

    public interface ResponseCallBack {
        void onError(int code, String msg);

        void onSuccess(String result);
    }

    private HttpUtil() {
    }

    /**
     * The context argument is ignored here, whereas the real helper uses it to reach the cellular
     * network.
     */
    public static void doGetRequestByMobileNet(Context context, final String url, final ResponseCallBack callBack) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    int status = connection.getResponseCode();
                    if (status != HttpURLConnection.HTTP_OK) {
                        callBack.onError(status, "http " + status);
                        return;
                    }
                    try (InputStream in = connection.getInputStream()) {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
                        callBack.onSuccess(new String(out.toByteArray(), StandardCharsets.UTF_8));
                    }
                } catch (Exception e) {
                    callBack.onError(-1, String.valueOf(e.getMessage()));
                } finally {
                    if (connection != null) connection.disconnect();
                }
            }
        }, "quicklogin-http").start();
    }
}
