/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging;

import java.nio.charset.StandardCharsets;

/** One analytics record about a campaign: which campaign, which installation, and what happened. */
public final class CampaignAnalytics {
    private String campaignId = "";
    private String projectNumber = "";
    private String fiamSdkVersion = "";
    private long clientTimestampMillis;
    private RenderErrorReason renderErrorReason;
    private DismissType dismissType;

    public void setRenderErrorReason(RenderErrorReason value) {
        renderErrorReason = value;
    }

    public void setDismissType(DismissType value) {
        dismissType = value;
    }

    /** The record's fields as "name=value" lines. */
    public byte[] toByteArray() {
        // Unlike the real protobuf message, whose toByteArray gives the protobuf binary encoding,
        // this stub writes UTF-8 "name=value" lines, so these bytes cannot be parsed back as a
        // CampaignAnalytics proto.
        String text = "campaign_id=" + campaignId + "\nproject_number=" + projectNumber + "\nfiam_sdk_version=" + fiamSdkVersion
                + "\nclient_timestamp_millis=" + clientTimestampMillis
                + (renderErrorReason != null ? "\nrender_error_reason=" + renderErrorReason : "")
                + (dismissType != null ? "\ndismiss_type=" + dismissType : "");
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** Builds a record; copyOnWrite keeps a built record from changing afterwards. */
    public static final class Builder {
        public CampaignAnalytics instance = new CampaignAnalytics();
        private boolean isBuilt;

        public void copyOnWrite() {
            if (isBuilt) {
                CampaignAnalytics copy = new CampaignAnalytics();
                copy.campaignId = instance.campaignId;
                copy.projectNumber = instance.projectNumber;
                copy.fiamSdkVersion = instance.fiamSdkVersion;
                copy.clientTimestampMillis = instance.clientTimestampMillis;
                copy.renderErrorReason = instance.renderErrorReason;
                copy.dismissType = instance.dismissType;
                instance = copy;
                isBuilt = false;
            }
        }

        /**
         * These setters accept null, whereas generated protobuf-lite setters throw
         * NullPointerException for a null string.
         */
        public Builder setCampaignId(String value) {
            copyOnWrite();
            instance.campaignId = value;
            return this;
        }

        public Builder setProjectNumber(String value) {
            copyOnWrite();
            instance.projectNumber = value;
            return this;
        }

        public Builder setFiamSdkVersion(String value) {
            copyOnWrite();
            instance.fiamSdkVersion = value;
            return this;
        }

        public Builder setClientTimestampMillis(long value) {
            copyOnWrite();
            instance.clientTimestampMillis = value;
            return this;
        }

        public CampaignAnalytics build() {
            isBuilt = true;
            return instance;
        }
    }
}
