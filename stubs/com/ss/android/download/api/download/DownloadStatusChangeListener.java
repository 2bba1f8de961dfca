package com.ss.android.download.api.download;

// Stand-in for the Pangle download library's status listener (the ad SDK is not served).

import com.ss.android.download.api.model.DownloadShortInfo;

public interface DownloadStatusChangeListener {

    void onIdle();

    void onDownloadStart(DownloadModel downloadModel, DownloadController controller);

    void onDownloadActive(DownloadShortInfo info, int percent);

    void onDownloadPaused(DownloadShortInfo info, int percent);

    void onDownloadFailed(DownloadShortInfo info);

    void onInstalled(DownloadShortInfo info);

    void onDownloadFinished(DownloadShortInfo info);
}
