/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

/** The campaigns already shown, kept in memory. */
public class ImpressionStorageClient {
    public static final CampaignImpressionList EMPTY_IMPRESSIONS = CampaignImpressionList.getDefaultInstance();
    private CampaignImpressionList cachedImpressionsMaybe = EMPTY_IMPRESSIONS;
    public final ProtoStorageClient storageClient = new ProtoStorageClient();

    public void initInMemCache(CampaignImpressionList campaignImpressions) {
        cachedImpressionsMaybe = campaignImpressions;
    }

    /** Every impression stored so far. */
    public io.reactivex.rxjava3.core.Maybe<CampaignImpressionList> getAllImpressions() {
        return io.reactivex.rxjava3.core.Maybe.fromCallable(() -> cachedImpressionsMaybe);
    }

    public CampaignImpressionList getCachedImpressions() {
        return cachedImpressionsMaybe;
    }
}
