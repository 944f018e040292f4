/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging;

import com.google.android.gms.tasks.Task;

/** What a display reports back about a message it shows. */
public interface FirebaseInAppMessagingDisplayCallbacks {
    Task<Void> impressionDetected();

    Task<Void> messageDismissed(InAppMessagingDismissType dismissType);

    Task<Void> displayErrorEncountered(InAppMessagingErrorReason errorReason);

    enum InAppMessagingErrorReason {
        UNSPECIFIED_RENDER_ERROR,
        IMAGE_FETCH_ERROR,
        IMAGE_DISPLAY_ERROR,
        IMAGE_UNSUPPORTED_FORMAT
    }

    enum InAppMessagingDismissType {
        UNKNOWN_DISMISS_TYPE,
        AUTO,
        CLICK,
        SWIPE
    }
}
