/*
 * Packs many small callbacks into one class: each constructor captures one object and fixes
 * lambdaId, and test, apply and onMenuItemClick switch on that id to run the matching body against
 * the captured object. The switches fix which method an id may reach: test handles ids 0 and 15,
 * onMenuItemClick ids 14 and 26, and apply ids 1 to 13, 16 to 25, 27 and 28. An id passed to a
 * method without a case for it falls into that method's default branch, which casts captured to
 * the default's type and throws ClassCastException when the types differ. Most apply cases either
 * build a tuple from captured state and the incoming value or start a use-case request and return
 * it as an Observable.
 */
package ekyc;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import app.transactionhistory.AccountHistoryPresenter;
import app.transactionhistory.TransactionHistoryListView;

import app.rensario.BankSelectMapper;
import app.rensario.BankPresenterImpl;

import app.bankbranch.BankCandidateViewModelImpl;

import app.bankdeposit.BankDepositPresenterImpl;

import depositwithdraw.DepositWithdrawPresenter;

import app.identification.callbacks.SkipButtonTask;

import app.identification.document.DocumentSelectPresenterImpl;
import app.identification.document.DocumentSelectViewModelImpl;

import identification4.IdentificationPresenterImpl;

import identification3.IdentificationEkycPresenter;

import app.identification.ActionDispatcher;

import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.wallet.WalletConfig$NetAssetsRatio;
import jp.torreza.android.entity.domain.wallet.WalletTermVolatility;
import jp.torreza.android.ui.wallet.currencydetail.send.auth.SendCurrencyTwoFactorAuthFragment;
import jp.torreza.android.ui.wallet.jpydetail.JpyDetailFragment;
import jp.torreza.android.ui.webview.WebViewFragment;

import app.melvalia.deposit.DepositViewModelImpl;
import app.melvalia.deposit.MelvaliaViewModelImpl;

import reload.RefreshCallbacks;

import nj.SendPresenter;

import app.auth.AuthPresenter;
import app.auth.SmsRouter;
import app.auth.TwoFactorAuthPresenter;

import app.identification.kyc.EkycLambda;
import app.identification.IdentityStatusPresenterImpl;

import app.twofactorauth.TwoFactorAuthPresenterImpl;

import app.security.auth.AuthCodePresenter;

import app.identification3.BankInteractor;
import app.identification3.IdentificationDocumentRepository;
import app.identification3.TransferApiGateway;

import app.wallet.WalletTermVolatilityAndNetAssetRatio;

import app.identification.callbacks.PermissionConstants;
import permissions.dispatcher.PermissionUtils;
import app.webview2.WebViewViewModel;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;

public final class EkycStepDispatcher implements Predicate, Function, Toolbar.OnMenuItemClickListener {
    /**
     * Selects the branch in every switch below; each constructor sets it once, to a value from 0
     * to 28.
     */
    public final int lambdaId;
    /**
     * The object the selected branch works on; its runtime type must match what that branch casts
     * it to.
     */
    public final Object captured;

    /**
     * Id 0 is the Predicate EkycPresenter.transform uses to filter resume triggers.
     */
    public EkycStepDispatcher(EkycPresenter ekycPresenter) {
        this.lambdaId = 0;
        this.captured = ekycPresenter;
    }

    public EkycStepDispatcher(FrontLivenessPresenter frontLivenessPresenter) {
        this.lambdaId = 1;
        this.captured = frontLivenessPresenter;
    }

    public EkycStepDispatcher(IdentificationEkycPresenter identificationEkycPresenter) {
        this.lambdaId = 2;
        this.captured = identificationEkycPresenter;
    }

    public EkycStepDispatcher(KycInfo kycInfo) {
        this.lambdaId = 3;
        this.captured = kycInfo;
    }

    public EkycStepDispatcher(IdentificationPresenterImpl identificationPresenterImpl) {
        this.lambdaId = 4;
        this.captured = identificationPresenterImpl;
    }

    public EkycStepDispatcher(DocumentSelectPresenterImpl documentSelectPresenterImpl) {
        this.lambdaId = 5;
        this.captured = documentSelectPresenterImpl;
    }

