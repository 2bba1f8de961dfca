package com.ss.android.download.api.download;

// Stand-in for the Pangle download library's download behaviour settings (the ad SDK is not served).

public interface DownloadController {
}
