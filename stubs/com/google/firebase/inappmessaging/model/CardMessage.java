/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.model;

/** A message of the CARD layout with its two actions. */
public class CardMessage extends InAppMessage {
    private final Action primaryAction;
    private final Action secondaryAction;

    public CardMessage(CampaignMetadata campaignMetadata, Action primaryAction, Action secondaryAction) {
        super(campaignMetadata, MessageType.CARD);
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    public Action getPrimaryAction() {
        return primaryAction;
    }

    public Action getSecondaryAction() {
        return secondaryAction;
    }
}
