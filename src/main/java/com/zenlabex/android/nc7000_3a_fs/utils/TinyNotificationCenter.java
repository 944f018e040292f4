package com.zenlabex.android.nc7000_3a_fs.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Small in-app notification channel over local broadcasts. A center built with a listener
 * receives every notification sent with notify() by any center in the same app; a center built
 * with a null listener only sends.
 */
public class TinyNotificationCenter {

    /** receiver of notifications */
    public interface TinyNotificationCenterListener {
        /**
         * @param action    notification name
         * @param aaid      AAID of the authenticator concerned
         * @param storage   record count of the storage after the change
         * @param operation kind of change
         */
        void onNotify(Context context, String action, String aaid, int storage, int operation);
    }

    private static final String ACTION_PREFIX = "com.zenlabex.android.nc7000_3a_fs.notification.";
    private static final String EXTRA_ACTION = "action";
    private static final String EXTRA_AAID = "aaid";
    private static final String EXTRA_STORAGE = "storage";
    private static final String EXTRA_OPERATION = "operation";

    private final TinyNotificationCenterListener listener;
    private BroadcastReceiver receiver;

    public TinyNotificationCenter(Context context, TinyNotificationCenterListener listener) {
        this.listener = listener;
    }

    /**
     * Sends a notification to every listening center.
     */
    public void notify(Context context, String action, String aaid, int storage, int operation) {
        Intent intent = new Intent(ACTION_PREFIX + action);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_ACTION, action);
        intent.putExtra(EXTRA_AAID, aaid);
        intent.putExtra(EXTRA_STORAGE, storage);
        intent.putExtra(EXTRA_OPERATION, operation);
        context.sendBroadcast(intent);
    }

    /**
     * Starts receiving the notifications of the given name.
     */
    public synchronized void register(Context context, String action) {
        if (listener == null || receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                listener.onNotify(ctx, intent.getStringExtra(EXTRA_ACTION), intent.getStringExtra(EXTRA_AAID),
                        intent.getIntExtra(EXTRA_STORAGE, 0), intent.getIntExtra(EXTRA_OPERATION, 0));
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_PREFIX + action);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getApplicationContext().registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.getApplicationContext().registerReceiver(receiver, filter);
        }
    }

    /**
     * Stops receiving notifications.
     */
    public synchronized void unregister(Context context) {
        if (receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
            receiver = null;
        }
    }
}
