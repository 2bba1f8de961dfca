package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.profileinstaller.DeviceProfileWriter;

/**
 * Defers one static call; the constructor used fixes the mode, so run() can cast the untyped
 * fields back safely.
 */
public final class llI implements Runnable {
    // Selects which target run() forwards to.
    public final int IL1Iii;
    public final Object I1I;
    public final Object I丨L;
    public final int ILil;

    public llI(int code, ExposureControl exposureControl, CallbackToFutureAdapter.Completer completer) {
        this.IL1Iii = 0;
        this.I1I = exposureControl;
        this.I丨L = completer;
        this.ILil = code;
    }

    public llI(DeviceProfileWriter deviceProfileWriter, int code, Object argument) {
        this.IL1Iii = 1;
        this.I1I = deviceProfileWriter;
        this.ILil = code;
        this.I丨L = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int mode = this.IL1Iii;
        int code = this.ILil;
        Object argument = this.I丨L;
        Object receiver = this.I1I;
        switch (mode) {
            case 0:
                ExposureControl.ILil(code, (ExposureControl) receiver, (CallbackToFutureAdapter.Completer) argument);
                return;
            // Reached for every mode but 0; the two constructors only ever set 0 or 1.
            default:
                DeviceProfileWriter.IL1Iii((DeviceProfileWriter) receiver, code, argument);
                return;
        }
    }
}
