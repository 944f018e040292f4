/* Stand-in for Firebase In-App Messaging (not served here): only the members this project calls. */
package com.google.firebase.inappmessaging.internal;

import com.google.firebase.inappmessaging.CampaignAnalytics;
import com.google.firebase.inappmessaging.DismissType;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason;
import com.google.firebase.inappmessaging.RenderErrorReason;
import com.google.firebase.inappmessaging.internal.time.Clock;
import com.google.firebase.inappmessaging.model.Action;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.installations.FirebaseInstallations;

import java.util.HashMap;
import java.util.Map;

/** Builds campaign analytics records and hands them to the engagement logger. Nothing reaches analytics. */
public class MetricsLoggerClient {
    public static final Map<InAppMessagingErrorReason, RenderErrorReason> errorTransform = new HashMap<>();
    public static final Map<InAppMessagingDismissType, DismissType> dismissTransform = new HashMap<>();

    static {
        errorTransform.put(InAppMessagingErrorReason.UNSPECIFIED_RENDER_ERROR, RenderErrorReason.UNSPECIFIED_RENDER_ERROR);
        errorTransform.put(InAppMessagingErrorReason.IMAGE_FETCH_ERROR, RenderErrorReason.IMAGE_FETCH_ERROR);
        errorTransform.put(InAppMessagingErrorReason.IMAGE_DISPLAY_ERROR, RenderErrorReason.IMAGE_DISPLAY_ERROR);
        errorTransform.put(InAppMessagingErrorReason.IMAGE_UNSUPPORTED_FORMAT, RenderErrorReason.IMAGE_UNSUPPORTED_FORMAT);
        dismissTransform.put(InAppMessagingDismissType.AUTO, DismissType.AUTO);
        dismissTransform.put(InAppMessagingDismissType.CLICK, DismissType.CLICK);
        dismissTransform.put(InAppMessagingDismissType.SWIPE, DismissType.SWIPE);
        dismissTransform.put(InAppMessagingDismissType.UNKNOWN_DISMISS_TYPE, DismissType.UNKNOWN_DISMISS_TYPE);
    }

    public final EngagementMetricsLoggerInterface engagementMetricsLogger;
    public final FirebaseInstallations firebaseInstallations;
    public final Clock clock;
    public final DeveloperListenerManager developerListenerManager;

    public MetricsLoggerClient(EngagementMetricsLoggerInterface engagementMetricsLogger, FirebaseInstallations firebaseInstallations,
            Clock clock, DeveloperListenerManager developerListenerManager) {
        this.engagementMetricsLogger = engagementMetricsLogger;
        this.firebaseInstallations = firebaseInstallations;
        this.clock = clock;
        this.developerListenerManager = developerListenerManager;
    }

    /** Takes one encoded analytics record. */
    public interface EngagementMetricsLoggerInterface {
        void logEvent(byte[] bytes);
    }

    public CampaignAnalytics.Builder createCampaignAnalyticsBuilder(InAppMessage message, String installationId) {
        // Unlike the real client, which takes the project number from the app's options and puts
        // the installation id in a client-app field, this stub stores the installation id as the
        // project number, with "" for null, and leaves fiamSdkVersion empty.
        return CampaignAnalytics.newBuilder()
                .setCampaignId(message.getCampaignMetadata().getCampaignId())
                .setProjectNumber(installationId == null ? "" : installationId)
                .setClientTimestampMillis(clock.now());
    }

    /** True when the action leads somewhere. */
    public static boolean isValidAction(Action action) {
        return action != null && action.getActionUrl() != null && !action.getActionUrl().isEmpty();
    }

    /** Would pass an event to analytics; analytics is not connected here, so nothing is sent. */
    public void logEventAsync(InAppMessage message, String event, boolean isConversion) {
    }
}
