/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

/** Events the app triggers in code; a listener, once set, hears each of them. */
public class ProgrammaticContextualTriggers {
    private Listener listener;

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void triggerEvent(String eventName) {
        Listener current = listener;
        if (current != null) {
            current.onEventTrigger(eventName);
        }
    }

    public interface Listener {
        void onEventTrigger(String trigger);
    }
}
