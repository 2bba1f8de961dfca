package androidx.camera.core.impl.utils;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class ILil_2 {
    /**
     * Sets the insets for these types whether or not they are visible.
     */
    public static void I11li1(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsetsIgnoringVisibility(typeMask, insets);
    }

    public static void 丨lL(WindowInsets.Builder builder, int typeMask, boolean visible) {
        builder.setVisible(typeMask, visible);
    }
}
