package androidx.camera.camera2.internal.compat.params;

import android.app.Notification;
import android.content.ClipData;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;

/**
 * Static wrappers around platform setters, each taking its target object as the first argument.
 */
public final class IL1Iii {
    public static void ILL(Notification.BigPictureStyle bigPictureStyle, CharSequence charSequence) {
        bigPictureStyle.setContentDescription(charSequence);
    }

    public static void IL丨丨l(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void Lil(ContentInfo.Builder builder, ClipData clipData) {
        builder.setClip(clipData);
    }

    public static void LlLI1(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static void Ll丨1(Notification.BigPictureStyle bigPictureStyle, boolean show) {
        bigPictureStyle.showBigPictureWhenCollapsed(show);
    }

    /**
     * The listener is always null here, so only mimeTypes differs between calls.
     */
    public static void ll丨L1ii(View view, String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}
