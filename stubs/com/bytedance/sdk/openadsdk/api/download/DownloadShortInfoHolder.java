package com.bytedance.sdk.openadsdk.api.download;

// Stand-in for Pangle's wrapper that carries a DownloadShortInfo through the event bridge (the ad SDK is not served).

import com.ss.android.download.api.model.DownloadShortInfo;

public final class DownloadShortInfoHolder {

    private final DownloadShortInfo value;

    public DownloadShortInfoHolder(DownloadShortInfo value) {
        this.value = value;
    }

    public DownloadShortInfo get() {
        return value;
    }
}
