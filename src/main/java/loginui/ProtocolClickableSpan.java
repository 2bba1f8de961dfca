/*
 * Makes a protocol link in text clickable. A tap passes 1 and the link's index to the optional
 * ClickEventListener, then opens ProtocolDetailActivity with the url and title as extras.
 * updateDrawState styles the link text.
 */
package loginui;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.netease.nis.quicklogin.listener.ClickEventListener;
import com.netease.nis.quicklogin.ui.ProtocolDetailActivity;

public final class ProtocolClickableSpan extends ClickableSpan {

    /**
     * Passed unchanged to listener.onClick on every tap.
     */
    public final int index;
    public final String url;
    public final ClickEventListener listener;

    public final String title;

    public ProtocolClickableSpan(ClickEventListener clickEventListener, String url, String title, int index) {
        this.listener = clickEventListener;
        this.url = url;
        this.title = title;
        this.index = index;
    }

    @Override
    public final void onClick(@NonNull View view) {
        if (this.listener != null) {
            this.listener.onClick(1, this.index);
        }
        Context context = view.getContext();
        Intent intent = new Intent(context, ProtocolDetailActivity.class);
        // Required when the view's context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", this.url);
        intent.putExtra("title", this.title);
        context.startActivity(intent);
    }

    @Override
    public final void updateDrawState(@NonNull TextPaint textPaint) {
        // Because super is not called, the default link color and underline are not applied, and
        // any shadow is cleared as well.
        textPaint.setUnderlineText(false);
        textPaint.clearShadowLayer();
    }
}
