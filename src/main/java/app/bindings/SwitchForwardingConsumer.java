/*
 * Passes each received value to one PublishRelay, with the kind choosing what is sent. Kinds 0, 4
 * to 7 and 9 forward arg after a cast to Boolean, BasicInfo, AdditionalInfo or ScreenLockType,
 * kind 1 unwraps an int array from a Pair, kind 2 wraps a List with FALSE, and kind 3, kind 8 and
 * any kind outside 0 to 9 send FALSE, Unit or TRUE respectively without reading arg.
 */
package app.bindings;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Consumers that forward events to a relay; the kind selects what is passed on.
 * */
public final class SwitchForwardingConsumer implements Consumer {
    /**
     * Fixed at construction; e.g. kind 10 matches no case and sends Boolean.TRUE.
     */
    public final int kind;
    public final PublishRelay target;

    public SwitchForwardingConsumer(PublishRelay relay, int kind) {
        this.kind = kind;
        this.target = relay;
    }

    @Override
    public final void accept(Object arg) {
        switch (this.kind) {
            case 0: {
                PublishRelay booleanRelay = this.target;
                // Forwards the Boolean as received, so a null arg goes out as null rather than
                // FALSE.
                booleanRelay.accept((Boolean) arg);
                break;
            }
            case 1: {
                PublishRelay pairRelay = this.target;
                // Only the second value of the Pair is forwarded, cast to int[]. The rest of arg is
                // dropped.
                pairRelay.accept((int[]) ((Pair) arg).getSecond());
                break;
            }
            case 2: {
                PublishRelay notifyFlag = this.target;
                List records = (List) arg;
                // The list is placed in a new Pair with FALSE, not copied; e.g. a list of three
                // records goes out as (that list, false).
                notifyFlag.accept(new Pair<>(records, Boolean.FALSE));
                break;
            }
            case 3: {
                PublishRelay booleanRelay = this.target;
                // arg is not read; every event becomes FALSE.
                booleanRelay.accept(Boolean.FALSE);
                break;
            }
            case 4: {
                PublishRelay basicInfoRelay = this.target;
                // Kinds 4 and 5 act alike, as do 6 and 7: each forwards arg after its cast.
                basicInfoRelay.accept((BasicInfo) arg);
                break;
            }
            case 5: {
                PublishRelay basicInfoRelay = this.target;
                basicInfoRelay.accept((BasicInfo) arg);
                break;
            }
            case 6: {
                PublishRelay additionalInfoRelay = this.target;
                additionalInfoRelay.accept((AdditionalInfo) arg);
                break;
            }
            case 7: {
                PublishRelay additionalInfoRelay = this.target;
                additionalInfoRelay.accept((AdditionalInfo) arg);
                break;
            }
            case 8: {
                PublishRelay unitRelay = this.target;
                // arg is ignored, and each event sends the same Unit.INSTANCE value.
                unitRelay.accept(Unit.INSTANCE);
                break;
            }
            case 9: {
                PublishRelay screenLockTypeRelay = this.target;
                // An arg that is not a ScreenLockType throws ClassCastException; null passes the
                // cast.
                screenLockTypeRelay.accept((ScreenLockType) arg);
                break;
            }
            default: {
                PublishRelay booleanRelay = this.target;
                booleanRelay.accept(Boolean.TRUE);
                break;
            }
        }
    }
}
