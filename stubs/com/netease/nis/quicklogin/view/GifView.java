package com.netease.nis.quicklogin.view;

// Stand-in for NetEase quick login's GIF background view (io.github.yidun:quicklogin is not served): shows the
// drawable, and runs it when it is animatable.

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class GifView extends ImageView {

    public GifView(Context context) {
        super(context);
        setScaleType(ScaleType.CENTER_CROP);
    }

    public void setGifDrawable(Drawable drawable) {
        setImageDrawable(drawable);
        startIfAnimatable();
    }

    public void setGifResId(int resId) {
        setImageResource(resId);
        startIfAnimatable();
    }

    private void startIfAnimatable() {
        if (getDrawable() instanceof Animatable) ((Animatable) getDrawable()).start();
    }
}
