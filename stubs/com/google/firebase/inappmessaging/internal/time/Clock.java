/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal.time;

/** The current time in milliseconds. */
public interface Clock {
    long now();
}
