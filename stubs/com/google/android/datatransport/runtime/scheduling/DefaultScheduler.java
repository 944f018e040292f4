/* Stand-in for com.google.android.datatransport.runtime.scheduling.DefaultScheduler (Google datatransport, not served here): only the members this project calls. */
// Schedules an event for upload: the event goes into the store for its transport context, and the
// work scheduler is asked to upload that context (attempt 1). The store keeps events in memory.
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DefaultScheduler {
    public final Store store;
    public final WorkScheduler scheduler;

    public DefaultScheduler(Store store, WorkScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public DefaultScheduler() {
        this(new Store(), new WorkScheduler());
    }

    /** The events waiting for upload, by transport context. */
    public static class Store {
        public final Map<TransportContext, List<EventInternal>> events = new LinkedHashMap<>();

        public synchronized void save(TransportContext context, EventInternal event) {
            List<EventInternal> list = events.get(context);
            if (list == null) {
                list = new ArrayList<>();
                events.put(context, list);
            }
            list.add(event);
        }
    }

    /** The uploads asked for: each context with the attempt number it was scheduled with. */
    public static class WorkScheduler {
        public final Map<TransportContext, Integer> scheduled = new LinkedHashMap<>();

        public synchronized void schedule(TransportContext context, int attemptNumber) {
            scheduled.put(context, attemptNumber);
        }
    }
}
