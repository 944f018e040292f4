/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.model.InAppMessage;

/** Told when a message has been shown. */
public interface FirebaseInAppMessagingImpressionListener {
    void impressionDetected(InAppMessage inAppMessage);
}
