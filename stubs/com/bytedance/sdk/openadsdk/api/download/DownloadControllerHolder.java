package com.bytedance.sdk.openadsdk.api.download;

// Stand-in for Pangle's wrapper that carries a DownloadController through the event bridge (the ad SDK is not served).

import com.ss.android.download.api.download.DownloadController;

public final class DownloadControllerHolder {

    private final DownloadController value;

    public DownloadControllerHolder(DownloadController value) {
        this.value = value;
    }

    public DownloadController get() {
        return value;
    }
}
