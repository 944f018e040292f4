package app.identification.kyc;

import app.sendaddress.ConvenienceStoreNavAction;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;

/**
 * Error step of the address book's delete (EkycLambda kind 23, case 1): a failed delete is shown on
 * the address book's view and the stream for that tap ends without a value.
 */
public final class AddressListOperator implements Function {
    public final ConvenienceStoreNavAction presenter;
    public final int kind;

    public AddressListOperator(ConvenienceStoreNavAction presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        Throwable error = (Throwable) obj;
        presenter.view.showError(error);
        return ObservableEmpty.INSTANCE;
    }
}
