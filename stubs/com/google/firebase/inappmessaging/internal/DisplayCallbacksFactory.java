/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.firebase.inappmessaging.model.RateLimit;

/** What each message's callbacks are made from. */
public class DisplayCallbacksFactory {
    public final ImpressionStorageClient impressionStorageClient;
    public final Clock clock;
    public final Schedulers schedulers;
    public final RateLimiterClient rateLimiterClient;
    public final CampaignCacheClient campaignCacheClient;
    public final RateLimit appForegroundRateLimit;
    public final MetricsLoggerClient metricsLoggerClient;
    public final DataCollectionHelper dataCollectionHelper;

    /**
     * Unlike the real factory, which builds each message's DisplayCallbacksImpl from these parts,
     * this stub only stores them and has no method that makes callbacks.
     */
    public DisplayCallbacksFactory(ImpressionStorageClient impressionStorageClient, Clock clock, Schedulers schedulers,
            RateLimiterClient rateLimiterClient, CampaignCacheClient campaignCacheClient, RateLimit appForegroundRateLimit,
            MetricsLoggerClient metricsLoggerClient, DataCollectionHelper dataCollectionHelper) {
        this.impressionStorageClient = impressionStorageClient;
        this.clock = clock;
        this.schedulers = schedulers;
        this.rateLimiterClient = rateLimiterClient;
        this.campaignCacheClient = campaignCacheClient;
        this.appForegroundRateLimit = appForegroundRateLimit;
        this.metricsLoggerClient = metricsLoggerClient;
        this.dataCollectionHelper = dataCollectionHelper;
    }
}
