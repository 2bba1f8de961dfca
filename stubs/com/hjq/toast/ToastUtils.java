// Stand-in for the Toaster library's ToastUtils (com.hjq.toast), which Maven Central does not serve:
// shows the text in a plain android.widget.Toast, on the main thread.
package com.hjq.toast;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {

    private static Application sApplication;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    /** Empty text shows nothing; calls from other threads are posted to the main thread. */
    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
        }
    }

    private static Context context() {
        if (sApplication == null) {
            try {
                sApplication = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException ignored) {
                // handled below
            }
            if (sApplication == null) {
                throw new IllegalStateException("ToastUtils.init(application) has not been called");
            }
        }
        return sApplication;
    }
}
