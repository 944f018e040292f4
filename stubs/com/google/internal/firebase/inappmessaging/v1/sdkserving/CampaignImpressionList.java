/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.internal.firebase.inappmessaging.v1.sdkserving;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The campaigns whose messages have been shown, by campaign id. */
public final class CampaignImpressionList {
    private static final CampaignImpressionList DEFAULT_INSTANCE = new CampaignImpressionList(Collections.<String>emptyList());
    private final List<String> campaignIds;

    public CampaignImpressionList(List<String> campaignIds) {
        this.campaignIds = Collections.unmodifiableList(new ArrayList<>(campaignIds));
    }

    public static CampaignImpressionList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public List<String> getAlreadySeenCampaignsList() {
        return campaignIds;
    }
}