    public EkycStepDispatcher(DocumentSelectViewModelImpl documentSelectViewModelImpl) {
        this.lambdaId = 6;
        this.captured = documentSelectViewModelImpl;
    }

    public EkycStepDispatcher(AuthPresenter authPresenter) {
        this.lambdaId = 7;
        this.captured = authPresenter;
    }

    public EkycStepDispatcher(TwoFactorAuthPresenter twoFactorAuthPresenter) {
        this.lambdaId = 8;
        this.captured = twoFactorAuthPresenter;
    }

    public EkycStepDispatcher(AccountHistoryPresenter accountHistoryPresenter) {
        this.lambdaId = 9;
        this.captured = accountHistoryPresenter;
    }

    public EkycStepDispatcher(WalletTermVolatility walletTermVolatility) {
        this.lambdaId = 10;
        this.captured = walletTermVolatility;
    }

    public EkycStepDispatcher(SendPresenter sendPresenter) {
        this.lambdaId = 11;
        this.captured = sendPresenter;
    }

    public EkycStepDispatcher(CurrencyObviLio currencyObviLio) {
        this.lambdaId = 12;
        this.captured = currencyObviLio;
    }

    public EkycStepDispatcher(app.deposit2.DepositMenuPresenterImpl refreshPresenter) {
        this.lambdaId = 13;
        this.captured = refreshPresenter;
    }

    public EkycStepDispatcher(SendCurrencyTwoFactorAuthFragment sendCurrencyTwoFactorAuthFragment) {
        this.lambdaId = 14;
        this.captured = sendCurrencyTwoFactorAuthFragment;
    }

    /**
     * Id 15 is reached only through test, whose default branch handles it.
     */
    public EkycStepDispatcher(TwoFactorAuthPresenterImpl twoFactorCodeViewModel) {
        this.lambdaId = 15;
        this.captured = twoFactorCodeViewModel;
    }

    public EkycStepDispatcher(JpyDetailFragment jpyDetailFragment) {
        this.lambdaId = 16;
        this.captured = jpyDetailFragment;
    }

    public EkycStepDispatcher(DepositWithdrawPresenter depositWithdrawPresenter) {
        this.lambdaId = 17;
        this.captured = depositWithdrawPresenter;
    }

    public EkycStepDispatcher(BankDepositPresenterImpl bankDepositPresenterImpl) {
        this.lambdaId = 18;
        this.captured = bankDepositPresenterImpl;
    }

    public EkycStepDispatcher(IdentityStatusPresenterImpl identificationTradeRestrictedPresenter) {
        this.lambdaId = 19;
        this.captured = identificationTradeRestrictedPresenter;
    }

    public EkycStepDispatcher(MelvaliaViewModelImpl melvaliaViewModelImpl) {
        this.lambdaId = 20;
        this.captured = melvaliaViewModelImpl;
    }

    public EkycStepDispatcher(DepositViewModelImpl melvaliaViewModel) {
        this.lambdaId = 21;
        this.captured = melvaliaViewModel;
    }

    public EkycStepDispatcher(BankPresenterImpl bankPresenterImpl) {
        this.lambdaId = 22;
        this.captured = bankPresenterImpl;
    }

    public EkycStepDispatcher(Bank bank) {
        this.lambdaId = 23;
        this.captured = bank;
    }

    public EkycStepDispatcher(BankCandidateViewModelImpl bankCandidateViewModelImpl) {
        this.lambdaId = 24;
        this.captured = bankCandidateViewModelImpl;
    }

    public EkycStepDispatcher(AuthCodePresenter twoFactorAuthPresenterImpl) {
        this.lambdaId = 25;
        this.captured = twoFactorAuthPresenterImpl;
    }

    /**
     * Id 26 is reached only through onMenuItemClick, whose default branch handles it.
     */
    public EkycStepDispatcher(WebViewFragment webViewFragment) {
        this.lambdaId = 26;
        this.captured = webViewFragment;
    }

    public EkycStepDispatcher(WebViewViewModel webViewViewModel) {
        this.lambdaId = 27;
        this.captured = webViewViewModel;
    }

