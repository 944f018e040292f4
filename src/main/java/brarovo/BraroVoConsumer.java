/*
 * Reacts to finished requests on the SMS auth screen, chosen by kind. Kind 0 shows a toast that
 * the SMS was sent after a resend; any other kind tells the router that registration is done. The
 * received value is never read.
 */
package brarovo;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;

import io.reactivex.rxjava3.functions.Consumer;

public final class BraroVoConsumer implements Consumer {
    public final int kind;
    public final BraroVoPresenterImpl owner;

    public BraroVoConsumer(BraroVoPresenterImpl p, int kind){
        this.owner=p;
        this.kind=kind;
    }

    @Override
    public final void accept(Object _temp) {
        switch (kind) {
            case 0: {
                BraroVoPresenterImpl p = this.owner;
                p.router.showToast(TorrezaApplication.getInstance().getString(R.string.add_bank_sms_auth_sms_sent));
                break;
            }
            default: {
                BraroVoPresenterImpl p = this.owner;
                p.router.onRegistered();
                break;
            }
        }
    }
}
