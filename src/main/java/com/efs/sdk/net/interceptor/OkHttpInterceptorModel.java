/*
 * Holds one intercepted HTTP exchange (request id, URL, method, status, content type, timings and
 * a curl text) as a serializable value that toString renders on one line.
 */
package com.efs.sdk.net.interceptor;

import helpers.FrameUtils;

import java.io.Serializable;

public final class OkHttpInterceptorModel implements Serializable {
    /**
     * requestId and createTime are package-private; the other fields are public.
     */
    String requestId;
    public String url;
    public String method;
    public int status;
    public String contentType;
    long createTime;
    public long sendTime;
    public long elapsedTime;
    public String curl;

    @Override
    public final String toString() {
        // sendTime and elapsedTime are left out of this text.
        StringBuilder sb = new StringBuilder("OkHttpInterceptorModle{mRequestId='");
        sb.append(this.requestId);
        sb.append("', mUrl='");
        sb.append(this.url);
        sb.append("', mMethod='");
        sb.append(this.method);
        sb.append("', mStatus=");
        sb.append(this.status);
        sb.append(", mContentType='");
        sb.append(this.contentType);
        sb.append("', mCreateTime=");
        sb.append(this.createTime);
        sb.append(", mCURL='");
        return FrameUtils.appendTwoAndBuild(sb, this.curl, "'}");
    }
}
