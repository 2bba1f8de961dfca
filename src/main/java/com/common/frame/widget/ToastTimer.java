/*
 * A background thread that sleeps for the given number of milliseconds, then removes the helper's
 * queued repeat and cancels its toast. An interrupt only prints a stack trace and ends the wait
 * early.
 */
package com.common.frame.widget;

public final class ToastTimer extends Thread {
    public final ToastHelper toastHelper;

    public final long duration;

    public ToastTimer(ToastHelper toastHelper, long duration) {
        this.toastHelper = toastHelper;
        this.duration = duration;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(this.duration);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.toastHelper.handler.removeCallbacks(this.toastHelper.showRunnable);
        this.toastHelper.toast.cancel();
    }
}
