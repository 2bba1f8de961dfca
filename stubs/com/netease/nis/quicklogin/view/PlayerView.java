package com.netease.nis.quicklogin.view;

// Stand-in for NetEase quick login's video background view (io.github.yidun:quicklogin is not served): plays
// the video in a loop and shows the loading image until it is ready.

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.widget.VideoView;

public class PlayerView extends VideoView {

    public PlayerView(Context context) {
        super(context);
    }

    public void playVideo() {
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(true);
                setBackground(null);
            }
        });
        start();
    }

    public void setLoadingImageResId(int resId) {
        setBackgroundResource(resId);
    }

    public void setLoadingImageResId(Drawable drawable) {
        setBackground(drawable);
    }
}
