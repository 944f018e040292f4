/*
 * Passes each received value to one PublishRelay, with the kind fixed at construction deciding
 * what is sent. Kinds 0 to 4, 6 and 8 forward arg itself after a cast to String, BasicInfo,
 * AdditionalInfo, ScreenLockType or AccountOperationDetail, while kinds 5 and 7 send Boolean.TRUE
 * and every other kind sends Boolean.FALSE without reading arg.
 */
package app.bindings;

import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;

/**
 * Consumers that forward events to a relay; the kind selects what is passed on.
 * */
public final class ForwardingConsumer implements Consumer {
    /**
     * Fixed for the life of the consumer; e.g. kind 9 or -1 matches no case and sends
     * Boolean.FALSE.
     */
    public final int kind;
    public final PublishRelay target;

    public ForwardingConsumer(PublishRelay relay, int kind) {
        this.kind = kind;
        this.target = relay;
    }

    @Override
    public final void accept(Object arg) {
        // A cast checks only the runtime type: a mismatched arg throws ClassCastException before
        // the relay sees anything, while null passes every cast.
        switch (this.kind) {
            case 0: {
                PublishRelay target = this.target;
                String obj = (String) arg;
                target.accept(obj);
                break;
            }
            case 1: {
                PublishRelay basicRelay = this.target;
                basicRelay.accept((BasicInfo) arg);
                break;
            }
            case 2: {
                PublishRelay basicRelay = this.target;
                basicRelay.accept((BasicInfo) arg);
                break;
            }
            case 3: {
                PublishRelay infoRelay = this.target;
                infoRelay.accept((AdditionalInfo) arg);
                break;
            }
            case 4: {
                PublishRelay infoRelay = this.target;
                infoRelay.accept((AdditionalInfo) arg);
                break;
            }
            case 5: {
                PublishRelay relay = this.target;
                // arg is not read, so every event, whatever it carries, becomes the same TRUE
                // value.
                relay.accept(Boolean.TRUE);
                break;
            }
            case 6: {
                PublishRelay lockRelay = this.target;
                lockRelay.accept((ScreenLockType) arg);
                break;
            }
            case 7: {
                PublishRelay relay = this.target;
                relay.accept(Boolean.TRUE);
                break;
            }
            case 8: {
                PublishRelay opRelay = this.target;
                opRelay.accept((AccountOperationDetail) arg);
                break;
            }
            // Any kind outside 0 to 8 lands here, and arg is ignored.
            default: {
                PublishRelay relay = this.target;
                relay.accept(Boolean.FALSE);
                break;
            }
        }
    }
}
