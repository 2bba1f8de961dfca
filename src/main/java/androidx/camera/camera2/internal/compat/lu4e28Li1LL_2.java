package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

/**
 * Defers a per-request capture callback; the fourth constructor argument carries the result that
 * depends on the mode.
 */
public final class lu4e28Li1LL_2 implements Runnable {
    // Selects which callback run() forwards to.
    public final int IL1Iii;
    public final CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper ILil;
    public final CameraCaptureSession I1I;
    public final CaptureRequest I丨L;
    public final Object Ilil;

    /**
     * argument must be a TotalCaptureResult for mode 0 and a CaptureFailure for any other mode; a
     * mismatch surfaces as ClassCastException only when run() executes, not here.
     */
    public lu4e28Li1LL_2(CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper captureCallbackExecutorWrapper, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, Object argument, int mode) {
        this.IL1Iii = mode;
        this.ILil = captureCallbackExecutorWrapper;
        this.I1I = cameraCaptureSession;
        this.I丨L = captureRequest;
        this.Ilil = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.IL1Iii;
        CaptureRequest captureRequest = this.I丨L;
        CameraCaptureSession cameraCaptureSession = this.I1I;
        CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper captureCallbackExecutorWrapper = this.ILil;
        Object argument = this.Ilil;
        switch (mode) {
            case 0:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.l丨Li1LL(captureCallbackExecutorWrapper, cameraCaptureSession, captureRequest, (TotalCaptureResult) argument);
                return;
            // Any nonzero mode is treated as the failure path.
            default:
                CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper.iI丨LLL1(captureCallbackExecutorWrapper, cameraCaptureSession, captureRequest, (CaptureFailure) argument);
                return;
        }
    }
}
