package app.bindings;

import ac.c_2;

import ce.e_2;

import app.decimal.Decimal;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;

import mk.h_2;
import mk.o_2;

/**
 * Consumers that forward events to a relay; the kind selects what is passed on.
 * */
public final class ResourceForwardingConsumer implements e_2 {
    public final int kind;
    public final c_2 target;

    public ResourceForwardingConsumer(c_2 relay, int kind) {
        this.kind = kind;
        this.target = relay;
    }

    /**
     * Kinds above 13 take the default branch and must receive an AccountOperationDetail or null.
     * Any other type throws before the relay is called.
     */
    @Override
    public final void g(Object arg) {
        switch (this.kind) {
            case 0: {
                // A null message passes the cast and is forwarded as null.
                String message = (String) arg;
                c_2 relay = target;
                relay.g(message);
                break;
            }
            case 1: {
                c_2 relay = target;
                // arg is ignored. The text is looked up from the application's resources on every
                // event, not once when the consumer is built.
                relay.g(TorrezaApplication.getInstance().getString(R.string.nickname_change_success_toast));
                break;
            }
            case 2: {
                c_2 relay = target;
                relay.g((Currency) arg);
                break;
            }
            case 3: {
                c_2 relay = target;
                relay.g((Decimal) arg);
                break;
            }
            case 4: {
                c_2 relay = target;
                relay.g(Boolean.FALSE);
                break;
            }
            case 5: {
                c_2 relay = target;
                // arg is ignored, and each event sends the same o_2.a value.
                relay.g(o_2.a);
                break;
            }
            case 6: {
                c_2 relay = target;
                relay.g((BasicInfo) arg);
                break;
            }
            case 7: {
                c_2 relay = target;
                relay.g((BasicInfo) arg);
                break;
            }
            case 8: {
                c_2 relay = target;
                relay.g((BasicInfo) arg);
                break;
            }
            case 9: {
                c_2 additionalRelay = target;
                additionalRelay.g((AdditionalInfo) arg);
                break;
            }
            case 10: {
                // arg must be an h_2 whose b holds an AdditionalInfo or null. Its a value is read
                // nowhere and is dropped.
                h_2 pair = (h_2) arg;
                c_2 infoRelay = target;
                infoRelay.g((AdditionalInfo) pair.b);
                break;
            }
            case 11: {
                c_2 relay = target;
                // Kinds 11 and 12 both send TRUE, and kind 4 sends FALSE; none of them reads arg.
                relay.g(Boolean.TRUE);
                break;
            }
            case 12: {
                c_2 relay = target;
                relay.g(Boolean.TRUE);
                break;
            }
            case 13: {
                c_2 relay = target;
                relay.g((ScreenLockType) arg);
                break;
            }
            default: {
                c_2 relay = target;
                relay.g((AccountOperationDetail) arg);
                break;
            }
        }
    }
}
