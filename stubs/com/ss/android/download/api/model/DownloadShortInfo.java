package com.ss.android.download.api.model;

// Stand-in for the Pangle download library's download progress snapshot (the ad SDK is not served).

public class DownloadShortInfo {
}
