/*
 * Bundles many small callbacks into one class: each constructor stores one receiver and a fixed
 * kind number, and every interface method casts receiver by that kind to run the matching piece of
 * screen logic. Most kinds serve apply, where an RxJava Function pairs incoming values with
 * presenter state, builds a follow-up Observable from a repository call, or shows an error and
 * returns an empty Observable so the stream completes. Kinds 0, 3, 8 and 15 serve test as filters,
 * 5 and 21 handle toolbar menu clicks, 7 feeds a Single, and 28 forwards scanned barcodes. Each
 * instance must be used through the method its kind was built for, because the other methods cast
 * receiver to a different type. Kind 23 creates a kind 24 instance of this class to tag its
 * results.
 */
package app.identification.kyc;

import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.jakewharton.rxrelay3.PublishRelay;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.math.BigDecimal;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.entity.domain.lending.asset.LendingNetAsset;
import jp.torreza.android.entity.domain.wallet.Wallet;
import jp.torreza.android.ui.identification.verificationdocument.help.IdentificationIdSelfieHelpFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step2.RalroFenPresenter;
import jp.torreza.android.ui.wallet.currencydetail.receive.ReceiveFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.view.QrCodeReaderFragment;

import app.identification3.AuthRepository;
import app.identification3.LendingInteractor;

import dispatch.DispatchFunction;

import common.SignUpLambda;

import transfer.TransferAddressPresenter;
import obvilio.ObviLioView;
import app.auth.AuthRouter;
import app.auth.EmailConfirmViewModelImpl;
import app.auth.TwoFactorAuthPresenter;
import app.signup.EmailConfirmMapper;
import app.identification.document.DocumentSelectPresenterImpl;
import identification4.IdentificationPresenterImpl;
import daldanor.EditAddressViewModelImpl;
import ekyc.ViewActionHandler;
import ekyc.FrontLivenessPresenter;
import emailinput.EmailPresenterImpl;
import app.transactionhistory.AccountHistoryPresenter;
import identification3.IdentificationEkycPresenter;
import app.ekyc2.IdentificationCallback;
import kyc.KycConfirmPresenter;
import app.ralrofen.KycPresenter;
import app.ralrofen.SelfieImagePathConsumer;
import app.lending.LendingPresenter;
import app.lending.QuadrupleMapper;
import app.lending.detail.CancelLendingFunction;
import app.lending.detail.LendingDetailViewModel;
import app.observer.LendingViewModel;
import app.decimal.Decimal;
import receive.address.ReceiveCurrencyPresenter;
import receive.address.ReceiveRouter;
import app.signup.EmailConfirmPresenterImpl;
import app.signup.SignUpPresenterImpl;
import smsauth.SmsAuthPresenterImpl;
import app.sendaddress.ConvenienceStoreNavAction;
import app.twofactorauth.TwoFactorAuthPresenterImpl;
import app.twofactorauth.TwoFactorAuthRouter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.text.StringsKt;

/**
 * Shared callback object; {@code kind} selects which behaviour runs against the captured {@code receiver}.
 */
public final class EkycLambda implements Predicate, Function, Toolbar.OnMenuItemClickListener, SingleOnSubscribe, BarcodeCallback {
    /**
     * Set by the chosen constructor overload and never changed; kinds 0, 3, 8 and 15 are for test,
     * 5 and 21 for onMenuItemClick, 7 for subscribe, 28 for barcodeResult, and the rest for apply.
     */
    public final int kind;
    /**
     * Held as Object and cast back in each method; the type it must have follows from kind, so
     * calling a method meant for another kind throws ClassCastException.
     */
    public final Object receiver;

    public EkycLambda(EmailConfirmViewModelImpl emailConfirmViewModelImpl) {
        this.kind = 14;
        this.receiver = emailConfirmViewModelImpl;
    }

