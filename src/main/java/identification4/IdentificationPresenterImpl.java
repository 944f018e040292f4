/*
 * Implements the document-selection presenter. A resume that passes IdentificationCallback is
 * mapped through SkipButtonTask and flat-mapped by DocumentListDispatcher into the document list.
 * Row taps run through EkycLambda, the ExchangeMapper.FIRST_VALUE filter and EkycStepDispatcher,
 * and CallbackDispatcher then handles them on the main thread. Every handler receives the
 * presenter. attach stores the router targets and the arguments that kycInfoLazy reads later.
 */
package identification4;

import android.app.Activity;
import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.callback.AnalyticsEventConsumer;
import app.callback.CallbackDispatcher;
import app.identification.DocumentListDispatcher;
import app.identification.IdentificationCallback;
import app.identification.callbacks.SkipButtonTask;
import app.identification.kyc.EkycLambda;
import app.identification3.IdentificationDocumentRepository;
import app.repository.ExchangeMapper;

import io.reactivex.rxjava3.internal.functions.Functions;

import ekyc.EkycStepDispatcher;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import kotlin.Lazy;
import kotlin.LazyKt;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.functions.Function0;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;

public final class IdentificationPresenterImpl implements IdentificationPresenter {

    public final IdentificationRouter router;
    public final IdentificationDocumentRepository kycUseCase;
    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Computes selectedArgs.kycInfo on first access and caches the result, null included. A read
     * before attach therefore fixes null for the presenter's lifetime, and later attach calls do
     * not refresh it.
     */
    public final Lazy kycInfoLazy;
    /**
     * Null until attach; replaced on every attach call.
     */
    public AdditionalDocumentSelectArgs selectedArgs;

    public IdentificationPresenterImpl(IdentificationRouter router, IdentificationDocumentRepository kycUseCase) {
        super();

        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(kycUseCase, "kycUseCase");

        this.router = router;
        this.kycUseCase = kycUseCase;

        final class KycInfoSupplier extends Lambda implements Function0 {

            public KycInfoSupplier() {
                super(0);
            }

            @Override
            public Object invoke() {
                // Reads the outer field when the lazy value is first evaluated, not at
                // construction, which is why the lazy wrapper can be built before attach.
                AdditionalDocumentSelectArgs args = IdentificationPresenterImpl.this.selectedArgs;
                return args == null ? null : args.kycInfo;
            }
        }

        this.kycInfoLazy = LazyKt.lazy(new KycInfoSupplier());
    }

    @Override
    public Output bind(Input input) {

        // Emits true once and completes, whatever the input.
        Observable<Boolean> processing = Observable.just(Boolean.TRUE);

        //////////////////////////////////
        // onResume 時の処理
        // 書類選択リストを送信
        //////////////////////////////////

        Observable<List<List<IdentificationDocumentType>>> documents = new ObservableMap<>(
                new ObservableFilter<>(input.onResumeTrigger, new IdentificationCallback(this)),
                new SkipButtonTask(this))
                .flatMap(new DocumentListDispatcher(this), false, Integer.MAX_VALUE);

        ///////////////////////////
        // UI イベントを処理
        // 新書類種別選択時
        ///////////////////////////

        DisposableKt.addTo(new ObservableFilter<>(input.didSelectRowStream
                .flatMap(new EkycLambda(this), false, Integer.MAX_VALUE), ExchangeMapper.FIRST_VALUE)
                .flatMap(new EkycStepDispatcher(this), false, Integer.MAX_VALUE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackDispatcher(this), AnalyticsEventConsumer.VARIANT_24, Functions.EMPTY_ACTION), this.disposables);

        // documents is returned unsubscribed, so the resume pipeline runs only once the view
        // subscribes. The row-tap subscription is already live and held in disposables. Only the
        // tap chain is moved to the main thread; documents emits on whatever thread its stages
        // use.
        return new Output(processing, documents);
    }

    @Override
    public void attach(Activity activity, View view, AdditionalDocumentSelectArgs args) {
        // The router needs the activity for pop and the view for the back-press dialog; the args
        // are stored last.
        this.router.attachActivity(activity);
        this.router.attachView(view);
        this.selectedArgs = args;
    }

}
