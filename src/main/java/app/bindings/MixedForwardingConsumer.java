package app.bindings;

import ac.c_2;

import ce.e_2;

import java.util.List;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;

import rate.RateInfo;

/**
 * Consumers that forward events to a relay; the kind selects what is passed on.
 * */
public final class MixedForwardingConsumer implements e_2 {
    public final int kind;
    public final c_2 target;

    public MixedForwardingConsumer(c_2 relay, int kind) {
        this.kind = kind;
        this.target = relay;
    }

    /**
     * Kinds 4, 10 and 12 drop arg and send a constant. Kind 0 and every kind from 13 up forward
     * arg as a String, so an unknown kind acts like kind 0.
     */
    @Override
    public final void g(Object arg) {
        switch (this.kind) {
            case 0: {
                c_2 relay = target;
                relay.g((String) arg);
                break;
            }
            case 1: {
                c_2 divisionRelay = target;
                // The raw List cast checks only the container; element types are not checked here.
                // Kinds 1 and 2 are identical.
                divisionRelay.g((List) arg);
                break;
            }
            case 2: {
                c_2 divisionRelay = target;
                divisionRelay.g((List) arg);
                break;
            }
            case 3: {
                c_2 currencyRelay = target;
                // A value of another type throws ClassCastException before reaching the relay. A
                // null reaches it as null.
                currencyRelay.g((Currency) arg);
                break;
            }
            case 4: {
                c_2 booleanRelay = target;
                booleanRelay.g(Boolean.TRUE);
                break;
            }
            case 5: {
                c_2 relay = target;
                relay.g((RateInfo) arg);
                break;
            }
            case 6: {
                c_2 relay = target;
                relay.g((BasicInfo) arg);
                break;
            }
            case 7: {
                c_2 relay = target;
                // Kinds 6, 7 and 8 all forward the same BasicInfo. Their behaviour only differs if
                // one branch is changed.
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
                c_2 relay = target;
                relay.g(Boolean.FALSE);
                break;
            }
            case 11: {
                c_2 lockRelay = target;
                lockRelay.g((ScreenLockType) arg);
                break;
            }
            case 12: {
                c_2 relay = target;
                relay.g(Boolean.FALSE);
                break;
            }
            default: {
                c_2 relay = target;
                relay.g((String) arg);
                break;
            }
        }
    }
}
