/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.model;

/** A message of the MODAL layout with its one action. */
public class ModalMessage extends InAppMessage {
    private final Action action;

    public ModalMessage(CampaignMetadata campaignMetadata, Action action) {
        super(campaignMetadata, MessageType.MODAL);
        this.action = action;
    }

    public Action getAction() {
        return action;
    }
}
