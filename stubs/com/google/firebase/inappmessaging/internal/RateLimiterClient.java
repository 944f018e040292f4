/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

/** Counts shown messages against a rate limit; with nothing shown, no limit is ever reached. */
public class RateLimiterClient {
}
