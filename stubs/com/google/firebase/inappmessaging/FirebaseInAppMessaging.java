/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksFactory;

/** In-app messaging with no campaigns: no display is set, so nothing is ever shown. */
public class FirebaseInAppMessaging {
    public FirebaseInAppMessagingDisplay fiamDisplay;
    public final DisplayCallbacksFactory displayCallbacksFactory;

    public FirebaseInAppMessaging(DisplayCallbacksFactory displayCallbacksFactory) {
        this.displayCallbacksFactory = displayCallbacksFactory;
    }
}
