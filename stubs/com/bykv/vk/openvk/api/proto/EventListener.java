package com.bykv.vk.openvk.api.proto;

// Stand-in for Pangle's event bridge listener (the ad SDK is not served).

import bridge.CallResult;

/** Receives the SDK's numbered events; result carries the event's values, or is null. */
public interface EventListener {

    void onEvent(int eventId, CallResult result);
}
