package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

/**
 * Defers a wrapper callback; the mode picks the target and so fixes which types receiver and
 * argument must have.
 */
public final class ILL_2 implements Runnable {
    // Selects which callback run() forwards to.
    public final int IL1Iii;
    public final Object ILil;
    public final Object I1I;

    public ILL_2(int mode, Object receiver, Object argument) {
        this.IL1Iii = mode;
        this.ILil = receiver;
        this.I1I = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.IL1Iii;
        Object argument = this.I1I;
        Object receiver = this.ILil;
        switch (mode) {
            case 0:
                CameraDeviceCompat.StateCallbackExecutorWrapper.I丨L((CameraDeviceCompat.StateCallbackExecutorWrapper) receiver, (CameraDevice) argument);
                return;
            case 1:
                CameraDeviceCompat.StateCallbackExecutorWrapper.ILil((CameraDeviceCompat.StateCallbackExecutorWrapper) receiver, (CameraDevice) argument);
                return;
            // Every mode above 1, and any negative one, lands here and needs an
            // AvailabilityCallbackExecutorWrapper with a String argument, or the casts throw
            // ClassCastException.
            default:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.I1I((CameraManagerCompat.AvailabilityCallbackExecutorWrapper) receiver, (String) argument);
                return;
        }
    }
}
