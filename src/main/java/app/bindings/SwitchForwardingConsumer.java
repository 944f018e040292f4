package app.bindings;

import ac.c_2;

import ce.e_2;

import java.util.List;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;

import mk.h_2;
import mk.o_2;

/**
 * Consumers that forward events to a relay; the kind selects what is passed on.
 * */
public final class SwitchForwardingConsumer implements e_2 {
    public final int kind;
    public final c_2 target;

    public SwitchForwardingConsumer(c_2 relay, int kind) {
        this.kind = kind;
        this.target = relay;
    }

    /**
     * Kinds outside 0 to 9 take the default branch and push Boolean.TRUE whatever arg is. A cast
     * that fails throws before target receives anything.
     */
    @Override
    public final void g(Object arg) {
        switch (this.kind) {
            case 0: {
                c_2 booleanRelay = this.target;
                booleanRelay.g((Boolean) arg);
                break;
            }
            case 1: {
                c_2 pairRelay = this.target;
                // Only the b value of the h_2 is forwarded, cast to int[]. The rest of arg is
                // dropped.
                pairRelay.g((int[]) ((h_2) arg).b);
                break;
            }
            case 2: {
                c_2 notifyFlag = this.target;
                List records = (List) arg;
                // The list is always sent with Boolean.FALSE, so receivers on this kind never get
                // TRUE from here.
                notifyFlag.g(new h_2<>(records, Boolean.FALSE));
                break;
            }
            case 3: {
                c_2 booleanRelay = this.target;
                // arg is ignored; every event becomes FALSE.
                booleanRelay.g(Boolean.FALSE);
                break;
            }
            case 4: {
                c_2 basicInfoRelay = this.target;
                basicInfoRelay.g((BasicInfo) arg);
                break;
            }
            case 5: {
                c_2 basicInfoRelay = this.target;
                basicInfoRelay.g((BasicInfo) arg);
                break;
            }
            case 6: {
                c_2 additionalInfoRelay = this.target;
                additionalInfoRelay.g((AdditionalInfo) arg);
                break;
            }
            case 7: {
                c_2 additionalInfoRelay = this.target;
                additionalInfoRelay.g((AdditionalInfo) arg);
                break;
            }
            case 8: {
                c_2 unitRelay = this.target;
                // arg is ignored, and each event sends the same o_2.a value.
                unitRelay.g(o_2.a);
                break;
            }
            case 9: {
                c_2 screenLockTypeRelay = this.target;
                screenLockTypeRelay.g((ScreenLockType) arg);
                break;
            }
            default: {
                c_2 booleanRelay = this.target;
                booleanRelay.g(Boolean.TRUE);
                break;
            }
        }
    }
}
