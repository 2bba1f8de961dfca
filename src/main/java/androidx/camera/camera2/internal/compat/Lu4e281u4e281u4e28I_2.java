package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Same shape as Iu4e28iL_2, but it forwards to three other StateCallbackExecutorWrapper calls; the
 * mode picks one.
 */
public final class Lu4e281u4e281u4e28I_2 implements Runnable {
    // Selects which callback run() forwards to.
    public final int IL1Iii;
    public final CameraCaptureSessionCompat.StateCallbackExecutorWrapper ILil;
    public final CameraCaptureSession I1I;

    /**
     * Parameters are typed, so run() needs no casts and cannot fail on them.
     */
    public Lu4e281u4e281u4e28I_2(CameraCaptureSessionCompat.StateCallbackExecutorWrapper stateCallbackExecutorWrapper, CameraCaptureSession cameraCaptureSession, int mode) {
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
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.I1I(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            case 1:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.ILil(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
            // Reached for any mode other than 0 or 1, negative ones included.
            default:
                CameraCaptureSessionCompat.StateCallbackExecutorWrapper.iI丨LLL1(stateCallbackExecutorWrapper, cameraCaptureSession);
                return;
        }
    }
}
