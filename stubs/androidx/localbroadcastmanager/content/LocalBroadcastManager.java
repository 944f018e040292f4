/* Stand-in for androidx.localbroadcastmanager.content.LocalBroadcastManager (androidx localbroadcastmanager, not served here): only the members this project calls. */
// In-process broadcasts: receivers registered with a filter get, on the main looper, every intent
// sent afterwards whose action, type, scheme, data and categories the filter matches.
package androidx.localbroadcastmanager.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocalBroadcastManager {
    private static final Object LOCK = new Object();
    private static LocalBroadcastManager instance;

    private final Context appContext;
    private final Handler mainHandler;
    private final Map<BroadcastReceiver, List<IntentFilter>> receivers = new HashMap<>();

    private LocalBroadcastManager(Context context) {
        this.appContext = context;
        this.mainHandler = new Handler(context.getMainLooper() != null ? context.getMainLooper() : Looper.getMainLooper());
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            List<IntentFilter> filters = receivers.get(receiver);
            if (filters == null) {
                filters = new ArrayList<>(1);
                receivers.put(receiver, filters);
            }
            filters.add(filter);
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            receivers.remove(receiver);
        }
    }

    /** Queues delivery to every matching receiver; returns whether any matched. */
    public boolean sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> targets = matching(intent);
        if (targets.isEmpty()) {
            return false;
        }
        mainHandler.post(() -> deliver(targets, intent));
        return true;
    }

    /** Delivers to every matching receiver before returning. */
    public void sendBroadcastSync(Intent intent) {
        // Unlike the library, whose sendBroadcastSync first delivers every broadcast still queued
        // from earlier sendBroadcast calls, this stub delivers only this intent and leaves those
        // earlier ones to their main-looper post.
        deliver(matching(intent), intent);
    }

    private List<BroadcastReceiver> matching(Intent intent) {
        List<BroadcastReceiver> targets = new ArrayList<>();
        String type = intent.resolveTypeIfNeeded(appContext.getContentResolver());
        synchronized (receivers) {
            for (Map.Entry<BroadcastReceiver, List<IntentFilter>> entry : receivers.entrySet()) {
                for (IntentFilter filter : entry.getValue()) {
                    int match = filter.match(intent.getAction(), type, intent.getScheme(), intent.getData(), intent.getCategories(), "LocalBroadcastManager");
                    if (match >= 0) {
                        targets.add(entry.getKey());
                        break;
                    }
                }
            }
        }
        return targets;
    }

    private void deliver(List<BroadcastReceiver> targets, Intent intent) {
        for (BroadcastReceiver receiver : targets) {
            boolean stillRegistered;
            synchronized (receivers) {
                stillRegistered = receivers.containsKey(receiver);
            }
            if (stillRegistered) {
                receiver.onReceive(appContext, intent);
            }
        }
    }
}
