package com.common.frame.widget;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public final class ToastHelper {
    public final ToastRepeater showRunnable = new ToastRepeater();
    public Handler handler = null;

    public ToastHelper(Context context) {
        this.handler = new Handler(context.getMainLooper());
        // The text starts empty.
        this.toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
    }

    public Toast toast = null;

    // Shows the toast again and reschedules itself, keeping it visible until cancelled
    public final class ToastRepeater implements Runnable {
        ToastRepeater() {
        }

        @Override
        public void run() {
            ToastHelper.this.toast.show();
            // Reshows every 3300 ms, just before a long toast would end, until the callback is
            // removed.
            ToastHelper.this.handler.postDelayed(ToastHelper.this.showRunnable, 3300);
        }
    }
}