    /**
     * Kind 15 has no case of its own in test, so it is handled by the default branch there, which
     * checks the six-character code.
     */
    public EkycLambda(TwoFactorAuthPresenter twoFactorAuthPresenter) {
        this.kind = 15;
        this.receiver = twoFactorAuthPresenter;
    }

    public EkycLambda(EmailPresenterImpl emailPresenterImpl) {
        this.kind = 16;
        this.receiver = emailPresenterImpl;
    }

    public EkycLambda(EmailConfirmPresenterImpl emailConfirmPresenterImpl) {
        this.kind = 17;
        this.receiver = emailConfirmPresenterImpl;
    }

    public EkycLambda(SignUpPresenterImpl signUpPresenterImpl) {
        this.kind = 18;
        this.receiver = signUpPresenterImpl;
    }

    public EkycLambda(EkycPresenter ekycPresenter) {
        this.kind = 0;
        this.receiver = ekycPresenter;
    }

    public EkycLambda(ekyc.EkycPresenter ekycConfirmPresenter) {
        this.kind = 1;
        this.receiver = ekycConfirmPresenter;
    }

    public EkycLambda(FrontLivenessPresenter frontLivenessPresenter) {
        this.kind = 2;
        this.receiver = frontLivenessPresenter;
    }

    public EkycLambda(IdentificationEkycPresenter identificationEkycPresenter) {
        this.kind = 3;
        this.receiver = identificationEkycPresenter;
    }

    public EkycLambda(AccountHistoryPresenter accountHistoryPresenter) {
        this.kind = 19;
        this.receiver = accountHistoryPresenter;
    }

    /**
     * Besides direct use, kind 23 in apply builds one of these for each address entry it fetches.
     */
    public EkycLambda(CurrencyObviLio currencyObviLio) {
        this.kind = 24;
        this.receiver = currencyObviLio;
    }

    /**
     * Kinds 4, 20 and 24 capture a plain value rather than a presenter; apply pairs each incoming
     * element with that value.
     */
    public EkycLambda(EkycInfo ekycInfo) {
        this.kind = 4;
        this.receiver = ekycInfo;
    }

    public EkycLambda(Wallet wallet) {
        this.kind = 20;
        this.receiver = wallet;
    }

    public EkycLambda(IdentificationIdSelfieHelpFragment identificationIdSelfieHelpFragment) {
        this.kind = 5;
        this.receiver = identificationIdSelfieHelpFragment;
    }

    /**
     * Kind 7 is consumed by subscribe, which installs the Single's emitter on this presenter.
     */
    public EkycLambda(RalroFenPresenter ralroFenPresenter) {
        this.kind = 7;
        this.receiver = ralroFenPresenter;
    }

    /**
     * Kind 21 reaches the default branch of onMenuItemClick, which answers every menu item the
     * same way.
     */
    public EkycLambda(ReceiveFragment receiveFragment) {
        this.kind = 21;
        this.receiver = receiveFragment;
    }

    public EkycLambda(QrCodeReaderFragment qrCodeReaderFragment) {
        this.kind = 28;
        this.receiver = qrCodeReaderFragment;
    }

    public EkycLambda(app.identification2.IdentificationPresenter kycConfirmPresenter) {
        this.kind = 6;
        this.receiver = kycConfirmPresenter;
    }

    public EkycLambda(KycPresenter kycPresenter) {
        this.kind = 8;
        this.receiver = kycPresenter;
    }

    public EkycLambda(ReceiveCurrencyPresenter receiveCurrencyPresenter) {
        this.kind = 22;
        this.receiver = receiveCurrencyPresenter;
    }

    public EkycLambda(IdentificationPresenterImpl identificationPresenterImpl) {
        this.kind = 9;
        this.receiver = identificationPresenterImpl;
    }

    public EkycLambda(ConvenienceStoreNavAction obviLioListPresenter) {
        this.kind = 23;
        this.receiver = obviLioListPresenter;
    }

