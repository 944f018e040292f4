/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;

/** The last campaign answer, kept in memory and in its store. */
public class CampaignCacheClient {
    public FetchEligibleCampaignsResponse cachedResponse;
    public final ProtoStorageClient storageClient = new ProtoStorageClient();

    /** The cached answer (from memory, else from the store) while it has not expired. */
    public Maybe<FetchEligibleCampaignsResponse> get() {
        Maybe<FetchEligibleCampaignsResponse> readFromCache = Maybe.fromCallable(() -> cachedResponse);
        Maybe<FetchEligibleCampaignsResponse> readFromStorage = Maybe
                .fromCallable(() -> (FetchEligibleCampaignsResponse) storageClient.lastWritten())
                .doOnSuccess(response -> cachedResponse = response);
        return readFromCache.switchIfEmpty(readFromStorage)
                .filter(response -> response.getExpirationEpochTimestampMillis() > System.currentTimeMillis())
                .doOnError(error -> cachedResponse = null);
    }

    /** Stores the answer, then keeps it in memory. */
    public Completable put(FetchEligibleCampaignsResponse response) {
        return storageClient.write(response).doOnComplete(() -> cachedResponse = response);
    }
}
