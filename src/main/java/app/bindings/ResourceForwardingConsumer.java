/*
 * Passes each received value to one PublishRelay, with the kind choosing what is sent. Most kinds
 * forward arg after a cast, kind 10 unwraps an AdditionalInfo from a Pair, kind 1 sends the
 * nickname_change_success_toast string resource, and kinds 4, 5, 11 and 12 send a fixed FALSE,
 * Unit or TRUE without reading arg. Any kind outside 0 to 13 forwards arg as an
 * AccountOperationDetail.
 */
package app.bindings;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.functions.Consumer;

import app.decimal.Decimal;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Consumers that forward events to a relay; the kind selects what is passed on.
 * */
public final class ResourceForwardingConsumer implements Consumer {
    /**
     * Fixed at construction; e.g. kind 14 matches no case and casts arg to AccountOperationDetail.
     */
    public final int kind;
    public final PublishRelay target;

    public ResourceForwardingConsumer(PublishRelay relay, int kind) {
        this.kind = kind;
        this.target = relay;
    }

    @Override
    public final void accept(Object arg) {
        // A mismatched arg throws ClassCastException before the relay sees anything; null passes
        // every cast.
        switch (this.kind) {
            case 0: {
                String message = (String) arg;
                PublishRelay relay = target;
                relay.accept(message);
                break;
            }
            case 1: {
                PublishRelay relay = target;
                // arg is not read; the text is fetched from the application instance on each call,
                // so it follows the resources of the configuration current at that moment.
                relay.accept(TorrezaApplication.getInstance().getString(R.string.nickname_change_success_toast));
                break;
            }
            case 2: {
                PublishRelay relay = target;
                relay.accept((Currency) arg);
                break;
            }
            case 3: {
                PublishRelay relay = target;
                relay.accept((Decimal) arg);
                break;
            }
            case 4: {
                PublishRelay relay = target;
                // arg is dropped; every event becomes FALSE.
                relay.accept(Boolean.FALSE);
                break;
            }
            case 5: {
                PublishRelay relay = target;
                // arg is ignored, and each event sends the same Unit.INSTANCE value.
                relay.accept(Unit.INSTANCE);
                break;
            }
            case 6: {
                PublishRelay relay = target;
                relay.accept((BasicInfo) arg);
                break;
            }
            case 7: {
                PublishRelay relay = target;
                relay.accept((BasicInfo) arg);
                break;
            }
            case 8: {
                PublishRelay relay = target;
                relay.accept((BasicInfo) arg);
                break;
            }
            case 9: {
                PublishRelay additionalRelay = target;
                additionalRelay.accept((AdditionalInfo) arg);
                break;
            }
            case 10: {
                // arg must be a Pair whose second holds an AdditionalInfo or null. Its first is read
                // nowhere and is dropped.
                Pair pair = (Pair) arg;
                PublishRelay infoRelay = target;
                // A null second value is forwarded as null; a second value of any other type
                // throws ClassCastException.
                infoRelay.accept((AdditionalInfo) pair.getSecond());
                break;
            }
            case 11: {
                PublishRelay relay = target;
                // Kinds 11 and 12 behave the same, sending TRUE for any arg.
                relay.accept(Boolean.TRUE);
                break;
            }
            case 12: {
                PublishRelay relay = target;
                relay.accept(Boolean.TRUE);
                break;
            }
            case 13: {
                PublishRelay relay = target;
                relay.accept((ScreenLockType) arg);
                break;
            }
            default: {
                PublishRelay relay = target;
                // A null arg passes this cast, and any arg that is not an AccountOperationDetail
                // throws ClassCastException.
                relay.accept((AccountOperationDetail) arg);
                break;
            }
        }
    }
}
