/*
 * Rx mapping function whose role is chosen by type. Type 0 turns the latest document list into a
 * submission request; any other value acts as the error fallback for document loading. Both roles
 * work through the presenter's use case or router, so one presenter instance backs either role.
 */
package app.identification.agreement;

import java.util.List;

import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import app.identification3.DocumentInteractor;

import app.adapter.TaggedAction;

import io.reactivex.rxjava3.functions.Function;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public final class DocumentsMapper implements Function {
    public final int type;
    public final AgreementPresenterImpl presenter;

    public DocumentsMapper(AgreementPresenterImpl agreementPresenterImpl, int i2) {
        this.type = i2;
        this.presenter = agreementPresenterImpl;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.type) {
            case 0:
                AgreementPresenterImpl agreementPresenterImpl = this.presenter;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(agreementPresenterImpl, "this$0");
                DocumentInteractor documentInteractor = agreementPresenterImpl.useCase;
                Intrinsics.checkNotNullExpressionValue(list, "documents");
                // toObservable turns the use case's result into a stream that flatMap can merge,
                // and the result moves to the Android main thread before downstream handlers see
                // it.
                Observable observable = documentInteractor.submitDocuments(list).toObservable().observeOn(AndroidSchedulers.mainThread());
                TaggedAction callback = new TaggedAction(agreementPresenterImpl);
                // Submission errors are passed to TaggedAction built with this presenter, and the
                // source it returns replaces the failed stream.
                return new ObservableOnErrorNext<>(observable, callback);
            default:
                // Used as the onErrorResumeNext handler when loading documents. It shows the error
                // through the router and returns ObservableEmpty.INSTANCE as the replacement source.
                AgreementPresenterImpl agreementPresenterImpl2 = this.presenter;
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(agreementPresenterImpl2, "this$0");
                AgreementRouter agreementRouter = agreementPresenterImpl2.router;
                Intrinsics.checkNotNullExpressionValue(th2, "throwable");
                agreementRouter.showError(th2);
                // The empty source completes at once, so the flatMap on the resume trigger gets no
                // list for this resume and keeps running.
                return ObservableEmpty.INSTANCE;
        }
    }
}
