/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging;

/** How a message was dismissed, as reported in campaign analytics. */
public enum DismissType {
    UNKNOWN_DISMISS_TYPE,
    AUTO,
    CLICK,
    SWIPE
}
