/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

/**
 * Holds the analytics connector once it becomes available (LambdaAdapter kind 2 is the deferred
 * handler that stores it). Until then, and in this build where analytics is not connected, it
 * holds null.
 */
public class ProxyAnalyticsConnector {
    public volatile Object instance;
}
