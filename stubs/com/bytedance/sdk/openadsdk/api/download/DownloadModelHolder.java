package com.bytedance.sdk.openadsdk.api.download;

// Stand-in for Pangle's wrapper that carries a DownloadModel through the event bridge (the ad SDK is not served).

import com.ss.android.download.api.download.DownloadModel;

public final class DownloadModelHolder {

    private final DownloadModel value;

    public DownloadModelHolder(DownloadModel value) {
        this.value = value;
    }

    public DownloadModel get() {
        return value;
    }
}