    public EkycLambda(DocumentSelectPresenterImpl documentSelectPresenterImpl) {
        this.kind = 10;
        this.receiver = documentSelectPresenterImpl;
    }

    public EkycLambda(EditAddressViewModelImpl editAddressViewModelImpl) {
        this.kind = 25;
        this.receiver = editAddressViewModelImpl;
    }

    public EkycLambda(TransferAddressPresenter addressRegisterPresenter) {
        this.kind = 26;
        this.receiver = addressRegisterPresenter;
    }

    public EkycLambda(LendingPresenter lendingPresenter) {
        this.kind = 11;
        this.receiver = lendingPresenter;
    }

    public EkycLambda(SmsAuthPresenterImpl smsAuthViewModel) {
        this.kind = 27;
        this.receiver = smsAuthViewModel;
    }

    public EkycLambda(LendingViewModel lendingViewModel) {
        this.kind = 12;
        this.receiver = lendingViewModel;
    }

    /**
     * Kind 29 has no case of its own in apply; it takes the default branch, which routes the error
     * to the two-factor router.
     */
    public EkycLambda(TwoFactorAuthPresenterImpl twoFactorAuthPresenterImpl) {
        this.kind = 29;
        this.receiver = twoFactorAuthPresenterImpl;
    }

    /** Kind 31: the withdrawal's two-factor screen (EkycStepDispatcher kind 25): a failed withdrawal is shown. */
    public EkycLambda(app.security.auth.AuthCodePresenter authCodePresenter) {
        this.kind = 31;
        this.receiver = authCodePresenter;
    }

    public EkycLambda(LendingDetailViewModel lendingDetailPresenter) {
        this.kind = 13;
        this.receiver = lendingDetailPresenter;
    }

