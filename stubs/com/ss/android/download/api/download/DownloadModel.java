package com.ss.android.download.api.download;

// Stand-in for the Pangle download library's description of an app download (the ad SDK is not served).

public interface DownloadModel {
}
