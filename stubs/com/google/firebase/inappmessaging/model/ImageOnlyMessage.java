/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.model;

/** A message of the IMAGE_ONLY layout with its one action. */
public class ImageOnlyMessage extends InAppMessage {
    private final Action action;

    public ImageOnlyMessage(CampaignMetadata campaignMetadata, Action action) {
        super(campaignMetadata, MessageType.IMAGE_ONLY);
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
