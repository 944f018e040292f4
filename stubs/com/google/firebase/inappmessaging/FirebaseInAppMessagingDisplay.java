/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

/** Shows a message on screen. */
public interface FirebaseInAppMessagingDisplay {
    void displayMessage(InAppMessage inAppMessage, FirebaseInAppMessagingDisplayCallbacks callbacks);
}
