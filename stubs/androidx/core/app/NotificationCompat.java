/* Stand-in for androidx.core.app.NotificationCompat (androidx core, not served here): only the members this project calls. */
// Builds a framework Notification on its channel; the priority is kept for builders that ask for it.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;

public class NotificationCompat {
    public static final int PRIORITY_DEFAULT = 0;
    public static final int PRIORITY_LOW = -1;
    public static final int PRIORITY_MIN = -2;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_MAX = 2;

    public static class Builder {
        private final Notification.Builder mBuilder;
        private int mPriority = PRIORITY_DEFAULT;

        public Builder(Context context, String channelId) {
            // The framework builder that takes a channel id needs a platform with notification
            // channels; androidx also builds on older platforms, where the channel is dropped.
            mBuilder = new Notification.Builder(context, channelId);
        }

        public Builder setSmallIcon(int icon) {
            mBuilder.setSmallIcon(icon);
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            mBuilder.setContentTitle(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            mBuilder.setContentText(text);
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            mBuilder.setContentIntent(intent);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            mBuilder.setAutoCancel(autoCancel);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setSound(Uri sound) {
            mBuilder.setSound(sound);
            return this;
        }

        @SuppressWarnings("deprecation")
        public Builder setPriority(int priority) {
            mPriority = priority;
            mBuilder.setPriority(priority);
            return this;
        }

        public int getPriority() {
            return mPriority;
        }

        public Notification build() {
            return mBuilder.build();
        }
    }
}
