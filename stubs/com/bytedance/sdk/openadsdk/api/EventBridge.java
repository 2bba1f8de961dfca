package com.bytedance.sdk.openadsdk.api;

// Stand-in for Pangle's base class that forwards SDK callbacks as numbered events (the ad SDK is not served).

import bridge.CallResult;

import com.bykv.vk.openvk.api.proto.EventListener;

public abstract class EventBridge {

    /** Where the events go; null drops them. */
    protected EventListener listener;

    protected void sendEvent(int eventId) {
        sendEventWithResult(eventId, null);
    }

    protected void sendEventWithResult(int eventId, CallResult result) {
        if (listener != null) listener.onEvent(eventId, result);
    }

    /** With no one listening, the payload is not worth building. */
    protected boolean shouldSkipEventData() {
        return listener == null;
    }
}
