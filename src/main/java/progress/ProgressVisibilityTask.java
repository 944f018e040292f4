package progress;

import io.reactivex.rxjava3.core.CompletableObserver;

/**
 * A step that waits for one signal and then completes its listener (EditAddressConsumer kind 1
 * completes it on the first value it gets). Only the listener is read by its callers.
 */
public final class ProgressVisibilityTask {
    public final CompletableObserver listener;

    public ProgressVisibilityTask(CompletableObserver listener) {
        this.listener = listener;
    }
}
