package app.identification.kyc;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.util.Date;
import amount.AmountFactory;

import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import app.callback.CallbackDispatcher;
import app.identification3.EkycRepository;

import app.identification.callbacks.SkipButtonTask;
import callback.ErrorHandlers;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocument;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.Pair;

import kotlin.Triple;
import kotlin.Unit;


import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.jakewharton.rxrelay3.BehaviorRelay;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import rx.extensions.TripleFactory;

/**
 * Wires the document shooting screen's inputs to its outputs and saves the result. Document type
 * and user info come from the ShootingConfig supplied by attach.
 */
public final class EkycPresenter implements DocumentShootingPresenter {
    public final EkycCallbacks router;
    public final EkycRepository ekycUseCase;
    public final CompositeDisposable disposables;
    /**
     * Stays null until attach runs; until then both providers below return null.
     */
    public ShootingConfig config;
    public final Lazy documentType;
    public final Lazy userIdentificationInfo;

    public EkycPresenter(EkycCallbacks router, EkycRepository ekycUseCase) {
        this.router = router;
        this.ekycUseCase = ekycUseCase;
        this.disposables = new CompositeDisposable();
        final class DocumentTypeProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Reads config each time it is called, so calling it before attach yields null.
                ShootingConfig config = EkycPresenter.this.config;
                return config == null ? null : config.documentType;
            }

            public DocumentTypeProvider() {
                super(0);
            }
        }
        this.documentType = LazyKt.lazy(new DocumentTypeProvider());
        final class UserInfoProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ShootingConfig config = EkycPresenter.this.config;
                return config == null ? null : config.userInfo;
            }

            public UserInfoProvider() {
                super(0);
            }
        }
        this.userIdentificationInfo = LazyKt.lazy(new UserInfoProvider());
    }

    @Override
    public DocumentShootingPresenter.DocumentShootingOutput present(DocumentShootingPresenter.DocumentShootingInput input) {
        // Type and user info come from the screen's arguments, so attach must run first.
        Observable processing = Observable.just(Boolean.TRUE);
        IdentificationDocumentType type = getDocumentType();
        UserIdentificationInfo info = getUserIdentificationInfo();
        Observable documentTypeStream = type == null ? Observable.empty() : Observable.just(type);
        Observable basicInfoStream = info == null || info.getBasicInfo() == null ? Observable.empty() : Observable.just(info.getBasicInfo());
        // Both photo paths start empty, and the expiration date at epoch 0 (none picked yet).
        BehaviorRelay<String> frontSideRelay = BehaviorRelay.createDefault("");
        BehaviorRelay<String> backSideRelay = BehaviorRelay.createDefault("");
        BehaviorRelay<Date> dateRelay = BehaviorRelay.createDefault(new Date(0L));
        Action emptyAction = Functions.EMPTY_ACTION;
        // Each camera button takes a photo through the router; a photo that fails shows its error
        // and the side keeps the photo it had.
        DisposableKt.addTo(input.frontSideCameraButtonPressed.flatMap(pressed -> takePhoto(), false, Integer.MAX_VALUE)
                .subscribe(frontSideRelay, ErrorHandlers.LOG, emptyAction), this.disposables);
        DisposableKt.addTo(input.backSideCameraButtonPressed.flatMap(pressed -> takePhoto(), false, Integer.MAX_VALUE)
                .subscribe(backSideRelay, ErrorHandlers.LOG, emptyAction), this.disposables);
        // The residence card's expiration date field opens a date picker at the last date picked
        // (today before the first pick).
        DisposableKt.addTo(new ObservableWithLatestFrom<Unit, Date, Date>(input.residenceCardTextField, (pressed, date) -> date, dateRelay)
                .flatMap(date -> this.router.validateExpirationDate(date.getTime() == 0L ? new Date() : date).toObservable()
                        .onErrorResumeNext(error -> { this.router.showError(error); return Observable.empty(); }), false, Integer.MAX_VALUE)
                .subscribe(dateRelay, ErrorHandlers.LOG, emptyAction), this.disposables);
        Observable expiration = dateRelay.map(date -> date.getTime() == 0L ? "" : AmountFactory.formatDate(date));
        // Next is enabled once the photos the document needs are there and the three check boxes
        // make the document eligible for eKYC (SkipButtonTask asks the use case).
        Observable photosTaken = Observable.combineLatest(frontSideRelay, backSideRelay,
                (front, back) -> !front.isEmpty() && (type == null || !type.getNeedBackSide() || !back.isEmpty()));
        Observable eligible = type == null ? Observable.just(Boolean.FALSE)
                : new ObservableMap<>(Observable.combineLatest(input.expirationDateSwitch, input.readClearlySwitch, input.backSideSwitch, TripleFactory.INSTANCE), checks -> new Pair<>(checks, type))
                        .flatMap(new SkipButtonTask(this), false, Integer.MAX_VALUE);
        Observable nextButtonEnabled = Observable.combineLatest(photosTaken, eligible, (taken, ok) -> (Boolean) taken && (Boolean) ok);
        // Next takes the document as shot, with the user info, on to the liveness step
        // (CallbackDispatcher kind 21); nothing happens while the user info is missing (EkycLambda
        // kind 0).
        Observable documents = Observable.combineLatest(frontSideRelay, backSideRelay, dateRelay, TripleFactory.INSTANCE);
        Observable next = new ObservableFilter<>(new ObservableWithLatestFrom<>(input.nextButtonPressed, (pressed, shot) -> toEkycInfo(type, (Triple) shot), documents), new EkycLambda(this));
        DisposableKt.addTo(new ObservableMap<>(next, shot -> new Pair<>(shot, getUserIdentificationInfo()))
                .subscribe(new CallbackDispatcher(this), ErrorHandlers.LOG, emptyAction), this.disposables);
        // Help opens the document help page.
        DisposableKt.addTo(input.helpButtonPressed.subscribe(pressed -> this.router.hideProgress(), ErrorHandlers.LOG, emptyAction), this.disposables);
        return new DocumentShootingPresenter.DocumentShootingOutput(processing, documentTypeStream, basicInfoStream, frontSideRelay, backSideRelay, nextButtonEnabled, expiration);
    }

    /** One photo through the router's camera; an error is shown and ends nothing but this photo. */
    private Observable<String> takePhoto() {
        return this.router.getResidenceCardText().toObservable()
                .onErrorResumeNext(error -> {
                    this.router.showError(error);
                    return Observable.empty();
                });
    }

    /** The document as shot: its photos (no back side photo as null) and a picked expiration date. */
    private static EkycInfo toEkycInfo(IdentificationDocumentType type, Triple shot) {
        String back = (String) shot.getSecond();
        Date date = (Date) shot.getThird();
        IdentificationDocument document = new IdentificationDocument(type, (String) shot.getFirst(), back.isEmpty() ? null : back, null, date.getTime() == 0L ? null : date);
        return new EkycInfo(document, null, null);
    }

    public final UserIdentificationInfo getUserIdentificationInfo() {
        return (UserIdentificationInfo) this.userIdentificationInfo.getValue();
    }

    public final IdentificationDocumentType getDocumentType() {
        return (IdentificationDocumentType) this.documentType.getValue();
    }

    @Override
    public void attach(FragmentActivity ui, androidx.fragment.app.Fragment lifecycleEvent, View extraView, ShootingConfig uiConfiguration) {
        this.router.showPermissionDialog(ui);
        this.router.showFragment(lifecycleEvent);
        this.router.onShootingClick(extraView);
        // config is assigned after the router setters; the providers see it only from this point
        // on.
        this.config = uiConfiguration;
    }
}
