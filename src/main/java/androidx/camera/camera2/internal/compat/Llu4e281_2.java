package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraDevice;

/**
 * Defers a device-state or camera-availability callback; only mode 0 selects the device call.
 */
public final class Llu4e281_2 implements Runnable {
    // Selects which callback run() forwards to.
    public final int IL1Iii;
    public final Object ILil;
    public final Object I1I;

    public Llu4e281_2(int mode, Object receiver, Object argument) {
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
                CameraDeviceCompat.StateCallbackExecutorWrapper.IL1Iii((CameraDeviceCompat.StateCallbackExecutorWrapper) receiver, (CameraDevice) argument);
                return;
            // Every nonzero mode lands here and expects an AvailabilityCallbackExecutorWrapper and
            // a String, or the casts throw ClassCastException.
            default:
                CameraManagerCompat.AvailabilityCallbackExecutorWrapper.ILil((CameraManagerCompat.AvailabilityCallbackExecutorWrapper) receiver, (String) argument);
                return;
        }
    }
}
