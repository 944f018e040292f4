/* Stand-in for androidx.core.app.NotificationManagerCompat (androidx core, not served here): only the members this project calls. */
package androidx.core.app;

import android.app.NotificationManager;
import android.content.Context;

/** Asks the platform's NotificationManager whether this app may post notifications. */
public final class NotificationManagerCompat {
    private final Context context;
    private final NotificationManager notificationManager;

    private NotificationManagerCompat(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationManagerCompat from(Context context) {
        return new NotificationManagerCompat(context);
    }

    public boolean areNotificationsEnabled() {
        return notificationManager == null || notificationManager.areNotificationsEnabled();
    }
}
