/*
 * Turns download status callbacks into events with fixed numeric codes and hands them to the
 * inherited sendEvent or sendEventWithResult, which deliver them to the listener given at
 * construction. Every callback but idle first asks shouldSkipEventData. If data is wanted, it
 * wraps the callback arguments in holder objects, stores them under numeric keys in a ValueBuilder
 * and sends the built values inside a CallResult. The progress callbacks share key 223607 for the
 * short info and 223608 for the percent, so receivers read the same keys under any event code.
 */
package com.bytedance.sdk.openadsdk.api.download;

import bridge.CallResult;
import bridge.ValueBuilder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bykv.vk.openvk.api.proto.EventListener;
import com.bytedance.sdk.openadsdk.api.EventBridge;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;

/**
 * 下载监听器
 */
public class DownloadEventForwarder extends EventBridge implements DownloadStatusChangeListener {

    /**
     * Stores the listener in the inherited field that the send methods use; nothing here checks it
     * for null.
     */
    public DownloadEventForwarder(EventListener eventListener) {
        listener = eventListener;
    }
    
    @Override
    public void onIdle() {
        // Idle has no arguments, so only the code is sent and shouldSkipEventData is not
        // consulted.
        sendEvent(223600);
    }
    
    // When event data is skipped, the event is sent with a null result.
    @Override
    public void onDownloadStart(@NonNull DownloadModel downloadModel, @Nullable DownloadController controller) {
        if (!shouldSkipEventData()) {
            ValueBuilder builder = ValueBuilder.create();
            DownloadModelHolder downloadModelHolder = new DownloadModelHolder(downloadModel);
            // The model and the controller go under separate keys. The controller may be null and
            // is wrapped in its holder anyway, so receivers must expect a holder around a null.
            builder.values.put(223201, downloadModelHolder);
            DownloadControllerHolder controllerHolder = new DownloadControllerHolder(controller);
            builder.values.put(223203, controllerHolder);
            ValueBuilder.Values eventData = builder.build();
            // Every payload branch in this class builds CallResult with the same first three
            // arguments, false, -1 and null; only the event code and the data differ.
            sendEventWithResult(223601, new CallResult(false, -1, null, eventData));
        } else {
            sendEventWithResult(223601, null);
        }
    }
    
    @Override
    public void onDownloadActive(DownloadShortInfo downloadShortInfo, int percent) {
        if (!shouldSkipEventData()) {
            ValueBuilder builder = ValueBuilder.create();
            DownloadShortInfoHolder downloadShortInfoHolder = new DownloadShortInfoHolder(downloadShortInfo);
            builder.values.put(223607, downloadShortInfoHolder);
            // The percent is passed through unchanged with no range check. Pause below uses the
            // same two keys under code 223603.
            builder.putInt(223608, percent);
            ValueBuilder.Values eventData = builder.build();
            sendEventWithResult(223602, new CallResult(false, -1, null, eventData));
        } else {
            sendEventWithResult(223602, null);
        }
    }
    
    @Override
    public void onDownloadPaused(DownloadShortInfo downloadShortInfo, int percent) {
        if (!shouldSkipEventData()) {
            ValueBuilder builder = ValueBuilder.create();
            DownloadShortInfoHolder downloadShortInfoHolder = new DownloadShortInfoHolder(downloadShortInfo);
            builder.values.put(223607, downloadShortInfoHolder);
            builder.putInt(223608, percent);
            ValueBuilder.Values eventData = builder.build();
            sendEventWithResult(223603, new CallResult(false, -1, null, eventData));
        } else {
            sendEventWithResult(223603, null);
        }
    }
    
    @Override
    public void onDownloadFailed(DownloadShortInfo downloadShortInfo) {
        if (!shouldSkipEventData()) {
            ValueBuilder builder = ValueBuilder.create();
            DownloadShortInfoHolder downloadShortInfoHolder = new DownloadShortInfoHolder(downloadShortInfo);
            // Failed, finished and installed send only the short info under 223607, with no
            // percent key.
            builder.values.put(223607, downloadShortInfoHolder);
            ValueBuilder.Values eventData = builder.build();
            sendEventWithResult(223604, new CallResult(false, -1, null, eventData));
        } else {
            sendEventWithResult(223604, null);
        }
    }
    
    @Override
    public void onDownloadFinished(DownloadShortInfo downloadShortInfo) {
        if (!shouldSkipEventData()) {
            ValueBuilder builder = ValueBuilder.create();
            DownloadShortInfoHolder downloadShortInfoHolder = new DownloadShortInfoHolder(downloadShortInfo);
            builder.values.put(223607, downloadShortInfoHolder);
            ValueBuilder.Values eventData = builder.build();
            // Codes do not follow method order: finished sends 223606, while installed, below,
            // sends 223605.
            sendEventWithResult(223606, new CallResult(false, -1, null, eventData));
        } else {
            sendEventWithResult(223606, null);
        }
    }
    
    @Override
    public void onInstalled(DownloadShortInfo downloadShortInfo) {
        if (!shouldSkipEventData()) {
            ValueBuilder builder = ValueBuilder.create();
            DownloadShortInfoHolder downloadShortInfoHolder = new DownloadShortInfoHolder(downloadShortInfo);
            builder.values.put(223607, downloadShortInfoHolder);
            ValueBuilder.Values eventData = builder.build();
            sendEventWithResult(223605, new CallResult(false, -1, null, eventData));
        } else {
            sendEventWithResult(223605, null);
        }
    }

}
