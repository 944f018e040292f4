package rxutil;

import java.io.Serializable;

/**
 * Terminal signals stored as plain objects beside the values of a subject, the copy of RxJava's
 * NotificationLite markers: COMPLETE for onComplete, an ErrorNotification wrapping the Throwable of
 * onError.
 */
public enum Notification {
    COMPLETE;

    public static final class ErrorNotification implements Serializable {
        private static final long serialVersionUID = -8759979445933046293L;
        public final Throwable error;

        public ErrorNotification(Throwable error) {
            this.error = error;
        }

        @Override
        public String toString() {
            return "Notification.Error[" + error + "]";
        }
    }
}
