/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

/** Whether in-app messaging may collect data; here it never does. */
public class DataCollectionHelper {
    public boolean isAutomaticDataCollectionEnabled() {
        return false;
    }
}
