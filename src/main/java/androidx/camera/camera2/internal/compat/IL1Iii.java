package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;

/**
 * Defers a wrapper callback carrying a session or device plus an int code; the caller-supplied
 * mode picks which one.
 */
public final class IL1Iii implements Runnable {
    // Selects which callback run() forwards to.
    public final int IL1Iii;
    public final Object I1I;
    public final AutoCloseable I丨L;
    public final int ILil;

    /**
     * Mode 0 needs a CaptureCallbackExecutorWrapper and a CameraCaptureSession; any other mode
     * needs the device pair, or run() throws ClassCastException.
     */
    public IL1Iii(Object receiver, AutoCloseable resource, int code, int mode) {
        this.IL1Iii = mode;
        this.I1I = receiver;
        this.I丨L = resource;
        this.ILil = code;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.IL1Iii;
        int code = this.ILil;
        AutoCloseable resource = this.I丨L;
        Object receiver = this.I1I;
        switch (mode) {
            case 0:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.I1I((CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper) receiver, (CameraCaptureSession) resource, code);
                return;
            default:
                CameraDeviceCompat.StateCallbackExecutorWrapper.I1I((CameraDeviceCompat.StateCallbackExecutorWrapper) receiver, (CameraDevice) resource, code);
                return;
        }
    }
}
