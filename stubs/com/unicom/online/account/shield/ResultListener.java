package com.unicom.online.account.shield;

// Stand-in for China Unicom's one-click login SDK (not served).

/** result: JSON {"resultCode": UniAccountHelper.SUCCESS or FAILURE, "resultMsg": ..., "resultData": {...}}. */
public interface ResultListener {

    void onResult(String result);
}
