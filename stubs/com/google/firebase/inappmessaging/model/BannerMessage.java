/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.model;

/** A message of the BANNER layout with its one action. */
public class BannerMessage extends InAppMessage {
    private final Action action;

    public BannerMessage(CampaignMetadata campaignMetadata, Action action) {
        super(campaignMetadata, MessageType.BANNER);
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
