/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

/** The last campaign answer, kept in memory. */
public class CampaignCacheClient {
    public FetchEligibleCampaignsResponse cachedResponse;
}
