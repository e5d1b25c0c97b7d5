// Stand-in for Aliyun push (not served): a pushed message.
package com.alibaba.sdk.android.push.notification;

/**
 * No setter or constructor fills these fields in this stub, so each getter returns null, unlike
 * the SDK's received messages, which carry the pushed title and content.
 */
public class CPushMessage {
    private String messageId;
    private String appId;
    private String title;
    private String content;
    private String traceInfo;

    public String getMessageId() { return messageId; }
    public String getAppId() { return appId; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getTraceInfo() { return traceInfo; }
}
