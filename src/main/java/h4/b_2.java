package h4;

import accounttransfer.AgreementPresenter;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;

/**
 * Merged callback of the app, named as its callers name it (TaggedAction, LambdaAdapter). Written so far: the
 * transfer screen's loads (accounttransfer.AgreementPresenter, TaggedAction kind 15 and LambdaAdapter kind 14): a failed
 * load is shown by the router and ends only this load, so the next resume loads again.
 */
@SuppressWarnings("rawtypes")
public final class b_2 implements Function {
    public final int kind;
    public final Object target;

    public b_2(AgreementPresenter presenter) {
        this.kind = 0;
        this.target = presenter;
    }

    @Override
    public Object apply(Object error) {
        ((AgreementPresenter) target).router.showError((Throwable) error);
        return Observable.empty();
    }
}
