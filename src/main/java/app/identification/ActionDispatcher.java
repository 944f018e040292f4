/*
 * Bundles many small callbacks for screens and presenters into one class: each constructor stores
 * a target object and a selector number, and each callback interface method switches on that
 * number to pick a body. Toolbar clicks, pull-to-refresh and the camera activity result become
 * pushes onto the target's streams or callbacks. test filters stream items by reading the target's
 * current state. apply maps an item to a value or to a new Observable, often a use-case or
 * repository call observed on the Android main thread, or shows an error and ends quietly. An
 * instance fits the method whose switch knows its selector; any other method casts target to a
 * type it may not hold and throws ClassCastException.
 */
package app.identification;

import android.app.Activity;
import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.io.File;
import java.util.Objects;
import java.util.UUID;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.entity.domain.user.history.AccountOperation;
import jp.torreza.android.entity.domain.wallet.WalletConfig$NetAssetsRatio;
import jp.torreza.android.entity.domain.wallet.WalletVolatility;
import jp.torreza.android.ui.identification.top.IdentificationTopFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.EkycDocumentShootingPresenter;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.KycStep1Presenter;
import jp.torreza.android.ui.lending.history.SolroZaFragment;
import jp.torreza.android.ui.tab.MainTabPresenter;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreDepositConfirmationFragment;

import app.ekyc.error.EkycErrorType;
import app.ekyc.error.EkycException;
import auth.EmailConfirmView;
import app.auth.EmailConfirmViewModelImpl;
import app.auth.TwoFactorAuthPresenter;
import app.bankdeposit.BankDepositPresenterImpl;
import identification4.IdentificationPresenterImpl;
import app.deposit2.ConvenienceStoreDepositPresenterImpl;
import depositwithdraw.DepositWithdrawPresenter;
import depositwithdraw.DepositWithdrawNavigator;
import app.identification.document.DocumentSelectPresenterImpl;
import app.identification.document.DocumentSelectViewModelImpl;
import app.ekyc2.EkycPresenterImpl;
import app.ekyc2.IdentificationCallback;
import ekyc.FrontLivenessPresenter;
import smsauth.SmsAuthFunction;
import errors.UnavailableException;
import functions.CapturedValueMapper;
import handlers.TransferAddressCallback;
import app.lending.LendingPresenter;
import app.ui.lending.LendingRatesPresenter;
import app.ui.lending.LendingRouter;
import login.SignInPresenter;
import app.identification3.CurrencyObviLioRepository;
import app.identification3.IdentificationDocumentRepository;
import app.signup.EmailConfirmPresenterImpl;
import app.signup.EmailConfirmRouter;
import smsauth.SmsAuthPresenter;
import app.transactionhistory.TransactionHistoryDetailPresenterImpl;
import obvilio.ObviLioPresenter;
import transfer.TransferAddressPresenter;
import app.wallet.WalletVolatilityAndNetAssetRatio;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;

/**
 * Implements six single-method callback interfaces at once, so one object can be handed to
 * whichever API needs it. The raw Function and Predicate types mean every input and result is a
 * plain Object, cast inside each case.
 */
public final class ActionDispatcher implements Toolbar.OnMenuItemClickListener, Function, Predicate, ActivityResultCallback, SingleOnSubscribe, SwipeRefreshLayout.OnRefreshListener {
    // Selects which callback body this instance runs; set by the constructor chosen.
    public final int i;
    /**
     * The object each body works on. For most selectors it is a fragment, presenter or view model,
     * but selectors 5, 12, 20, 22 and 23 capture a plain value (an EkycInfo, an Observable, a
     * refresh trigger, a WalletVolatility, a CurrencyObviLio). Its runtime type must match what
     * the selected body casts it to.
     */
    public final Object target;

