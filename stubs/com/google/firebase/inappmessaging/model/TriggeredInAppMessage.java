/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.model;

/** A message with the event that brought it up. */
public class TriggeredInAppMessage {
    private final InAppMessage inAppMessage;
    private final String triggeringEvent;

    public TriggeredInAppMessage(InAppMessage inAppMessage, String triggeringEvent) {
        this.inAppMessage = inAppMessage;
        this.triggeringEvent = triggeringEvent;
    }

    public InAppMessage getInAppMessage() {
        return inAppMessage;
    }

    public String getTriggeringEvent() {
        return triggeringEvent;
    }
}
