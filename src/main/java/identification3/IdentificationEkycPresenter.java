/*
 * Presenter for the document-thickness capture screen: it wires the screen's input streams into
 * RxJava chains that capture a photo and navigate onward. attach must run before transform's
 * streams emit, because the lazy getters read args on first access and keep that result, including
 * null if args was not yet set. transform returns a constant enabled flag and a stream of the
 * document type, and it adds the next and help button subscriptions to the shared
 * CompositeDisposable. The router does the actual toasts and navigation, and the helper classes in
 * this package receive this presenter to read its state.
 */
package identification3;

import android.view.View;

import app.bindings.TrackingConsumer;
import app.callback.ErrorHandler;
import app.callback.StepEventHandler;
import app.di.AnalyticsConsumer;
import app.identification.kyc.EkycLambda;
import app.identification3.EkycRepository;
import app.mapping.CaptureInputMapper;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.transform.Mappers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class IdentificationEkycPresenter implements DocumentTypeContract {
    public IdentificationEkycThicknessFragmentArgs args;
    /**
     * Holds the next and help button subscriptions created by each transform call.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final EkycRepository ekycUseCase;
    /**
     * Reads the EkycInfo from args once, on first access; a later change to args is not seen.
     */
    public final Lazy ekycInfoProperty = LazyKt.lazy(new Function0<EkycInfo>() {
        @Override
        public EkycInfo invoke() {
            IdentificationEkycThicknessFragmentArgs identificationEkycThicknessFragmentArgs = IdentificationEkycPresenter.this.args;
            if (identificationEkycThicknessFragmentArgs != null) {
                return identificationEkycThicknessFragmentArgs.ekycInfo;
            }
            return null;
        }
    });
    public final Lazy userInfoProperty = LazyKt.lazy(new Function0<UserIdentificationInfo>() {
        @Override
        public UserIdentificationInfo invoke() {
            IdentificationEkycThicknessFragmentArgs identificationEkycThicknessFragmentArgs = IdentificationEkycPresenter.this.args;
            if (identificationEkycThicknessFragmentArgs != null) {
                return identificationEkycThicknessFragmentArgs.info;
            }
            return null;
        }
    });
    public final ThicknessConfirmView router;

    public IdentificationEkycPresenter(ThicknessConfirmView thicknessConfirmView, EkycRepository ekycRepository) {
        Intrinsics.checkNotNullParameter(thicknessConfirmView, "router");
        Intrinsics.checkNotNullParameter(ekycRepository, "ekycUseCase");
        this.router = thicknessConfirmView;
        this.ekycUseCase = ekycRepository;
    }

    @Override
    public void attach(View view, IdentificationEkycThicknessFragmentArgs identificationEkycThicknessFragmentArgs) {
        this.router.setView(view);
        this.args = identificationEkycThicknessFragmentArgs;
    }

    @Override
    public DocumentTypeContract.Output transform(DocumentTypeContract.Input input) {
        // A single true value, exposed as the first stream of the Output.
        Observable enabled = Observable.just(Boolean.TRUE);
        // On each resume event, and only while an EkycInfo is present, emits the type of that
        // info's identification document.
        Observable documentType = input.resumeTrigger
                .filter(new CaptureFlow(this, 0))
                .map(new ResultFunction(this, 0));
        // Next-button chain: the mapped Pair of View and EkycInfo feeds CaptureFlow.apply. flatMap
        // with no concurrency limit lets each tap start its own capture. The results then pass
        // only when user info exists, gain that info as a third value in DataMapper, are reduced
        // to a Pair, are logged, and reach ActionConsumer mode 1 on the main thread.
        DisposableKt.addTo(input.nextButtonPressedStream
                .filter(new EkycLambda(this))
                .map(new CaptureInputMapper(this))
                .flatMap(new CaptureFlow(this, 1), false, Integer.MAX_VALUE)
                .filter(new ReadyPredicate(this, 1))
                .map(new DataMapper(this, 1))
                .map(Mappers.TRIPLE_TO_PAIR)
                .doOnNext(AnalyticsConsumer.photographThickness)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ActionConsumer(this, 1), StepEventHandler.THICKNESS_FAILURE), this.disposables);
        // Help-button chain: when user info exists, the event is replaced by that info, which is
        // logged and used to open the help screen; errors go to the given handler.
        DisposableKt.addTo(input.helpButtonPressedStream
                .filter(new ReadyPredicate(this, 0))
                .map(new DataMapper(this, 0))
                .doOnNext(TrackingConsumer.THICKNESS_DIALOG_SUBMISSION_TRACKER)
                .subscribe(new ActionConsumer(this, 0), ErrorHandler.sendSelfieDialog), this.disposables);
        return new DocumentTypeContract.Output(enabled, documentType);
    }

    public final EkycInfo getEkycInfo() {
        return (EkycInfo) this.ekycInfoProperty.getValue();
    }

    public final UserIdentificationInfo getUserIdentificationInfo() {
        return (UserIdentificationInfo) this.userInfoProperty.getValue();
    }
}
