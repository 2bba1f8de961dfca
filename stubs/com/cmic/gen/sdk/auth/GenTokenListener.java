package com.cmic.gen.sdk.auth;

// Stand-in for China Mobile's one-click login SDK (not served).

import org.json.JSONObject;

/** result: resultCode GenAuthnHelper.SUCCESS = success (with securityphone, or token), else an error with desc. */
public interface GenTokenListener {

    void onGetTokenComplete(int requestCode, JSONObject result);
}
