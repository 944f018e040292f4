/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.model;

/** The campaign a message belongs to. */
public class CampaignMetadata {
    private final String campaignId;
    private final String campaignName;
    private final boolean isTestMessage;

    public CampaignMetadata(String campaignId, String campaignName, boolean isTestMessage) {
        this.campaignId = campaignId;
        this.campaignName = campaignName;
        this.isTestMessage = isTestMessage;
    }

    public String getCampaignId() {
        return campaignId;
    }

    public String getCampaignName() {
        return campaignName;
    }

    public boolean getIsTestMessage() {
        return isTestMessage;
    }
}
