package app.mapper;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import io.reactivex.rxjava3.functions.Consumer;

import messaging.CacheStorageClient;
import messaging.DisplayCallbacksFactory;
import messaging.DisplayCallbacksImpl;
import messaging.ResponseCacheClient;

import model.InAppMessage;
import model.TriggeredInAppMessage;

import proto.CacheSnapshot;

/**
 * The constructor fixes kind and target together. kind 0 holds a ConvenienceStoreNavAction, 1 a
 * ResponseCacheClient and 2 a CacheStorageClient. accept casts target to match that kind.
 */
public final class DispatchConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public DispatchConsumer(ConvenienceStoreNavAction action) {
        super();

        this.kind = 0;
        this.target = action;
    }

    public DispatchConsumer(CacheStorageClient provider) {
        super();

        this.kind = 2;
        this.target = provider;
    }

    public DispatchConsumer(ResponseCacheClient navAction) {
        super();

        this.kind = 1;
        this.target = navAction;
    }

    @Override
    public final void accept(Object evt) {
        switch (this.kind) {
            case 0:
            {
                ConvenienceStoreNavAction action = (ConvenienceStoreNavAction) this.target;
                TriggeredInAppMessage message = (TriggeredInAppMessage) evt;
                FirebaseInAppMessagingDisplay display = action.display;
                // With no display set, the triggered message is dropped without notice.
                if (display != null) {
                    InAppMessage type = message.inAppMessage;
                    DisplayCallbacksFactory nav = action.callbacksFactory;
                    // Fresh callbacks are built for each message, tied to that message and its
                    // triggering event. The factory fields are passed in the constructor's order.
                    DisplayCallbacksImpl uiMessage = new DisplayCallbacksImpl(
                            nav.a,
                            nav.b,
                            nav.c,
                            nav.d,
                            nav.e,
                            nav.f,
                            nav.g,
                            nav.h,
                            type,
                            message.triggeringEvent
                    );
                    display.displayMessage(type, uiMessage);
                }
            }
            break;
            case 1:
            {
                ResponseCacheClient self = (ResponseCacheClient) this.target;
                // The event value is ignored; any event clears the cached response.
                self.cachedResponse = null;
            }
            break;
            default:
            {
                CacheStorageClient self = (CacheStorageClient) this.target;
                CacheSnapshot provider = (CacheSnapshot) evt;
                // Touching the static field initialises the class first.
                CacheSnapshot defaultSnapshot = CacheStorageClient.DEFAULT_SNAPSHOT;
                // Each emitted snapshot replaces the cache through updateCache; a value that is
                // not a CacheSnapshot throws ClassCastException.
                self.updateCache(provider);
            }
            break;
        }
    }

}
