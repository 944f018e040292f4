/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging;

/** Why a message could not be shown, as reported in campaign analytics. */
public enum RenderErrorReason {
    UNSPECIFIED_RENDER_ERROR,
    IMAGE_FETCH_ERROR,
    IMAGE_DISPLAY_ERROR,
    IMAGE_UNSUPPORTED_FORMAT
}
