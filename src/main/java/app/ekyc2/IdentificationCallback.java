/*
 * Collects many unrelated RxJava mapping functions, filters and toolbar menu listeners into one
 * class. Each constructor stores its argument as `receiver` and fixes `classId`. Then `apply`,
 * `test` and `onMenuItemClick` each switch on `classId` and cast `receiver` to the type that id
 * was built with. So an instance only works through the method its id belongs to. Any id without
 * its own case falls to that method's default branch, which casts `receiver` to one fixed type and
 * throws `ClassCastException` for any other receiver. Ids 2 and 31 have branches in both `apply`
 * and `test`.
 */
package app.ekyc2;

import app.tab.observable.ScreenLockContract;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.auth.AuthPresenter;
import app.auth.TwoFactorAuthPresenter;
import app.bankdeposit.BankDepositPresenterImpl;
import app.bankdeposit.BankDepositScreen;
import app.bankdeposit.BankDepositScreenPresenter;
import app.currency.detail.CurrencyDetailPresenter;
import app.currency.detail.CurrencyDetailSubscriber;
import app.depositwithdraw.SelroLinPresenterImpl;
import app.depositwithdraw.DepositWithdrawRouter;
import app.identification.document.DocumentSelectPresenterImpl;
import app.identification.document.DocumentSelectViewModelImpl;
import app.identification.kyc.KycTriggerMapper;
import app.lending.LendingPresenter;
import app.transactionhistory.AccountHistoryPresenter;
import app.transactionhistory.TransactionHistoryDetailPresenterImpl;
import app.transactionhistory.TransactionHistoryListView;
import app.twofactorauth.TwoFactorAuthPresenterImpl;

import depositwithdraw.DepositWithdrawPresenter;
import depositwithdraw.detail.WithdrawDetailJPViewModelImpl;

import daldanor.EditAddressViewModelImpl;

import ekyc.EkycStepDispatcher;
import ekyc.DocumentTypeMapper;
import ekyc.EkycPresenter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocument;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.entity.domain.user.history.AccountOperation;
import jp.torreza.android.ui.identification.verificationdocument.help.IdentificationDocumentHelpFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step2.IdentificationRalroFenFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;
import jp.torreza.android.ui.identification.verificationdocument.selectdocument.IdentityVerificationDocumentSelectFragment;
import jp.torreza.android.ui.signin.auth.TwoFactorAuthFragment;
import jp.torreza.android.ui.transactionhistory.TransactionHistoryFragment;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kycdocument.IdentificationKycPresenter;

import login.LoginRouter;
import login.SignInPresenter;

import receive.address.PresenterFunction;
import receive.address.ReceiveCurrencyPresenter;

import com.jakewharton.rxrelay3.BehaviorRelay;

import app.identification3.AuthRepository;
import app.identification3.CurrencyAddressRepository;
import usecase.CurrencyRateMapper;
import app.identification3.EkycRepository;
import app.identification3.TransferRepository;
import app.identification3.WithdrawHistoryRepository;

import app.identification.kyc.EkycLambda;

// Shared callback class; classId selects which behaviour a given instance provides.
public final class IdentificationCallback implements Function, Predicate, Toolbar.OnMenuItemClickListener {
    /**
     * Fixed by the constructor; it picks the branch used in every switch below.
     */
    public final int classId;
    /**
     * The object the chosen branch works on: a presenter, view model, fragment or plain value,
     * depending on the constructor.
     */
    public final Object receiver;