    @Override
    public void possibleResultPoints(List list) {
        // Candidate points seen before a full decode are left to the interface's default handling;
        // only complete results are forwarded.
        BarcodeCallback.super.possibleResultPoints(list);
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        // Cast regardless of kind, so this callback must be the kind 28 instance.
        QrCodeReaderFragment qrCodeReaderFragment = (QrCodeReaderFragment) this.receiver;
        PublishRelay<BarcodeResult> qrCodeRelay = qrCodeReaderFragment.qrCodeStream;
        // With no relay on the fragment the scan result is dropped instead of throwing.
        if (qrCodeRelay != null) {
            qrCodeRelay.accept(result);
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        RalroFenPresenter ralroFenPresenter = (RalroFenPresenter) this.receiver;
        // The emitter is reachable only through the presenter's resultCallback, so the Single
        // settles only when that callback is used; a second subscription replaces the emitter held
        // for the first.
        ralroFenPresenter.resultCallback = new SelfieImagePathConsumer(emitter);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Kind 5 is the help fragment; every other kind is treated as the receive screen, kind 21.
        switch (this.kind) {
            case 5:
                IdentificationIdSelfieHelpFragment identificationIdSelfieHelpFragment = (IdentificationIdSelfieHelpFragment) this.receiver;
                int defaultValue = IdentificationIdSelfieHelpFragment.defaultInt;
                // Only the help item fires the relay, but the click is reported as handled, true,
                // for any item.
                if (menuItem.getItemId() == jp.torreza.android.R.id.help) {
                    identificationIdSelfieHelpFragment.helpButtonRelay.accept(Unit.INSTANCE);
                }
                return true;
            default:
                ReceiveFragment receiveFragment = (ReceiveFragment) this.receiver;
                // No item id check here: any menu item on the receive toolbar emits the
                // about-receive event.
                receiveFragment.aboutReceivePressedStream.accept(Unit.INSTANCE);
                return true;
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        // z starts true and is cleared only by kinds 20 and 25; str stays null and serves as the
        // fallback label in kind 25.
        boolean z = true;
        String str = null;
        switch (i) {
            case 31: {
                app.security.auth.AuthCodePresenter authCodePresenter = (app.security.auth.AuthCodePresenter) this.receiver;
                // Used as an onErrorResumeNext function: the error is shown and replaced by an
                // empty Observable, so the outer stream completes instead of failing. Kinds 14,
                // 22, 26 and the default branch follow the same pattern through their own router
                // or view.
                authCodePresenter.view.showError((Throwable) obj);
                return ObservableEmpty.INSTANCE;
            }
            case 1:
                ekyc.EkycPresenter ekycConfirmPresenter = (ekyc.EkycPresenter) this.receiver;
                Unit unit = (Unit) obj;
                EkycInfo ekycInfo = ekycConfirmPresenter.getEkycInfo();
                // A missing EkycInfo throws NullPointerException here, which reaches the stream as
                // an error rather than emitting a null name id.
                Objects.requireNonNull(ekycInfo);
                return ekycInfo.getIdentificationDocument().getType().getNameId();
            case 2:
                FrontLivenessPresenter frontLivenessPresenter = (FrontLivenessPresenter) this.receiver;
                Unit unit2 = (Unit) obj;
                // Both the view and the current EkycInfo must exist when the event arrives; either
                // being null fails the stream with NullPointerException.
                View view = frontLivenessPresenter.viewHolder.getView();
                Objects.requireNonNull(view);
                EkycInfo ekycInfo2 = (EkycInfo) frontLivenessPresenter.ekycInfo.getValue();
                Objects.requireNonNull(ekycInfo2);
                return new Pair<>(view, ekycInfo2);
            case 4:
                EkycInfo ekycInfo3 = (EkycInfo) this.receiver;
                UUID uuid = (UUID) obj;
                // The emitted UUID comes first and the captured EkycInfo second.
                return new Pair<>(uuid, ekycInfo3);
            case 6:
                app.identification2.IdentificationPresenter kycConfirmPresenter = (app.identification2.IdentificationPresenter) this.receiver;
                KycInfo kycInfo = (KycInfo) obj;
                // The two side flags are read when each KycInfo arrives, giving (info,
                // frontSelected, backSelected); a null flag fails the stream.
                Boolean bool = (Boolean) kycConfirmPresenter.frontSideSelectedLazy.getValue();
                Objects.requireNonNull(bool);
                Boolean bool2 = (Boolean) kycConfirmPresenter.backSideSelectedLazy.getValue();
                Objects.requireNonNull(bool2);
                return new Triple<>(kycInfo, bool, bool2);
            case 9:
                IdentificationPresenterImpl identificationPresenterImpl = (IdentificationPresenterImpl) this.receiver;
                IdentificationDocumentType identificationDocumentType = (IdentificationDocumentType) obj;
                // Maps each chosen document type to a stream of router back-press events, each
                // transformed by an IdentificationCallback that carries the chosen type, so the
                // type travels with every later event.
                Observable typeStream = identificationPresenterImpl.router.observeBackPress().toObservable();
                IdentificationCallback identificationCallback = new IdentificationCallback(identificationDocumentType);
                Objects.requireNonNull(typeStream);
                return new ObservableMap<>(typeStream, identificationCallback);
            case 10:
                DocumentSelectPresenterImpl documentSelectPresenterImpl = (DocumentSelectPresenterImpl) this.receiver;
                Pair pair2 = (Pair) obj;
                // Only the second half of the incoming pair is kept, joined with the presenter's
                // current UserIdentificationInfo, which must be present.
                Object obj2 = pair2.getSecond();
                UserIdentificationInfo identificationInfo = documentSelectPresenterImpl.getUserIdentificationInfo();
                Objects.requireNonNull(identificationInfo);
                return new Pair<>(obj2, identificationInfo);
            case 11:
                LendingPresenter lendingPresenter = (LendingPresenter) this.receiver;
                Quadruple quadruple = (Quadruple) obj;
                String str2 = (String) quadruple.first;
                CurrencyCode currencyCode = (CurrencyCode) quadruple.second;
                Boolean bool3 = (Boolean) quadruple.third;
                LendingRate lendingRate = (LendingRate) quadruple.fourth;
                // The auto-lending status for the currency is watched, filtered by
                // DispatchFunction, and each surviving status is mapped by a QuadrupleMapper
                // holding all four unpacked values, so later steps see the original inputs
                // alongside the status.
                Observable statusStream = lendingPresenter.router.observeAutoLending(currencyCode).toObservable();
                DispatchFunction lendingFilter = DispatchFunction.INSTANCE;
                Objects.requireNonNull(statusStream);
                ObservableFilter filteredStatus = new ObservableFilter<>(statusStream, lendingFilter);
                QuadrupleMapper quadrupleMapper = new QuadrupleMapper(str2, currencyCode, bool3, lendingRate);
                return new ObservableMap<>(filteredStatus, quadrupleMapper);
            case 12:
                LendingViewModel lendingViewModel = (LendingViewModel) this.receiver;
                Pair pair22 = (Pair) obj;
                LendingNetAsset lendingNetAsset = (LendingNetAsset) pair22.getFirst();
                List list = (List) pair22.getSecond();
                LendingInteractor lendingInteractor = lendingViewModel.lendingUseCase;
                // Turns each (net asset, list) pair into the interactor's wallet currency result
                // for that asset.
                return lendingInteractor.getWalletCurrencies(lendingNetAsset, list);
            case 13:
                app.lending.detail.LendingPresenter lendingDetailPresenter = (app.lending.detail.LendingPresenter) this.receiver;
                Triple triple = (Triple) obj;
                // The triple is read as (first flag, second flag, id); the second flag decides
                // whether an update is sent.
                Boolean bool4 = (Boolean) triple.getFirst();
                Boolean bool5 = (Boolean) triple.getSecond();
                long longValue = ((Number) triple.getThird()).longValue();
                Observable resultStream;
                // When the second flag is true the update is sent with the id and the first flag,
                // its result is mapped with both flags by androidx.biometric.g_2, moved to the
                // main thread, and any error goes to CancelLendingFunction. A null second flag
                // throws while unboxing.
                if (bool5) {
                    LendingInteractor lendingInteractor2 = lendingDetailPresenter.lendingUseCase;
                    Observable updateStream = lendingInteractor2.updateLending(longValue, bool4).toObservable();
                    androidx.biometric.g_2 lendingResultMapper = new androidx.biometric.g_2(bool5, bool4);
                    Objects.requireNonNull(updateStream);
                    Observable mainThreadStream = new ObservableMap<>(updateStream, lendingResultMapper).observeOn(AndroidSchedulers.mainThread());
                    CancelLendingFunction cancelLendingFunction = new CancelLendingFunction(lendingDetailPresenter, 1);
                    resultStream = new ObservableOnErrorNext<>(mainThreadStream, cancelLendingFunction);
                } else {
                    // Without an update the answer is immediate: for (true, false, 42) the stream
                    // emits Pair(false, false), the first flag inverted and no call made.
                    Boolean valueOf = !bool4;
                    Pair pair = new Pair<>(bool5, valueOf);
                    resultStream = new ObservableJust<>(pair);
                }
                return resultStream;
            case 14:
                EmailConfirmViewModelImpl emailConfirmViewModelImpl = (EmailConfirmViewModelImpl) this.receiver;
                Throwable th = (Throwable) obj;
                AuthRouter authRouter = emailConfirmViewModelImpl.router;
                authRouter.showError(th);
                return ObservableEmpty.INSTANCE;
            case 16:
                EmailPresenterImpl emailPresenterImpl = (EmailPresenterImpl) this.receiver;
                String str3 = (String) obj;
                AuthRepository authRepository = emailPresenterImpl.sessionUseCase;
                // The email is sent and results are delivered on the main thread;
                // ViewActionHandler, built with this presenter, supplies the fallback stream on
                // error.
                Observable emailStream = authRepository.sendEmail(str3).toObservable().observeOn(AndroidSchedulers.mainThread());
                ViewActionHandler emailHelper = new ViewActionHandler(emailPresenterImpl);
                return new ObservableOnErrorNext<>(emailStream, emailHelper);
            case 17:
                EmailConfirmPresenterImpl emailConfirmPresenterImpl = (EmailConfirmPresenterImpl) this.receiver;
                Unit unit3 = (Unit) obj;
                // Each Unit starts createIntent on the account use case; results arrive on the
                // main thread and errors go to EmailConfirmMapper built with this presenter and 1.
                Observable confirmStream = emailConfirmPresenterImpl.accountUseCase.createIntent().toObservable().observeOn(AndroidSchedulers.mainThread());
                EmailConfirmMapper confirmResultMapper = new EmailConfirmMapper(emailConfirmPresenterImpl, 1);
                return new ObservableOnErrorNext<>(confirmStream, confirmResultMapper);
            case 18:
                SignUpPresenterImpl signUpPresenterImpl = (SignUpPresenterImpl) this.receiver;
                String str4 = (String) obj;
                AuthRepository authRepository2 = signUpPresenterImpl.sessionUseCase;
                // Each entered password is checked for strength, and every result is mapped by a
                // SignUpLambda built with the same password and 3, so the text stays with its
                // result.
                Observable signUpStream = authRepository2.getPasswordStrength(str4).toObservable();
                SignUpLambda signUpLambda = new SignUpLambda(str4, 3);
                Objects.requireNonNull(signUpStream);
                return new ObservableMap<>(signUpStream, signUpLambda);
            case 19:
                AccountHistoryPresenter accountHistoryPresenter = (AccountHistoryPresenter) this.receiver;
                Unit unit4 = (Unit) obj;
                // Each Unit refetches the account operations, passing null as the argument.
                return accountHistoryPresenter.accountUseCase.getAccountOperations(null).toObservable();
            case 20:
                Wallet wallet = (Wallet) this.receiver;
                Boolean bool6 = (Boolean) obj;
                Decimal balance = wallet.jpy;
                // z ends true only when the jpy balance is present and equals a Decimal of 0, and
                // hasBalance is its negation: a balance of 0 gives Pair(flag, false), any other
                // value Pair(flag, true), and a null balance also Pair(flag, true).
                if (balance != null) {
                    Decimal zero = new Decimal(BigDecimal.valueOf(0L));
                    if (!balance.equals(zero)) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                Boolean hasBalance = !z;
                return new Pair<>(bool6, hasBalance);
            case 22:
                ReceiveCurrencyPresenter receiveCurrencyPresenter = (ReceiveCurrencyPresenter) this.receiver;
                Throwable th2 = (Throwable) obj;
                ReceiveRouter receiveRouter = receiveCurrencyPresenter.router;
                receiveRouter.showError(th2);
                return ObservableEmpty.INSTANCE;
            case 23:
                ConvenienceStoreNavAction obviLioListPresenter = (ConvenienceStoreNavAction) this.receiver;
                Pair pair23 = (Pair) obj;
                CurrencyObviLio currencyObviLio = (CurrencyObviLio) pair23.getSecond();
                // Fetches the deposit address for the entry's id, delivered on the main thread;
                // AddressListOperator, built with this presenter and 1, supplies the fallback on
                // error.
                Observable deleteStream = obviLioListPresenter.repository.getDepositAddress(currencyObviLio.getId()).toObservable().observeOn(AndroidSchedulers.mainThread());
                AddressListOperator addressListOperator = new AddressListOperator(obviLioListPresenter, 1);
                ObservableOnErrorNext deleteResult = new ObservableOnErrorNext<>(deleteStream, addressListOperator);
                // Each result then passes through a kind 24 instance, which casts it to Boolean
                // and pairs it with this entry.
                EkycLambda addressHelper = new EkycLambda(currencyObviLio);
                return new ObservableMap<>(deleteResult, addressHelper);
            case 24:
                CurrencyObviLio currencyObviLio2 = (CurrencyObviLio) this.receiver;
                Boolean bool7 = (Boolean) obj;
                // The incoming Boolean is first and the captured entry second.
                return new Pair<>(bool7, currencyObviLio2);
            case 25:
                EditAddressViewModelImpl editAddressViewModelImpl = (EditAddressViewModelImpl) this.receiver;
                String str5 = (String) obj;
                CurrencyObviLio obviLio = editAddressViewModelImpl.getCurrencyObviLio();
                // The result is true only when the entered label differs from the current one and
                // StringsKt.isBlank rejects it. The current label is null when no address is
                // loaded. Example: an unchanged label returns false.
                if (!Objects.equals(str5, obviLio != null ? obviLio.getLabel() : str)) {
                    // With a current label of Main, entering Home returns true and entering only
                    // spaces returns false.
                    if (StringsKt.isBlank(str5)) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
            case 26:
                TransferAddressPresenter addressRegisterPresenter = (TransferAddressPresenter) this.receiver;
                Throwable th3 = (Throwable) obj;
                ObviLioView obviLioView = addressRegisterPresenter.view;
                obviLioView.showError(th3);
                return ObservableEmpty.INSTANCE;
            case 27:
                SmsAuthPresenterImpl smsAuthViewModel = (SmsAuthPresenterImpl) this.receiver;
                Unit unit5 = (Unit) obj;
                // Builds the SMS description text with the presenter's current phone number filled
                // into the string resource.
                return TorrezaApplication.getInstance()
                        .getString(jp.torreza.android.R.string.add_send_address_sms_auth_description,
                        (String) smsAuthViewModel.phoneNumber.getValue());
            default:
                // Reached by kind 29 and by any kind without its own case, all of which must hold
                // a TwoFactorAuthPresenterImpl.
                TwoFactorAuthPresenterImpl twoFactorAuthPresenterImpl = (TwoFactorAuthPresenterImpl) this.receiver;
                Throwable th4 = (Throwable) obj;
                TwoFactorAuthRouter twoFactorAuthRouter = twoFactorAuthPresenterImpl.router;
                twoFactorAuthRouter.showError(th4);
                return ObservableEmpty.INSTANCE;
        }
    }

    @Override
    public boolean test(Object obj) {
        int i = this.kind;
        boolean z = true;
        switch (i) {
            case 0:
                EkycPresenter ekycPresenter = (EkycPresenter) this.receiver;
                EkycInfo ekycInfo = (EkycInfo) obj;
                // The element itself is ignored; EkycPresenter filters its Next presses with this,
                // so they pass only while user identification info is available.
                return ekycPresenter.getUserIdentificationInfo() != null;
            case 3:
                IdentificationEkycPresenter identificationEkycPresenter = (IdentificationEkycPresenter) this.receiver;
                Unit unit = (Unit) obj;
                // Passes only when the router has a view and the presenter has EkycInfo; either
                // missing drops the event.
                if (identificationEkycPresenter.router.getView() == null || identificationEkycPresenter.getEkycInfo() == null) {
                    z = false;
                }
                return z;
            case 8:
                KycPresenter kycPresenter = (KycPresenter) this.receiver;
                Unit unit2 = (Unit) obj;
                // Lets an event through only once the presenter's KycInfo is set.
                return kycPresenter.getKycInfo() != null;
            default:
                // Kind 15: the code must be exactly six characters and both state values set, so
                // 12345 fails and 123456 passes once both are non-null.
                TwoFactorAuthPresenter twoFactorAuthPresenter = (TwoFactorAuthPresenter) this.receiver;
                String str = (String) obj;
                if (str.length() != 6 || (String) twoFactorAuthPresenter.stateFirst.getValue() == null || (String) twoFactorAuthPresenter.stateSecond.getValue() == null) {
                    z = false;
                }
                return z;
        }
    }
}
