/*
 * Passes each received value to one PublishRelay, choosing by kind whether to forward arg after a
 * cast or to send a fixed Boolean. Kind 0 and any kind outside 1 to 12 cast to String, 1 and 2 to
 * List, 3 to Currency, 5 to PagingData, 6 to 8 to BasicInfo, 9 to AdditionalInfo and 11 to
 * ScreenLockType; kind 4 sends Boolean.TRUE and kinds 10 and 12 send Boolean.FALSE, ignoring arg.
 */
package app.bindings;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;

import androidx.paging.PagingData;

/**
 * Consumers that forward events to a relay; the kind selects what is passed on.
 * */
public final class MixedForwardingConsumer implements Consumer {
    /**
     * Set once in the constructor; e.g. kind 13 matches no case and, like kind 0, forwards arg as
     * a String.
     */
    public final int kind;
    public final PublishRelay target;

    public MixedForwardingConsumer(PublishRelay relay, int kind) {
        this.kind = kind;
        this.target = relay;
    }

    @Override
    public final void accept(Object arg) {
        switch (this.kind) {
            case 0: {
                PublishRelay relay = target;
                relay.accept((String) arg);
                break;
            }
            case 1: {
                PublishRelay divisionRelay = target;
                // The raw List cast checks only that arg is a List, not what its elements are, so
                // a wrong element type shows up later where the list is read.
                divisionRelay.accept((List) arg);
                break;
            }
            case 2: {
                PublishRelay divisionRelay = target;
                divisionRelay.accept((List) arg);
                break;
            }
            case 3: {
                PublishRelay currencyRelay = target;
                currencyRelay.accept((Currency) arg);
                break;
            }
            case 4: {
                PublishRelay booleanRelay = target;
                // arg is not read; every event becomes Boolean.TRUE.
                booleanRelay.accept(Boolean.TRUE);
                break;
            }
            case 5: {
                PublishRelay relay = target;
                relay.accept((PagingData) arg);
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
                PublishRelay relay = target;
                // Same as kind 12: arg is dropped and FALSE is sent.
                relay.accept(Boolean.FALSE);
                break;
            }
            case 11: {
                PublishRelay lockRelay = target;
                lockRelay.accept((ScreenLockType) arg);
                break;
            }
            case 12: {
                PublishRelay relay = target;
                relay.accept(Boolean.FALSE);
                break;
            }
            default: {
                PublishRelay relay = target;
                // Null passes the String cast; a non-String arg throws ClassCastException.
                relay.accept((String) arg);
                break;
            }
        }
    }
}
