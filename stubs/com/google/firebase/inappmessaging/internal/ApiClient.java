/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

/**
 * Asks the campaign server which campaigns this installation may see. There is no campaign
 * server here: every answer holds no campaign and is good for a day.
 */
public class ApiClient {
    private static final long ONE_DAY_MILLIS = 24L * 60 * 60 * 1000;

    public FetchEligibleCampaignsResponse getFiams(InstallationIdResult installationIdResult, CampaignImpressionList impressionList) {
        return new FetchEligibleCampaignsResponse(System.currentTimeMillis() + ONE_DAY_MILLIS);
    }
}
