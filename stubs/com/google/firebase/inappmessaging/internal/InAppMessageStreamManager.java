/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.rxjava3.core.Maybe;

/**
 * Turns trigger events into messages to show: for each trigger (app.adapter.TaggedAction kind 2)
 * the campaigns are read from the cache or fetched, and the one the trigger selects is shown. The
 * stand-in campaign server has no campaigns, so no trigger selects a message.
 */
public class InAppMessageStreamManager {
    public static final String ON_FOREGROUND = "ON_FOREGROUND";

    public final ApiClient apiClient;
    public final CampaignCacheClient campaignCacheClient;
    public final ImpressionStorageClient impressionStorageClient;
    public final FirebaseInstallations firebaseInstallations;
    public final Schedulers schedulers;
    public final TestDeviceHelper testDeviceHelper;

    public InAppMessageStreamManager(ApiClient apiClient, CampaignCacheClient campaignCacheClient,
            ImpressionStorageClient impressionStorageClient, FirebaseInstallations firebaseInstallations,
            Schedulers schedulers, TestDeviceHelper testDeviceHelper) {
        this.apiClient = apiClient;
        this.campaignCacheClient = campaignCacheClient;
        this.impressionStorageClient = impressionStorageClient;
        this.firebaseInstallations = firebaseInstallations;
        this.schedulers = schedulers;
        this.testDeviceHelper = testDeviceHelper;
    }

    /** The message of the first campaign the trigger selects; none is ever eligible here. */
    public Maybe<TriggeredInAppMessage> getContentIfNotRateLimited(String trigger, FetchEligibleCampaignsResponse response) {
        return Maybe.empty();
    }
}