    /**
     * Id 28 is handled by apply's default branch.
     */
    public EkycStepDispatcher(String str) {
        this.lambdaId = 28;
        this.captured = str;
    }

    /**
     * Returns true for every click, including items that match no checked id, so the toolbar
     * treats each click as consumed.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.lambdaId) {
            case 14:
                SendCurrencyTwoFactorAuthFragment sendCurrencyTwoFactorAuthFragment = (SendCurrencyTwoFactorAuthFragment) this.captured;
                Intrinsics.checkNotNullParameter(sendCurrencyTwoFactorAuthFragment, "this$0");
                // Only the help item emits; the fragment's help stream then receives a single
                // Unit.
                if (menuItem.getItemId() == jp.torreza.android.R.id.help) {
                    sendCurrencyTwoFactorAuthFragment.helpButtonStream.accept(Unit.INSTANCE);
                }
                return true;
            // Reached for id 26 with a WebViewFragment.
            default:
                WebViewFragment webViewFragment = (WebViewFragment) this.captured;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                if (menuItem.getItemId() == jp.torreza.android.R.id.telephone) {
                    FragmentActivity activity = webViewFragment.requireActivity();
                    String[] permissions = PermissionConstants.callPhonePermissions;
                    // The telephone stream fires only when all call permissions are already
                    // granted; otherwise a request with code 13 is made, and its outcome goes to
                    // the fragment's permission-result callback, not to this stream.
                    if (PermissionUtils.hasSelfPermissions(activity, Arrays.copyOf(permissions, permissions.length))) {
                        webViewFragment.telephoneButtonPressedStream.accept(Unit.INSTANCE);
                    } else {
                        webViewFragment.requestPermissions(permissions, 13);
                    }
                }
                return true;
        }
    }

    /**
     * Each case casts obj to the type its stream emits; a mismatch throws ClassCastException.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.lambdaId) {
            case 1:
                FrontLivenessPresenter frontLivenessPresenter = (FrontLivenessPresenter) this.captured;
                Pair viewAndInfo = (Pair) obj;
                Intrinsics.checkNotNullParameter(frontLivenessPresenter, "this$0");
                View view = (View) viewAndInfo.getFirst();
                EkycInfo ekycInfo = (EkycInfo) viewAndInfo.getSecond();
                // Captures an image of the paired view for the document's type, moves delivery to
                // the Android main thread, switches to the SkipButtonTask fallback on error, and
                // only then maps, so fallback items also pass through the ActionDispatcher holding
                // this EkycInfo.
                return new ObservableMap<>(new ObservableOnErrorNext<>(frontLivenessPresenter.ekycUseCase.captureDocumentImage(view, ekycInfo.getIdentificationDocument().getType()).toObservable().observeOn(AndroidSchedulers.mainThread()), new SkipButtonTask(frontLivenessPresenter)), new ActionDispatcher(ekycInfo));
            case 2:
                IdentificationEkycPresenter identificationEkycPresenter = (IdentificationEkycPresenter) this.captured;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(identificationEkycPresenter, "this$0");
                // Builds a View and EkycInfo pair of the shape case 1 takes; checkNotNull throws
                // if the router has no view or the presenter's EkycInfo is null, failing the
                // stream.
                View capturedView = identificationEkycPresenter.router.getView();
                Intrinsics.checkNotNull(capturedView);
                EkycInfo info = identificationEkycPresenter.getEkycInfo();
                Intrinsics.checkNotNull(info);
                return new Pair<>(capturedView, info);
            case 3:
                Unit kycTrigger = (Unit) obj;
                // Ignores the trigger and always emits the captured KycInfo.
                return (KycInfo) this.captured;
            case 4:
                IdentificationPresenterImpl identificationPresenterImpl = (IdentificationPresenterImpl) this.captured;
                Pair documentPair = (Pair) obj;
                Intrinsics.checkNotNullParameter(identificationPresenterImpl, "this$0");
                // Only the second element, the document type, is used; the first is ignored.
                IdentificationDocumentType identificationDocumentType = (IdentificationDocumentType) documentPair.getSecond();
                IdentificationDocumentRepository identificationDocumentRepository = identificationPresenterImpl.kycUseCase;
                Intrinsics.checkNotNullExpressionValue(identificationDocumentType, "documentType");
                return identificationDocumentRepository.selectDocumentType(identificationDocumentType).toObservable();
            case 5:
                DocumentSelectPresenterImpl documentSelectPresenterImpl = (DocumentSelectPresenterImpl) this.captured;
                Unit loadTrigger = (Unit) obj;
                Intrinsics.checkNotNullParameter(documentSelectPresenterImpl, "this$0");
                // Each trigger starts a new document-type request with both flags false.
                return documentSelectPresenterImpl.identificationUseCase.getDocumentTypes(false, false).toObservable();
            case 6:
                DocumentSelectViewModelImpl documentSelectViewModelImpl = (DocumentSelectViewModelImpl) this.captured;
                Pair selection = (Pair) obj;
                Intrinsics.checkNotNullParameter(documentSelectViewModelImpl, "this$0");
                // The selection is taken as it is, but the user info and first-submit flag must
                // both be set or checkNotNull throws.
                Object selected = selection.getSecond();
                UserIdentificationInfo userIdentificationInfo = documentSelectViewModelImpl.getUserIdentificationInfo();
                Intrinsics.checkNotNull(userIdentificationInfo);
                Boolean isFirstSubmit = documentSelectViewModelImpl.getIsFirstSubmit();
                Intrinsics.checkNotNull(isFirstSubmit);
                return new Triple<>(selected, userIdentificationInfo, isFirstSubmit);
            case 7:
                AuthPresenter authPresenter = (AuthPresenter) this.captured;
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(authPresenter, "this$0");
                SmsRouter smsRouter = authPresenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                // Shows the error through the router and returns the empty Observable, so whatever
                // subscribes to the result gets completion with no items rather than an error.
                smsRouter.showError(throwable);
                return ObservableEmpty.INSTANCE;
            case 8:
                TwoFactorAuthPresenter twoFactorAuthPresenter = (TwoFactorAuthPresenter) this.captured;
                String code = (String) obj;
                Intrinsics.checkNotNullParameter(twoFactorAuthPresenter, "this$0");
                // Combines the entered code with both state values; either value being null
                // throws.
                String firstValue = (String) twoFactorAuthPresenter.stateFirst.getValue();
                Intrinsics.checkNotNull(firstValue);
                String secondValue = (String) twoFactorAuthPresenter.stateSecond.getValue();
                Intrinsics.checkNotNull(secondValue);
                return new Triple<>(code, firstValue, secondValue);
            case 9:
                AccountHistoryPresenter accountHistoryPresenter = (AccountHistoryPresenter) this.captured;
                Throwable error = (Throwable) obj;
                Intrinsics.checkNotNullParameter(accountHistoryPresenter, "this$0");
                // Same pattern as case 7, reporting through the transaction history view.
                TransactionHistoryListView transactionHistoryListView = accountHistoryPresenter.router;
                Intrinsics.checkNotNullExpressionValue(error, "throwable");
                transactionHistoryListView.showError(error);
                return ObservableEmpty.INSTANCE;
            case 10:
                WalletTermVolatility walletTermVolatility = (WalletTermVolatility) this.captured;
                WalletConfig$NetAssetsRatio walletConfig$NetAssetsRatio = (WalletConfig$NetAssetsRatio) obj;
                // Here captured is the volatility itself rather than a presenter, and the incoming
                // ratio completes the combined value.
                Intrinsics.checkNotNullExpressionValue(walletTermVolatility, "volatility");
                Intrinsics.checkNotNullExpressionValue(walletConfig$NetAssetsRatio, "ratio");
                return new WalletTermVolatilityAndNetAssetRatio(walletTermVolatility, walletConfig$NetAssetsRatio);
            case 11:
                SendPresenter sendPresenter = (SendPresenter) this.captured;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(sendPresenter, "this$0");
                // The incoming Boolean is ignored; each value starts a fresh two-factor setting
                // query.
                return sendPresenter.sendUseCase.isTwoFactorAuthEnabled().toObservable();
            case 12:
                CurrencyObviLio currencyObviLio = (CurrencyObviLio) this.captured;
                List list = (List) obj;
                // No null checks: the captured currency and the list are paired as they are.
                return new Pair<>(currencyObviLio, list);
            case 13:
                app.deposit2.DepositMenuPresenterImpl refreshPresenter = (app.deposit2.DepositMenuPresenterImpl) this.captured;
                Unit refreshTrigger = (Unit) obj;
                Intrinsics.checkNotNullParameter(refreshPresenter, "this$0");
                // Fetches the convenience store menus, delivers on the main thread, and switches
                // to the RefreshCallbacks fallback on error.
                return new ObservableOnErrorNext<>(refreshPresenter.depositMenuUseCase.getConvenienceStoreMenus().toObservable().observeOn(AndroidSchedulers.mainThread()), new RefreshCallbacks(refreshPresenter, 1));
            case 16:
                JpyDetailFragment jpyDetailFragment = (JpyDetailFragment) this.captured;
                Intrinsics.checkNotNullParameter(jpyDetailFragment, "this$0");
                // The incoming value is not read; the current boolean state is returned and must
                // be non-null.
                Object value = jpyDetailFragment.booleanState.getValue();
                Intrinsics.checkNotNull(value);
                return (Boolean) value;
            case 17:
                DepositWithdrawPresenter depositWithdrawPresenter = (DepositWithdrawPresenter) this.captured;
                SelroLin selroLin = (SelroLin) obj;
                Intrinsics.checkNotNullParameter(depositWithdrawPresenter, "this$0");
                // Requests the withdraw history detail for the id inside the incoming item's
                // detail, with an ActionDispatcher error fallback, delivered on the main thread.
                return new ObservableOnErrorNext<>(depositWithdrawPresenter.selroLinUseCase.getWithdrawHistoryDetail(selroLin.detail.getId()).toObservable().observeOn(AndroidSchedulers.mainThread()), new ActionDispatcher(depositWithdrawPresenter));
            case 18:
                BankDepositPresenterImpl bankDepositPresenterImpl = (BankDepositPresenterImpl) this.captured;
                DepositBankAccount depositBankAccount = (DepositBankAccount) obj;
                Intrinsics.checkNotNullParameter(bankDepositPresenterImpl, "this$0");
                // The incoming account is captured into the SkipButtonTask mapper, which is
                // applied to each cell list the use case returns.
                return new ObservableMap<>(bankDepositPresenterImpl.useCase.getDepositBankAccountCells().toObservable(), new SkipButtonTask(depositBankAccount));
            case 19:
                IdentityStatusPresenterImpl identificationTradeRestrictedPresenter = (IdentityStatusPresenterImpl) this.captured;
                Unit restrictionTrigger = (Unit) obj;
                Intrinsics.checkNotNullParameter(identificationTradeRestrictedPresenter, "this$0");
                return identificationTradeRestrictedPresenter.accountUseCase.getUserStatus().toObservable();
            case 20:
                MelvaliaViewModelImpl melvaliaViewModelImpl = (MelvaliaViewModelImpl) this.captured;
                Unit transactionTrigger = (Unit) obj;
                Intrinsics.checkNotNullParameter(melvaliaViewModelImpl, "this$0");
                // Returns the view model's current transaction; a null transaction throws.
                MelvaliaTransaction transaction = melvaliaViewModelImpl.getTransaction();
                Intrinsics.checkNotNull(transaction);
                return transaction;
            case 21:
                DepositViewModelImpl melvaliaViewModel = (DepositViewModelImpl) this.captured;
                Pair entry = (Pair) obj;
                Intrinsics.checkNotNullParameter(melvaliaViewModel, "this$0");
                // The pair's first and second strings go to getDepositStatus in that order.
                String key = (String) entry.getFirst();
                String entryValue = (String) entry.getSecond();
                return melvaliaViewModel.repository.getDepositStatus(key, entryValue).toObservable();
            case 22:
                BankPresenterImpl bankPresenterImpl = (BankPresenterImpl) this.captured;
                Unit bankTrigger = (Unit) obj;
                Intrinsics.checkNotNullParameter(bankPresenterImpl, "this$0");
                // share() lets concurrent subscribers of the returned stream use one bank request
                // instead of each starting its own.
                return new ObservableOnErrorNext<>(bankPresenterImpl.bankUseCase.getBanks().toObservable().observeOn(AndroidSchedulers.mainThread()), new BankSelectMapper(bankPresenterImpl, 1)).share();
            case 23:
                Bank bank = (Bank) this.captured;
                WithdrawFee withdrawFee = (WithdrawFee) obj;
                // Pairs the captured bank with the incoming withdraw fee.
                return new Pair<>(bank, withdrawFee);
            case 24:
                BankCandidateViewModelImpl bankCandidateViewModelImpl = (BankCandidateViewModelImpl) this.captured;
                BankCandidate bankCandidate = (BankCandidate) obj;
                Intrinsics.checkNotNullParameter(bankCandidateViewModelImpl, "this$0");
                BankInteractor bankInteractor = bankCandidateViewModelImpl.myBankUseCase;
                Intrinsics.checkNotNullExpressionValue(bankCandidate, "it");
                // Each emitted candidate starts its own selection request.
                return bankInteractor.selectBankCandidate(bankCandidate).toObservable();
            case 25:
                AuthCodePresenter twoFactorAuthPresenterImpl = (AuthCodePresenter) this.captured;
                Triple triple = (Triple) obj;
                Intrinsics.checkNotNullParameter(twoFactorAuthPresenterImpl, "this$0");
                // The triple is (code, page index, page size) but getHistoryPage takes index and
                // size first: for example ("c", 2, 20) becomes getHistoryPage(2, 20, "c").
                // Number.intValue accepts any boxed number, narrowing a Long.
                String authCode = (String) triple.getFirst();
                int pageIndex = ((Number) triple.getSecond()).intValue();
                int pageSize = ((Number) triple.getThird()).intValue();
                TransferApiGateway gateway = twoFactorAuthPresenterImpl.withdrawUseCase;
                Intrinsics.checkNotNullExpressionValue(authCode, "authCode");
                return new ObservableOnErrorNext<>(gateway.getHistoryPage(pageIndex, pageSize, authCode).toObservable().observeOn(AndroidSchedulers.mainThread()), new EkycLambda(twoFactorAuthPresenterImpl));
            case 27:
                WebViewViewModel webViewViewModel = (WebViewViewModel) this.captured;
                Unit buttonTrigger = (Unit) obj;
                Intrinsics.checkNotNullParameter(webViewViewModel, "this$0");
                // Returns the current option button type; the trigger value is unused.
                return webViewViewModel.webOptionButtonType.getValue();
            // Reached for id 28: pairs the captured text with the incoming status's trade type.
            default:
                String text = (String) this.captured;
                return new Pair<>(text, ((UserStatus) obj).tradeType);
        }
    }

    /**
     * Only ids 0 and 15 belong here; any other id is handled as 15 and its captured object cast to
     * that type.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.lambdaId) {
            case 0:
                EkycPresenter ekycPresenter = (EkycPresenter) this.captured;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(ekycPresenter, "this$0");
                EkycInfo ekycInfo = ekycPresenter.getEkycInfo();
                // Passes only when an EkycInfo exists and carries a liveness UUID; a null EkycInfo
                // counts as no UUID.
                return (ekycInfo == null ? null : ekycInfo.getLivenessUuid()) != null;
            default:
                TwoFactorAuthPresenterImpl twoFactorCodeViewModel = (TwoFactorAuthPresenterImpl) this.captured;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(twoFactorCodeViewModel, "this$0");
                // Passes only for a code of exactly 6 characters while both lazy arguments are
                // available: "12345" fails on length, and "123456" passes only if both values are
                // non-null. Reading the lazies may initialize them.
                return str.length() == 6 && twoFactorCodeViewModel.lazyFirstArg.getValue() != null && twoFactorCodeViewModel.lazySecondArg.getValue() != null;
        }
    }
}
