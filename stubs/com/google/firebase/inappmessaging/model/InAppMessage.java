/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.model;

/** A message of one of the layouts, with its campaign. */
public abstract class InAppMessage {
    private final MessageType messageType;
    private final CampaignMetadata campaignMetadata;

    protected InAppMessage(CampaignMetadata campaignMetadata, MessageType messageType) {
        this.campaignMetadata = campaignMetadata;
        this.messageType = messageType;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public CampaignMetadata getCampaignMetadata() {
        return campaignMetadata;
    }
}
