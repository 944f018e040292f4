/*
 * Routes one RxJava consumer callback to one of three in-app messaging clients, chosen by which
 * constructor built it. Each constructor fixes a kind code and the matching target. accept
 * switches on that code, casts the target back and acts on the incoming event: it shows a
 * triggered message, drops a cached campaign response, or loads an impressions list into memory.
 */
package app.mapper;
import com.google.firebase.inappmessaging.FirebaseInAppMessaging;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import io.reactivex.rxjava3.functions.Consumer;

import com.google.firebase.inappmessaging.internal.ImpressionStorageClient;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksFactory;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.inappmessaging.internal.CampaignCacheClient;

import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.firebase.inappmessaging.model.TriggeredInAppMessage;

import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

public final class DispatchConsumer implements Consumer {
    /**
     * Set only by the constructors: 0 for the messaging instance, 1 for the campaign cache and 2
     * for impression storage. accept casts target according to this code, so the two always come
     * as a matched pair.
     */
    public final int kind;
    public final Object target;

    public DispatchConsumer(FirebaseInAppMessaging action) {
        super();

        this.kind = 0;
        this.target = action;
    }

    public DispatchConsumer(ImpressionStorageClient provider) {
        super();

        this.kind = 2;
        this.target = provider;
    }

    public DispatchConsumer(CampaignCacheClient navAction) {
        super();

        this.kind = 1;
        this.target = navAction;
    }

    @Override
    public final void accept(Object evt) {
        switch (this.kind) {
            case 0:
            {
                FirebaseInAppMessaging action = (FirebaseInAppMessaging) this.target;
                TriggeredInAppMessage message = (TriggeredInAppMessage) evt;
                FirebaseInAppMessagingDisplay display = action.fiamDisplay;
                // With no display registered, the triggered message is dropped and no callbacks
                // are built.
                if (display != null) {
                    InAppMessage type = message.getInAppMessage();
                    DisplayCallbacksFactory nav = action.displayCallbacksFactory;
                    // Callbacks are built fresh for each message from the factory's shared clients
                    // and bound to this message and its triggering event.
                    DisplayCallbacksImpl uiMessage = new DisplayCallbacksImpl(
                            nav.impressionStorageClient,
                            nav.clock,
                            nav.schedulers,
                            nav.rateLimiterClient,
                            nav.campaignCacheClient,
                            nav.appForegroundRateLimit,
                            nav.metricsLoggerClient,
                            nav.dataCollectionHelper,
                            type,
                            message.getTriggeringEvent()
                    );
                    display.displayMessage(type, uiMessage);
                }
            }
            break;
            case 1:
            {
                CampaignCacheClient self = (CampaignCacheClient) this.target;
                // The event value is ignored, so any emission clears the cached response.
                self.cachedResponse = null;
            }
            break;
            // Only kind 2 reaches this branch, since the constructors set no other codes. The
            // event must be a CampaignImpressionList or the cast throws.
            default:
            {
                ImpressionStorageClient self = (ImpressionStorageClient) this.target;
                CampaignImpressionList provider = (CampaignImpressionList) evt;
                // Touching the static field initialises the class first.
                CampaignImpressionList defaultSnapshot = ImpressionStorageClient.EMPTY_IMPRESSIONS;
                self.initInMemCache(provider);
            }
            break;
        }
    }

}
