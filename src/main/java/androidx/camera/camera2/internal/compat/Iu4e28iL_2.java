package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Defers one of three StateCallbackExecutorWrapper calls for a capture session; the constructor's
 * mode argument chooses which.
 */
public final class Iu4e28iL_2 implements Runnable {
    // Selects which callback run() forwards to.
    public final int IL1Iii;
    public final CameraCaptureSessionCompat.StateCallbackExecutorWrapper ILil;
    public final CameraCaptureSession I1I;

    /**
     * Parameters are typed, so unlike the Object-holding runnables no cast can fail in run().
     */
    public Iu4e28iL_2(CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper, CameraCaptureSession cameraCaptureSession, int mode) {
        this.IL1Iii = mode;
        this.ILil = stateCallbackExecutorWrapper;
        this.I1I = cameraCaptureSession;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.IL1Iii;
        CameraCaptureSession cameraCaptureSession = this.I1I;
        CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper = this.ILil;
        switch (mode) {
            case 0:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.Ilil(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 1:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.I丨L(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            // Any mode other than 0 or 1, negative values included, reaches this call.
            default:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.l丨Li1LL(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
        }
    }
}
