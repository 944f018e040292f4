package app.bindings;

import ac.c_2;

import ce.e_2;

import jp.torreza.android.entity.application.screenlock.ScreenLockType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;

/**
 * Consumers that forward events to a relay; the kind selects what is passed on.
 * */
public final class ForwardingConsumer implements e_2 {
    public final int kind;
    public final c_2 target;

    public ForwardingConsumer(c_2 relay, int kind) {
        this.kind = kind;
        this.target = relay;
    }

    /**
     * Kinds 5 and 7 push TRUE, and any kind other than 0 to 8 pushes FALSE. Those branches ignore
     * arg. Every other branch forwards arg unchanged after a cast.
     */
    @Override
    public final void g(Object arg) {
        switch (this.kind) {
            case 0: {
                c_2 target = this.target;
                // A non-String arg fails this cast, and target never receives it. A null passes
                // through as null.
                String obj = (String) arg;
                target.g(obj);
                break;
            }
            case 1: {
                c_2 basicRelay = this.target;
                basicRelay.g((BasicInfo) arg);
                break;
            }
            case 2: {
                c_2 basicRelay = this.target;
                basicRelay.g((BasicInfo) arg);
                break;
            }
            case 3: {
                c_2 infoRelay = this.target;
                infoRelay.g((AdditionalInfo) arg);
                break;
            }
            case 4: {
                c_2 infoRelay = this.target;
                infoRelay.g((AdditionalInfo) arg);
                break;
            }
            case 5: {
                c_2 relay = this.target;
                relay.g(Boolean.TRUE);
                break;
            }
            case 6: {
                c_2 lockRelay = this.target;
                lockRelay.g((ScreenLockType) arg);
                break;
            }
            case 7: {
                c_2 relay = this.target;
                relay.g(Boolean.TRUE);
                break;
            }
            case 8: {
                c_2 opRelay = this.target;
                // Cases 1 and 2, and cases 3 and 4, are identical. Their kinds can be changed
                // independently of each other.
                opRelay.g((AccountOperationDetail) arg);
                break;
            }
            default: {
                c_2 relay = this.target;
                relay.g(Boolean.FALSE);
                break;
            }
        }
    }
}