    /**
     * Several branches return an `Observable` for each item instead of a plain value, for example
     * a network request or an error-recovering stream. Others ignore the incoming item and read
     * state from `receiver`.
     */
    @Override
    public final Object apply(Object obj) {
        // Only case 25 assigns this; every other branch returns before reading it.
        String mid = null;
        switch (this.classId) {
            // The eKYC tutorial's resume: the document type the tutorial was opened for.
            case 31: {
                EkycPresenterImpl presenter = (EkycPresenterImpl) this.receiver;
                // The incoming item is ignored. The type can be null here; the `test` branch for
                // id 31 checks it before a value reaches this point.
                return presenter.getDocumentType();
            }
            // Hands on the lock-screen data it was made with once the retry count is stored.
            case 30:
                return this.receiver;
            case 0: {
                EkycHelpPresenterImpl presenter = (EkycHelpPresenterImpl) this.receiver;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The first read of the lazy fixes the user info for good. If that read came
                // before `bind`, the null is kept and the check below throws
                // `NullPointerException` on every press.
                UserIdentificationInfo value = (UserIdentificationInfo) presenter.userInfo.getValue();
                Intrinsics.checkNotNull(value);
                return value;
            }
            case 2: {
                EkycPresenter presenter = (EkycPresenter) this.receiver;
                UUID uuid = (UUID) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                EkycRepository ekycRepository = presenter.ekycUseCase;
                Intrinsics.checkNotNullExpressionValue(uuid, "uuid");
                // Converts the document-URL request for this uuid into an `Observable`, so one
                // request runs for each emitted uuid.
                return ekycRepository.getDocumentUrl(uuid).toObservable();
            }
            case 5: {
                BehaviorRelay typeStream = (BehaviorRelay) this.receiver;
                Pair pair = (Pair) obj;
                // Expects `Pair(Triple(frontPath, backPath, type), KycInfo)`.
                Triple triple = (Triple) pair.getFirst();
                KycInfo info = (KycInfo) pair.getSecond();
                String front = (String) triple.getFirst();
                String back = (String) triple.getSecond();
                IdentificationDocumentType type = (IdentificationDocumentType) triple.getThird();
                Intrinsics.checkNotNullExpressionValue(type, "type");
                // The document starts with only its type; the image paths are set just below.
                IdentificationDocument identificationDocument = new IdentificationDocument(type, null, null, null, null);
                identificationDocument.setFrontSideImagePath(front);
                Intrinsics.checkNotNullExpressionValue(back, "backSide");
                // An empty back path becomes null, so a one-sided document has no back image. For
                // example, "" is stored as null, while any non-empty path is kept.
                if (!(back.length() > 0)) {
                    back = null;
                }
                identificationDocument.setBackSideImagePath(back);
                // Only the relay value `SECOND` fills the secondary slot. Every other value,
                // including no value yet, fills the third slot.
                if (typeStream.getValue() == IdentificationKycAdditionalDocumentFragmentType.SECOND) {
                    info.setSecondaryDocument(identificationDocument);
                } else {
                    info.setThirdDocument(identificationDocument);
                }
                // Returns the same `KycInfo` it was given, now changed in place.
                return info;
            }
            case 6: {
                IdentificationKycPresenter presenter = (IdentificationKycPresenter) this.receiver;
                Unit response = (Unit) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Each emission starts a new document clear. The result is mapped through
                // `KycTriggerMapper`, which is built with the incoming value.
                Observable observable = presenter.kycUseCase.clearDocuments().toObservable();
                KycTriggerMapper mapper = new KycTriggerMapper(response);
                Objects.requireNonNull(observable);
                return new ObservableMap<>(observable, mapper);
            }
            case 7: {
                KycInfo info = (KycInfo) this.receiver;
                Unit unit = (Unit) obj;
                // The emitted `Unit` is ignored; every emission becomes the `KycInfo` given to the
                // constructor.
                return info;
            }
            case 8: {
                IdentificationDocumentType type = (IdentificationDocumentType) this.receiver;
                Boolean visible = (Boolean) obj;
                // The order is (visibility, type); the type is fixed when the instance is made.
                return new Pair<>(visible, type);
            }
            case 9: {
                DocumentSelectPresenterImpl presenter = (DocumentSelectPresenterImpl) this.receiver;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Builds (the incoming pair's second value, user info, first-submit flag). The two
                // presenter values must be non-null, or the checks throw `NullPointerException`.
                Object second = pair.getSecond();
                UserIdentificationInfo info = presenter.getUserIdentificationInfo();
                Intrinsics.checkNotNull(info);
                Boolean enabled = presenter.getFirstSubmit();
                Intrinsics.checkNotNull(enabled);
                return new Triple<>(second, info, enabled);
            }
            // Every type choice asks the document confirm dialog (observeResumed) and pairs the
            // answer with that type.
            case 11: {
                DocumentSelectViewModelImpl viewModel = (DocumentSelectViewModelImpl) this.receiver;
                IdentificationDocumentType type = (IdentificationDocumentType) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The choice is stored on the view model before the dialog is shown, so it is kept
                // whatever the answer is.
                viewModel.selectedDocument = type;
                Observable observable = viewModel.router.observeResumed().toObservable();
                DocumentTypeMapper mapper = new DocumentTypeMapper(type);
                Objects.requireNonNull(observable);
                return new ObservableMap<>(observable, mapper);
            }
            case 12: {
                LendingPresenter presenter = (LendingPresenter) this.receiver;
                CurrencyCode code = (CurrencyCode) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Each emitted currency code starts a new currencies request, and its result is
                // mapped by `CurrencyRateMapper` for that code.
                Observable observable = presenter.lendingUseCase.getCurrencies().toObservable();
                CurrencyRateMapper rateFunction = new CurrencyRateMapper(code, 2);
                Objects.requireNonNull(observable);
                return new ObservableMap<>(observable, rateFunction);
            }
            case 13: {
                SignInPresenter presenter = (SignInPresenter) this.receiver;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                LoginRouter loginRouter = presenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                // Shows the error, then returns an empty `Observable` that completes at once. The
                // failure becomes a silent end of the inner stream, not an error downstream.
                loginRouter.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
            case 14: {
                AuthPresenter presenter = (AuthPresenter) this.receiver;
                String authCode = (String) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                AuthRepository authRepository = presenter.sessionUseCase;
                Intrinsics.checkNotNullExpressionValue(authCode, "authCode");
                // The reset request is observed on the Android main thread.
                // `ObservableOnErrorNext` swaps any error for the stream that `EkycStepDispatcher`
                // builds from it.
                Observable observable = authRepository.requestPasswordReset(authCode).toObservable().observeOn(AndroidSchedulers.mainThread());
                EkycStepDispatcher errorHandler = new EkycStepDispatcher(presenter);
                return new ObservableOnErrorNext<>(observable, errorHandler);
            }
            // The open-auth-app tap gets the authenticator apps to pick from; a refused code is shown.
            case 16: {
                TwoFactorAuthPresenter presenter = (TwoFactorAuthPresenter) this.receiver;
                // This branch also serves as an error handler: a `Throwable` is shown and gives an
                // empty stream. Any other item is taken as a `Unit` press.
                if (obj instanceof Throwable) {
                    presenter.router.showError((Throwable) obj);
                    return ObservableEmpty.INSTANCE;
                }
                Unit response = (Unit) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                return presenter.sessionUseCase.getOtherAppSchemes().toObservable();
            }
            case 17: {
                TransactionHistoryDetailPresenterImpl presenter = (TransactionHistoryDetailPresenterImpl) this.receiver;
                Boolean visible = (Boolean) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The press value is ignored; the presenter's current operation is returned, and
                // `NullPointerException` is thrown if it is null.
                AccountOperation operation = presenter.getOperation();
                Intrinsics.checkNotNull(operation);
                return operation;
            }
            case 18: {
                TransactionHistoryFragment fragment = (TransactionHistoryFragment) this.receiver;
                Unit response = (Unit) obj;
                int defaultValue = TransactionHistoryFragment.defaultValue;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Emits true when the adapter holds no items. The cast needs `getItems()` to
                // return an `ArrayList`.
                return Boolean.valueOf(((ArrayList) fragment.getAdapter().getItems()).isEmpty());
            }
            case 19: {
                AccountHistoryPresenter presenter = (AccountHistoryPresenter) this.receiver;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Same pattern as case 13: show the error through the presenter's router, then end
                // quietly with an empty stream.
                TransactionHistoryListView transactionHistoryListView = presenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                transactionHistoryListView.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
            case 20: {
                CurrencyDetailPresenter presenter = (CurrencyDetailPresenter) this.receiver;
                Object tick = obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Every tick refetches the presenter's current currency code and observes it on
                // the main thread. `CurrencyDetailSubscriber` supplies the fallback stream on
                // error.
                Observable observable = presenter.currencyDetailUseCase.getCurrency(presenter.getCurrencyCode()).toObservable().observeOn(AndroidSchedulers.mainThread());
                CurrencyDetailSubscriber errorHandler = new CurrencyDetailSubscriber(presenter, 1);
                return new ObservableOnErrorNext<>(observable, errorHandler);
            }
            case 21: {
                ReceiveCurrencyPresenter presenter = (ReceiveCurrencyPresenter) this.receiver;
                Unit response = (Unit) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                CurrencyAddressRepository currencyAddressRepository = presenter.receiveCurrencyUseCase;
                // The input is ignored, and the account is always fetched for the code from
                // `CurrencyRatesUnit.BTC`.
                String unitCode = CurrencyRatesUnit.BTC.getUnitCode();
                Observable observable = currencyAddressRepository.fetchCurrencyAccount(new CurrencyCode(unitCode)).toObservable().observeOn(AndroidSchedulers.mainThread());
                PresenterFunction errorHandler = new PresenterFunction(presenter, 1);
                return new ObservableOnErrorNext<>(observable, errorHandler);
            }
            case 23: {
                TwoFactorAuthPresenterImpl presenter = (TwoFactorAuthPresenterImpl) this.receiver;
                Triple triple = (Triple) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The triple arrives as (authCode, addresses, type), but `submitTransfer` takes
                // (addresses, type, authCode). Keep this reordering if either side changes.
                String authCode = (String) triple.getFirst();
                String addresses = (String) triple.getSecond();
                String type = (String) triple.getThird();
                TransferRepository transferRepository = presenter.sendCurrencyUseCase;
                Intrinsics.checkNotNullExpressionValue(authCode, "authCode");
                Observable observable = transferRepository.submitTransfer(addresses, type, authCode).toObservable().observeOn(AndroidSchedulers.mainThread());
                EkycLambda errorHandler = new EkycLambda(presenter);
                return new ObservableOnErrorNext<>(observable, errorHandler);
            }
            case 24: {
                DepositWithdrawPresenter presenter = (DepositWithdrawPresenter) this.receiver;
                Boolean visible = (Boolean) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The emitted visibility is ignored; history is requested with the repository's
                // default parameters.
                return WithdrawHistoryRepository.HistoryParamsDefaults.getSelroLinWithDefaults$default(presenter.selroLinUseCase, null, 1, null);
            }
            case 25: {
                BankDepositPresenterImpl presenter = (BankDepositPresenterImpl) this.receiver;
                Unit response = (Unit) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Reads the notice URL from the bank account's inner account. If either level is
                // null, `mid` stays null and the check below throws `NullPointerException`.
                DepositBankAccount bankAccount = presenter.getBankAccount();
                if (bankAccount != null) {
                    DepositBankAccount.Account account = bankAccount.getAccount();
                    if (account != null) {
                        mid = account.getNoticeUrl();
                    }
                }
                Intrinsics.checkNotNull(mid);
                return mid;
            }
            case 26: {
                BankDepositScreenPresenter presenter = (BankDepositScreenPresenter) this.receiver;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Same pattern as case 13: the error is shown on the bank deposit screen and the
                // inner stream ends empty.
                BankDepositScreen bankDepositScreen = presenter.screen;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                bankDepositScreen.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
            case 27: {
                SelroLinPresenterImpl presenter = (SelroLinPresenterImpl) this.receiver;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Same pattern again: the router shows the error, and an empty stream replaces the
                // failure.
                DepositWithdrawRouter depositWithdrawRouter = presenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                depositWithdrawRouter.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
            // Every cancel press asks the cancel confirmation and emits the answer, as
            // ObservableFactory does.
            case 28: {
                WithdrawDetailJPViewModelImpl viewModel = (WithdrawDetailJPViewModelImpl) this.receiver;
                Unit response = (Unit) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // The input is ignored; the returned stream is the router's cancel-click stream
                // converted to an `Observable`.
                return viewModel.router.cancelClicks().toObservable();
            }
            default: {
                // Reached by the `Bank` constructor (id 29), which has no case of its own; it
                // builds (visibility, bank) the same way case 8 does for a document type.
                Bank bank = (Bank) this.receiver;
                Boolean visible = (Boolean) obj;
                return new Pair<>(visible, bank);
            }
        }
    }

    /**
     * Only ids 2, 31 and 1 have their own branch here. Every other id is treated as the
     * edit-address view model in the default branch.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.classId) {
            // The eKYC liveness confirm screen's next press passes once its EkycInfo and user info
            // are known.
            case 2: {
                EkycPresenter presenter = (EkycPresenter) this.receiver;
                // `&&` stops early, so the user-info lazy is only read, and fixed for good, once
                // the `EkycInfo` is known.
                return presenter.getEkycInfo() != null && presenter.userInfoLazy.getValue() != null;
            }
            // The eKYC tutorial's resume passes once its document type and the user info are known.
            case 31: {
                EkycPresenterImpl presenter = (EkycPresenterImpl) this.receiver;
                return presenter.getDocumentType() != null && presenter.userInfoLazy.getValue() != null;
            }
            case 1: {
                app.melvalia.deposit.MelvaliaViewModelImpl navAction = (app.melvalia.deposit.MelvaliaViewModelImpl) this.receiver;
                Unit response = (Unit) obj;
                Intrinsics.checkNotNullParameter(navAction, "this$0");
                // The emitted `Unit` is ignored; a press passes only while `pendingArgs` is set.
                return navAction.pendingArgs != null;
            }
            default: {
                // Reached by the `EditAddressViewModelImpl` constructor (id 22). The string is
                // ignored, and the value passes only when `getCurrencyObviLio()` is non-null.
                EditAddressViewModelImpl viewModel = (EditAddressViewModelImpl) this.receiver;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                return viewModel.getCurrencyObviLio() != null;
            }
        }
    }

    /**
     * Every branch returns true, so every menu click counts as handled, even for items other than
     * help.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.classId) {
            case 3: {
                IdentificationDocumentHelpFragment fragment = (IdentificationDocumentHelpFragment) this.receiver;
                int requestNone = IdentificationDocumentHelpFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the help item pushes a `Unit` into the fragment's relay; other items do
                // nothing.
                if (menuItem.getItemId() == R.id.help) {
                    fragment.helpButtonRelay.accept(Unit.INSTANCE);
                }
                return true;
            }
            case 4: {
                IdentificationRalroFenFragment fragment = (IdentificationRalroFenFragment) this.receiver;
                int defaultCode = IdentificationRalroFenFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (menuItem.getItemId() == R.id.help) {
                    fragment.helpPressedStream.accept(Unit.INSTANCE);
                }
                return true;
            }
            case 10: {
                IdentityVerificationDocumentSelectFragment fragment = (IdentityVerificationDocumentSelectFragment) this.receiver;
                int defaultIndex = IdentityVerificationDocumentSelectFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (menuItem.getItemId() == R.id.help) {
                    fragment.helpButtonPressedStream.accept(Unit.INSTANCE);
                }
                return true;
            }
            // Reached by the `TwoFactorAuthFragment` constructor (id 15), which has no case of its
            // own.
            default: {
                TwoFactorAuthFragment fragment = (TwoFactorAuthFragment) this.receiver;
                int requestNone = TwoFactorAuthFragment.REQUEST_NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (menuItem.getItemId() == R.id.help) {
                    fragment.onHelpTriggers.accept(Unit.INSTANCE);
                }
                return true;
            }
        }
    }

    /**
     * Case 5 reads this relay's current value each time it runs, to decide which document slot to
     * fill.
     */
    public IdentificationCallback(BehaviorRelay typeStream) {
        classId = 5;
        this.receiver = typeStream;
    }

    /**
     * Case 30 returns this data as it is, for every item.
     */
    public IdentificationCallback(ScreenLockContract.ScreenLockViewData data) {
        classId = 30;
        this.receiver = data;
    }

    public IdentificationCallback(SelroLinPresenterImpl presenter) {
        classId = 27;
        this.receiver = presenter;
    }

    public IdentificationCallback(SignInPresenter presenter) {
        classId = 13;
        this.receiver = presenter;
    }

    public IdentificationCallback(WithdrawDetailJPViewModelImpl viewModel) {
        classId = 28;
        this.receiver = viewModel;
    }

    public IdentificationCallback(AuthPresenter presenter) {
        classId = 14;
        this.receiver = presenter;
    }

    public IdentificationCallback(TwoFactorAuthPresenter presenter) {
        classId = 16;
        this.receiver = presenter;
    }

    public IdentificationCallback(EkycHelpPresenterImpl presenter) {
        classId = 0;
        this.receiver = presenter;
    }

    public IdentificationCallback(app.melvalia.deposit.MelvaliaViewModelImpl navAction) {
        classId = 1;
        this.receiver = navAction;
    }

    public IdentificationCallback(EkycPresenter presenter) {
        classId = 2;
        this.receiver = presenter;
    }

    public IdentificationCallback(TransactionHistoryDetailPresenterImpl presenter) {
        classId = 17;
        this.receiver = presenter;
    }

    public IdentificationCallback(AccountHistoryPresenter presenter) {
        classId = 19;
        this.receiver = presenter;
    }

    /**
     * Id 29 has no case of its own; `apply` handles it in its default branch.
     */
    public IdentificationCallback(Bank bank) {
        classId = 29;
        this.receiver = bank;
    }

    public IdentificationCallback(IdentificationDocumentType type) {
        classId = 8;
        this.receiver = type;
    }

    public IdentificationCallback(KycInfo info) {
        classId = 7;
        this.receiver = info;
    }

    public IdentificationCallback(IdentificationDocumentHelpFragment fragment) {
        classId = 3;
        this.receiver = fragment;
    }

    public IdentificationCallback(IdentificationRalroFenFragment fragment) {
        classId = 4;
        this.receiver = fragment;
    }

    public IdentificationCallback(IdentityVerificationDocumentSelectFragment fragment) {
        classId = 10;
        this.receiver = fragment;
    }

    /**
     * Id 15 has no case of its own; `onMenuItemClick` handles it in its default branch.
     */
    public IdentificationCallback(TwoFactorAuthFragment fragment) {
        classId = 15;
        this.receiver = fragment;
    }

    public IdentificationCallback(TransactionHistoryFragment fragment) {
        classId = 18;
        this.receiver = fragment;
    }

    public IdentificationCallback(CurrencyDetailPresenter presenter) {
        classId = 20;
        this.receiver = presenter;
    }

    public IdentificationCallback(ReceiveCurrencyPresenter presenter) {
        classId = 21;
        this.receiver = presenter;
    }

    public IdentificationCallback(IdentificationKycPresenter presenter) {
        classId = 6;
        this.receiver = presenter;
    }

    public IdentificationCallback(DocumentSelectPresenterImpl presenter) {
        classId = 9;
        this.receiver = presenter;
    }

    public IdentificationCallback(DocumentSelectViewModelImpl viewModel) {
        classId = 11;
        this.receiver = viewModel;
    }

    /**
     * Id 22 has no case of its own; `test` handles it in its default branch.
     */
    public IdentificationCallback(EditAddressViewModelImpl viewModel) {
        classId = 22;
        this.receiver = viewModel;
    }

    public IdentificationCallback(LendingPresenter presenter) {
        classId = 12;
        this.receiver = presenter;
    }

    public IdentificationCallback(TwoFactorAuthPresenterImpl presenter) {
        classId = 23;
        this.receiver = presenter;
    }

    public IdentificationCallback(DepositWithdrawPresenter presenter) {
        classId = 24;
        this.receiver = presenter;
    }

    public IdentificationCallback(BankDepositPresenterImpl presenter) {
        classId = 25;
        this.receiver = presenter;
    }

    public IdentificationCallback(EkycPresenterImpl presenter) {
        classId = 31;
        this.receiver = presenter;
    }

    public IdentificationCallback(BankDepositScreenPresenter presenter) {
        classId = 26;
        this.receiver = presenter;
    }
}
