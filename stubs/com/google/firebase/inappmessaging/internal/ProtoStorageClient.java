/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

import io.reactivex.rxjava3.core.Completable;

/**
 * In-app messaging's store of one message (the real one keeps it in a file of its own). Here the
 * message written last is kept in memory.
 */
public class ProtoStorageClient {
    private volatile Object stored;

    /** Completes once the message is stored. */
    public Completable write(Object message) {
        return Completable.fromAction(() -> stored = message);
    }

    /** The message written last, or null. */
    public Object lastWritten() {
        return stored;
    }
}
