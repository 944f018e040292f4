/*
 * Serves the presenter two ways. As a predicate, it lets a Pair through only while a document type
 * is set. As a flatMap function, it turns a back camera press into the router's expiration date
 * input stream.
 */
package app.identification2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

public final class KycRetryFlow implements Predicate, Function {
    public final IdentificationPresenter presenter;

    @Override
    public Object apply(Object object) {
        IdentificationPresenter presenter = this.presenter;
        Unit unused = (Unit) object;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Errors are shown by KycErrorLogger and replaced by an empty stream, so a failure ends
        // only this press and not the outer button stream.
        return presenter.router.expirationDateInput().toObservable().observeOn(AndroidSchedulers.mainThread()).onErrorResumeNext(new KycErrorLogger(presenter, 1));
    }

    @Override
    public boolean test(Object object) {
        IdentificationPresenter presenter = this.presenter;
        Pair pair = (Pair) object;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        return presenter.getDocumentType() != null;
    }

    public KycRetryFlow(IdentificationPresenter paramIdentificationPresenter, int paramInt) {
        this.presenter = paramIdentificationPresenter;
    }
}
