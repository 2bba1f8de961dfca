/*
 * Forwards a type mask and insets unchanged to WindowInsets.Builder.setInsets, holding no state.
 */
package androidx.camera.core.impl.utils;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class InsetsApi30Impl {
    public static void setInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }
}
