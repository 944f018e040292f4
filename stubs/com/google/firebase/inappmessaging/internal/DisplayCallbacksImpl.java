/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.RateLimit;

/** The callbacks for one shown message; nothing is recorded or reported. */
public class DisplayCallbacksImpl implements FirebaseInAppMessagingDisplayCallbacks {
    public final InAppMessage inAppMessage;
    public final String triggeringEvent;
    public final MetricsLoggerClient metricsLoggerClient;

    /**
     * Only the message, the trigger and the metrics logger are kept; every other argument is
     * ignored.
     */
    public DisplayCallbacksImpl(ImpressionStorageClient impressionStorageClient, Clock clock, Schedulers schedulers,
            RateLimiterClient rateLimiterClient, CampaignCacheClient campaignCacheClient, RateLimit appForegroundRateLimit,
            MetricsLoggerClient metricsLoggerClient, DataCollectionHelper dataCollectionHelper, InAppMessage inAppMessage,
            String triggeringEvent) {
        this.inAppMessage = inAppMessage;
        this.triggeringEvent = triggeringEvent;
        this.metricsLoggerClient = metricsLoggerClient;
    }

    @Override
    public Task<Void> impressionDetected() {
        // This completes at once with null, whereas the real callbacks first record and log the
        // event before their task completes.
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> messageDismissed(InAppMessagingDismissType dismissType) {
        return Tasks.forResult(null);
    }

    @Override
    public Task<Void> displayErrorEncountered(InAppMessagingErrorReason errorReason) {
        return Tasks.forResult(null);
    }
}
