/*
 * Runs as a task that tells one registered listener that one in-app message was shown.
 */
package app.adapter;

import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;
import com.google.firebase.inappmessaging.model.InAppMessage;

/** Tells one registered listener that the message was shown. */
public final class ImpressionListenerTask implements Runnable {
    private final DeveloperListenerManager.ImpressionExecutorAndListener listener;
    private final InAppMessage message;

    public ImpressionListenerTask(DeveloperListenerManager.ImpressionExecutorAndListener listener, InAppMessage message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        // The listener is called on whichever thread runs this task, once per run.
        listener.getListener().impressionDetected(message);
    }
}