    /**
     * Selector 0: the identification top screen's toolbar menu.
     */
    public ActionDispatcher(IdentificationTopFragment identificationTopFragment) {
        this.i = 0;
        this.target = identificationTopFragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        // Only selector 0 has its own case; every other value falls to the convenience-store
        // confirmation body, which the constructor with selector 28 sets up.
        switch (this.i) {
            case 0: {
                IdentificationTopFragment fragment = (IdentificationTopFragment) this.target;
                // Kotlin null check on the captured fragment; a null target throws here before any
                // stream is touched.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                int itemId = item.getItemId();
                // Two ids are matched: about_corporation pushes one Unit onto the
                // about-corporation stream, help onto the help stream, and any other id does
                // nothing.
                if (itemId != R.id.about_corporation) {
                    if (itemId == R.id.help) {
                        fragment.helpButtonPressedStream.accept(Unit.INSTANCE);
                    }
                } else {
                    fragment.aboutCorporationButtonPressedStream.accept(Unit.INSTANCE);
                }
                // Returns true even for ids it does not handle, so the toolbar treats every click
                // as consumed.
                return true;
            }
            default: {
                ConvenienceStoreDepositConfirmationFragment fragment = (ConvenienceStoreDepositConfirmationFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the help item is handled on this screen.
                if (item.getItemId() == R.id.help) {
                    fragment.helpPressedStream.accept(Unit.INSTANCE);
                }
                return true;
            }
        }
    }

    /**
     * Selector 28: the convenience-store deposit confirmation screen's toolbar menu, reached
     * through the default branch of onMenuItemClick.
     */
    public ActionDispatcher(ConvenienceStoreDepositConfirmationFragment convenienceStoreDepositConfirmationFragment) {
        this.i = 28;
        this.target = convenienceStoreDepositConfirmationFragment;
    }

    @Override
    public final boolean test(Object t) {
        // Each case decides whether an item passes a stream filter; the default case serves
        // selector 27. The item is often a Unit tick that is only cast, so the answer depends on
        // the target's state at the moment the item arrives.
        switch (this.i) {
            case 2: {
                EkycPresenterImpl presenter = (EkycPresenterImpl) this.target;
                Unit unit = (Unit) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Passes only when a document is selected and the user info subject currently
                // holds a value.
                return presenter.getSelectedDocument() != null && (UserIdentificationInfo) presenter.userInfo.getValue() != null;
            }
            case 4: {
                FrontLivenessPresenter presenter = (FrontLivenessPresenter) this.target;
                Unit unit = (Unit) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Passes only once the identification info is present and the eKYC info subject
                // holds a value.
                return presenter.getIdentificationInfo() != null && (EkycInfo) presenter.ekycInfo.getValue() != null;
            }
            case 7: {
                app.identification2.IdentificationPresenter presenter = (app.identification2.IdentificationPresenter) this.target;
                KycInfo info = (KycInfo) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The KycInfo item is not read. Passes only when both side-selection values are
                // non-null, whether they are true or false.
                return (Boolean) presenter.frontSideSelectedLazy.getValue() != null && (Boolean) presenter.backSideSelectedLazy.getValue() != null;
            }
            case 9: {
                DocumentSelectPresenterImpl presenter = (DocumentSelectPresenterImpl) this.target;
                Pair pair = (Pair) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Object first = pair.getFirst();
                Intrinsics.checkNotNullExpressionValue(first, "it.first");
                // For example, a pair whose first is true, with isFirstSubmit TRUE, processing
                // false or not yet set, and a selected document, passes. A first of false, a null
                // isFirstSubmit, or processing TRUE fails.
                if ((Boolean) first) {
                    Boolean firstSubmit = presenter.isFirstSubmit();
                    if (Intrinsics.areEqual(firstSubmit, Boolean.TRUE) && !Intrinsics.areEqual((Boolean) presenter.processing.getValue(), Boolean.TRUE) && presenter.getSelectedDocument() != null) {
                        return true;
                    }
                }
                return false;
            }
            case 10: {
                DocumentSelectViewModelImpl viewModel = (DocumentSelectViewModelImpl) this.target;
                Pair pair = (Pair) t;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The opposite gate to selector 9: passes only when the pair's first is false and
                // both a document and the user info are present. Unboxing the first value throws
                // if it is null.
                return !((Boolean) pair.getFirst()).booleanValue() && viewModel.getSelectedDocument() != null && viewModel.getUserInfo() != null;
            }
            case 20: {
                MainTabPresenter.RefreshTrigger trigger = (MainTabPresenter.RefreshTrigger) this.target;
                // Here the item is an error. It passes when it is not an UnavailableException and
                // the captured trigger is ON_RESUME; with any other trigger every error is
                // filtered out.
                return !((Throwable) t instanceof UnavailableException) && trigger == MainTabPresenter.RefreshTrigger.ON_RESUME;
            }
            default: {
                BankDepositPresenterImpl presenter = (BankDepositPresenterImpl) this.target;
                Unit unit = (Unit) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Selector 27: passes only while a bank account is loaded.
                return presenter.getBankAccount() != null;
            }
        }
    }

    /**
     * Selector 1: apply reloads the user status and identity.
     */
    public ActionDispatcher(IdentityStatusPresenterImpl identificationTradeRestrictedPresenter) {
        this.i = 1;
        this.target = identificationTradeRestrictedPresenter;
    }

    /**
     * Selector 2: the eKYC presenter's submit gate in test.
     */
    public ActionDispatcher(EkycPresenterImpl ekycPresenterImpl) {
        this.i = 2;
        this.target = ekycPresenterImpl;
    }

    /**
     * Selector 3: used as the camera activity-result callback.
     */
    public ActionDispatcher(EkycDocumentShootingPresenter ekycDocumentShootingPresenter) {
        this.i = 3;
        this.target = ekycDocumentShootingPresenter;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        KycStep1Presenter presenter = (KycStep1Presenter) this.target;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        presenter.resultCallback = new app.ralrofen.SelfieImagePathConsumer(emitter);
    }

    /**
     * Selector 4: the front-liveness presenter's gate in test.
     */
    public ActionDispatcher(FrontLivenessPresenter frontLivenessPresenter) {
        this.i = 4;
        this.target = frontLivenessPresenter;
    }

    /**
     * The identification top screen (app.identification.IdentificationPresenter), i 30: once the
     * user confirms the submission, the request for it is prepared from the saved input.
     */
    /** An account load's error end (DispatchAdapter variant 13), i 31: shown on its view, then nothing. */
    public ActionDispatcher(app.account.AccountPresenter accountPresenter) {
        this.i = 31;
        this.target = accountPresenter;
    }

    /**
     * Selector 30: apply switches to the identification status observation.
     */
    public ActionDispatcher(app.identification.IdentificationPresenter topPresenter) {
        this.i = 30;
        this.target = topPresenter;
    }

    @Override
    public final Object apply(Object t) {
        // Each case maps one item. Cases that take a Throwable and return ObservableEmpty.INSTANCE
        // show the error and then complete with no items, so a chain that resumes with this result
        // finishes without an error. The default case serves selector 29.
        switch (this.i) {
            case 31:
                ((app.account.AccountPresenter) this.target).view.showError((Throwable) t);
                return ObservableEmpty.INSTANCE;
            case 30:
                // The item is not read; each emission builds a fresh stream from observeStatus().
                return ((app.identification.IdentificationPresenter) this.target).identificationUseCase.observeStatus().toObservable();
            case 1: {
                IdentityStatusPresenterImpl presenter = (IdentityStatusPresenterImpl) this.target;
                Unit value = (Unit) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The resume signal is ignored. Every emission fetches the user status and identity again.
                return io.reactivex.rxjava3.core.Single.zip(presenter.accountUseCase.getUserStatus(), presenter.accountUseCase.getIdentity(), Pair::new).toObservable();
            }
            case 5: {
                EkycInfo ekycInfo = (EkycInfo) this.target;
                UUID uuid = (UUID) t;
                Intrinsics.checkNotNullParameter(ekycInfo, "$ekycInfo");
                // Selector 5: pairs each incoming UUID with the EkycInfo captured at construction,
                // giving (uuid, info) for the next step.
                return new Pair<>(uuid, ekycInfo);
            }
            case 8: {
                IdentificationPresenterImpl presenter = (IdentificationPresenterImpl) this.target;
                KycInfo info = (KycInfo) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                IdentificationDocumentRepository repository = presenter.kycUseCase;
                Intrinsics.checkNotNullExpressionValue(info, "info");
                // Saves the incoming KycInfo; the returned stream is the save call's own, so its
                // errors flow downstream.
                return repository.saveKycInfo(info).toObservable();
            }
            case 11: {
                LendingPresenter presenter = (LendingPresenter) this.target;
                Unit unit = (Unit) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The lending apply screen, on each resume: the rate chosen on the rates screen, if any.
                return presenter.router.observeLendingRate();
            }
            case 12: {
                Observable source = (Observable) this.target;
                Long tick = (Long) t;
                // Selector 12: the tick value is ignored and the same captured Observable is
                // returned for every tick.
                return source;
            }
            case 13: {
                app.lending.detail.LendingPresenter presenter = (app.lending.detail.LendingPresenter) this.target;
                Boolean value = (Boolean) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The lending detail's auto-lending switch: the confirmation dialog's answer.
                Observable source = presenter.router.showAutoLendingDialog().toObservable();
                CapturedValueMapper mapper = new CapturedValueMapper(value, 2);
                // Throws NullPointerException here if showAutoLendingDialog().toObservable()
                // returned null, before any wrapping happens.
                Objects.requireNonNull(source);
                return new ObservableMap<>(source, mapper);
            }
            case 15: {
                LendingRatesPresenter presenter = (LendingRatesPresenter) this.target;
                Throwable error = (Throwable) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                LendingRouter view = presenter.router;
                Intrinsics.checkNotNullExpressionValue(error, "it");
                // The router shows the error, and the chain ends with no items.
                view.showError(error);
                return ObservableEmpty.INSTANCE;
            }
            case 16: {
                SignInPresenter presenter = (SignInPresenter) this.target;
                Pair pair = (Pair) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Signs in with the pair's first and second strings and moves results to the main
                // thread before the error callback and mapper run, so both of them run there.
                Observable source = presenter.sessionUseCase.signIn((String) pair.getFirst(), (String) pair.getSecond()).toObservable().observeOn(AndroidSchedulers.mainThread());
                IdentificationCallback callback = new IdentificationCallback(presenter);
                // On error, IdentificationCallback built on the presenter supplies the stream that
                // replaces the failed one. Successes, and whatever that stream emits, are then
                // mapped by a DispatchAdapter holding the original pair.
                ObservableOnErrorNext withCallback = new ObservableOnErrorNext<>(source, callback);
                DispatchAdapter mapper = new DispatchAdapter(pair);
                return new ObservableMap<>(withCallback, mapper);
            }
            case 17: {
                EmailConfirmViewModelImpl viewModel = (EmailConfirmViewModelImpl) this.target;
                Throwable throwable = (Throwable) t;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // Only an EkycException carries an error type; any other throwable leaves apiError
                // null.
                boolean isApiError = throwable instanceof EkycException;
                Unit handled = null;
                EkycException apiError;
                if (isApiError) {
                    apiError = (EkycException) throwable;
                } else {
                    apiError = null;
                }
                if (apiError != null) {
                    // LOGIN_REQUIRED shows a fixed email-auth alert from the app's resources
                    // instead of the error itself; any other error type is shown as is.
                    if (apiError.errorType == EkycErrorType.LOGIN_REQUIRED) {
                        EmailConfirmView view = viewModel.view;
                        String string = TorrezaApplication.getInstance()
                                .getString(R.string.email_auth_error);
                        Intrinsics.checkNotNullExpressionValue(string, "TorrezaApplication.ins\u2026.string.email_auth_error)");
                        view.showAlert(string);
                    } else {
                        EmailConfirmView view = viewModel.view;
                        Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                        view.showError(throwable);
                    }
                    handled = Unit.INSTANCE;
                }
                // handled stays null only when the throwable was not an EkycException, so each
                // error is shown exactly once: by a branch above or by the generic showError here.
                if (handled == null) {
                    EmailConfirmView view = viewModel.view;
                    Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                    view.showError(throwable);
                }
                // Ends the stream without items once the error has been shown.
                return ObservableEmpty.INSTANCE;
            }
            case 18: {
                TwoFactorAuthPresenter presenter = (TwoFactorAuthPresenter) this.target;
                Boolean value = (Boolean) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The six-digit code the clipboard holds, when the screen has the focus again.
                return presenter.sessionUseCase.getUserId().toObservable();
            }
            case 19: {
                EmailConfirmPresenterImpl presenter = (EmailConfirmPresenterImpl) this.target;
                Throwable throwable = (Throwable) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                EmailConfirmRouter view = presenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                view.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
            case 21: {
                TransactionHistoryDetailPresenterImpl presenter = (TransactionHistoryDetailPresenterImpl) this.target;
                Boolean value = (Boolean) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                AccountOperation operation = presenter.getOperation();
                // The Boolean item is not used; each emission yields the presenter's current
                // operation, and the check throws if none is set.
                Intrinsics.checkNotNull(operation);
                return operation;
            }
            case 22: {
                WalletVolatility volatility = (WalletVolatility) this.target;
                WalletConfig$NetAssetsRatio ratio = (WalletConfig$NetAssetsRatio) t;
                Intrinsics.checkNotNullExpressionValue(volatility, "volatility");
                Intrinsics.checkNotNullExpressionValue(ratio, "ratio");
                // Selector 22: combines the volatility captured at construction with each incoming
                // net-assets ratio into one value; the checks throw if either is null.
                return new WalletVolatilityAndNetAssetRatio(volatility, ratio);
            }
            case 23: {
                CurrencyObviLio address = (CurrencyObviLio) this.target;
                Boolean value = (Boolean) t;
                // Selector 23: yields (flag, captured address), with the incoming flag first.
                return new Pair<>(value, address);
            }
            case 24: {
                TransferAddressPresenter presenter = (TransferAddressPresenter) this.target;
                Unit unit = (Unit) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Fetches the SMS number on each Unit tick. Results are moved to the main thread,
                // so the error callback runs there.
                Observable source = presenter.repository.getSmsNumber().toObservable().observeOn(AndroidSchedulers.mainThread());
                TransferAddressCallback callback = new TransferAddressCallback(presenter);
                // On error, TransferAddressCallback built on the presenter supplies the stream to
                // continue with.
                return new ObservableOnErrorNext<>(source, callback);
            }
            case 25: {
                smsauth.SmsAuthPresenterImpl presenter = (smsauth.SmsAuthPresenterImpl) this.target;
                Triple triple = (Triple) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The triple arrives as (code, address, name), but registerAddress takes (name,
                // address, code). Keep this reordering if either side changes.
                String code = (String) triple.getFirst();
                String address = (String) triple.getSecond();
                String name = (String) triple.getThird();
                CurrencyObviLioRepository repository = presenter.obviLioRepository;
                // Only code is null-checked; the address and name are passed on as they are.
                Intrinsics.checkNotNullExpressionValue(code, "code");
                // Results are moved to the main thread before SmsAuthFunction handles any error.
                Observable source = repository.registerAddress(name, address, code).toObservable().observeOn(AndroidSchedulers.mainThread());
                SmsAuthFunction callback = new SmsAuthFunction(presenter, 1);
                return new ObservableOnErrorNext<>(source, callback);
            }
            case 26: {
                DepositWithdrawPresenter presenter = (DepositWithdrawPresenter) this.target;
                Throwable throwable = (Throwable) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                DepositWithdrawNavigator view = presenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                view.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
            default: {
                ConvenienceStoreDepositPresenterImpl presenter = (ConvenienceStoreDepositPresenterImpl) this.target;
                Unit unit = (Unit) t;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Default case, selector 29: each Unit tick yields the presenter's current
                // transaction, and the check throws if none is set.
                ConvenienceStoreTransaction transaction = presenter.getTransaction();
                Intrinsics.checkNotNull(transaction);
                return transaction;
            }
        }
    }

    public ActionDispatcher(EmailConfirmViewModelImpl emailConfirmViewModelImpl) {
        this.i = 17;
        this.target = emailConfirmViewModelImpl;
    }

    public ActionDispatcher(EmailConfirmPresenterImpl emailConfirmPresenterImpl) {
        this.i = 19;
        this.target = emailConfirmPresenterImpl;
    }

    /**
     * Selector 5 captures a value rather than a screen, so each EkycInfo needs its own instance.
     */
    public ActionDispatcher(EkycInfo ekycInfo) {
        this.i = 5;
        this.target = ekycInfo;
    }

    /**
     * Selector 6: used as the Single's subscribe callback.
     */
    public ActionDispatcher(KycStep1Presenter kycStep1Presenter) {
        this.i = 6;
        this.target = kycStep1Presenter;
    }

    public ActionDispatcher(app.identification2.IdentificationPresenter identificationPresenter) {
        this.i = 7;
        this.target = identificationPresenter;
    }

    public ActionDispatcher(IdentificationPresenterImpl identificationPresenterImpl) {
        this.i = 8;
        this.target = identificationPresenterImpl;
    }

    public ActionDispatcher(DocumentSelectPresenterImpl documentSelectPresenterImpl) {
        this.i = 9;
        this.target = documentSelectPresenterImpl;
    }

    public ActionDispatcher(DocumentSelectViewModelImpl documentSelectViewModelImpl) {
        this.i = 10;
        this.target = documentSelectViewModelImpl;
    }

    public ActionDispatcher(LendingPresenter lendingPresenter) {
        this.i = 11;
        this.target = lendingPresenter;
    }

    /**
     * Selector 12 captures the stream that apply hands back on every tick.
     */
    public ActionDispatcher(Observable source) {
        this.i = 12;
        this.target = source;
    }

    public ActionDispatcher(app.lending.detail.LendingPresenter lendingPresenter) {
        this.i = 13;
        this.target = lendingPresenter;
    }

    /**
     * Selector 14: used as the pull-to-refresh listener.
     */
    public ActionDispatcher(SolroZaFragment solroZaFragment) {
        this.i = 14;
        this.target = solroZaFragment;
    }

    public ActionDispatcher(LendingRatesPresenter lendingRatesPresenter) {
        this.i = 15;
        this.target = lendingRatesPresenter;
    }

    public ActionDispatcher(SignInPresenter signInPresenter) {
        this.i = 16;
        this.target = signInPresenter;
    }

    public ActionDispatcher(TwoFactorAuthPresenter twoFactorAuthPresenter) {
        this.i = 18;
        this.target = twoFactorAuthPresenter;
    }

    /**
     * Selector 20 captures the trigger that the error filter was built for.
     */
    public ActionDispatcher(MainTabPresenter.RefreshTrigger refreshTrigger) {
        this.i = 20;
        this.target = refreshTrigger;
    }

    public ActionDispatcher(TransactionHistoryDetailPresenterImpl transactionHistoryDetailPresenterImpl) {
        this.i = 21;
        this.target = transactionHistoryDetailPresenterImpl;
    }

    public ActionDispatcher(WalletVolatility walletVolatility) {
        this.i = 22;
        this.target = walletVolatility;
    }

    public ActionDispatcher(CurrencyObviLio currencyObviLio) {
        this.i = 23;
        this.target = currencyObviLio;
    }

    public ActionDispatcher(ObviLioPresenter obviLioPresenter) {
        this.i = 24;
        this.target = obviLioPresenter;
    }

    public ActionDispatcher(SmsAuthPresenter smsAuthPresenter) {
        this.i = 25;
        this.target = smsAuthPresenter;
    }

    public ActionDispatcher(DepositWithdrawPresenter depositWithdrawPresenter) {
        this.i = 26;
        this.target = depositWithdrawPresenter;
    }

    public ActionDispatcher(BankDepositPresenterImpl bankDepositPresenterImpl) {
        this.i = 27;
        this.target = bankDepositPresenterImpl;
    }

    public ActionDispatcher(ConvenienceStoreDepositPresenterImpl convenienceStoreDepositPresenterImpl) {
        this.i = 29;
        this.target = convenienceStoreDepositPresenterImpl;
    }

    @Override
    public final void onRefresh() {
        SolroZaFragment fragment = (SolroZaFragment) this.target;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.refreshStream.accept(Unit.INSTANCE);
    }

    @Override
    public final void onActivityResult(Object t) {
        // Ignores the selector and expects an EkycDocumentShootingPresenter target (selector 3).
        EkycDocumentShootingPresenter presenter = (EkycDocumentShootingPresenter) this.target;
        androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) t;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Only a RESULT_OK result goes on. A cancelled result, a null result or a missing path
        // callback does nothing.
        if (result != null && result.getResultCode() == Activity.RESULT_OK) {
            Function1 callback = presenter.imagePathCallback;
            if (callback != null) {
                File photoFile = presenter.imageFile;
                String absolutePath;
                // A missing image file or a null absolute path still hands the callback a non-null
                // string.
                if (photoFile == null || (absolutePath = photoFile.getAbsolutePath()) == null) {
                    absolutePath = "";
                }
                callback.invoke(absolutePath);
            }
        }
    }
}
