package com.unicom.online.account.shield;

// Stand-in for China Unicom's one-click login SDK (not served).

/** result: JSON {"resultCode": 100 = success, "resultMsg": ..., "resultData": {...}}. */
public interface ResultListener {

    void onResult(String result);
}
