/*
 * Static one-line wrappers that forward to Android platform setters on
 * Notification.BigPictureStyle, ContentInfo.Builder and View. Each passes its arguments straight
 * through and returns nothing. They share no state, so they can be called in any order.
 */
package androidx.camera.camera2.internal.compat.params;

import android.app.Notification;
import android.content.ClipData;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;

public final class Api31Impl {
    public static void setContentDescription(Notification.BigPictureStyle bigPictureStyle, CharSequence charSequence) {
        bigPictureStyle.setContentDescription(charSequence);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setClip(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void showBigPictureWhenCollapsed(Notification.BigPictureStyle bigPictureStyle, boolean show) {
        bigPictureStyle.showBigPictureWhenCollapsed(show);
    }

    /**
     * The listener argument is always null, so no custom listener is registered and callers choose
     * only the MIME types.
     */
    public static void setOnReceiveContentListener(View view, String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}
