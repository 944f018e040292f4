/*
 * One class acts as an RxJava Predicate, Function and SingleOnSubscribe and as an appcompat
 * Toolbar menu listener for many screens. Each constructor stores the object it is given in target
 * and fixes an integer kind. Every callback switches on kind to pick its behaviour and casts
 * target back to the matching type. apply maps stream items, mostly by starting a use-case call as
 * an Observable with error handling, or by pairing an item with target. test filters items on
 * state read from target, subscribe reads a saved lending rate, and onMenuItemClick forwards help
 * taps. Each handler must be used only through the callback that has a branch for its kind,
 * because default branches cast target to one fixed type.
 */
package ekyc;
import androidx.navigation.fragment.NavHostFragment;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.SavedStateHandle;

import app.auth.AuthPresenter;
import app.auth.EmailConfirmViewModelImpl;
import app.auth.TwoFactorAuthPresenter;
import app.auth.ValueMapper;
import app.bankbranch.BankRegistrationViewModelImpl;
import app.bankdeposit.BankDepositPresenterImpl;
import app.bankdeposit.BankDepositScreenPresenter;
import depositwithdraw.DepositWithdrawPresenter;
import app.identification.document.DocumentSelectPresenterImpl;
import daldanor.EditAddressViewModelImpl;
import identification3.ThicknessConfirmViewModel;
import email.EmailSetupMapper;
import emailinput.EmailPresenterImpl;
import emailinput.Router;
import app.depositwithdraw.SelroLinPresenterImpl;
import app.ekyc2.IdentificationCallback;
import app.lending.LendingPresenter;
import app.lending.LendingViewHelper;
import app.lending.detail.LendingDetailViewModel;
import app.ui.lending.LendingRouter;
import app.sendaddress.ConvenienceStoreNavAction;
import app.signup.EmailConfirmMapper;
import app.signup.EmailConfirmPresenterImpl;
import smsauth.SmsAuthPresenterImpl;
import smsauth.SmsAuthView;
import app.transactionhistory.AccountHistoryPresenter;
import transfer.TransferConfirmViewModel;
import app.twofactorauth.TwoFactorAuthPresenterImpl;
import app.identification3.AuthRepository;
import app.identification3.BankInteractor;
import app.identification3.LendingInteractor;
import app.identification3.RestrictionStatusRepository;
import app.identification3.WithdrawHistoryRepository;
import app.rensario.BankPresenterImpl;

import io.reactivex.rxjava3.internal.operators.observable.ObservableJust;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorReturn;

import java.lang.ref.WeakReference;
import java.util.Objects;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.IdentificationKycAdditionalDocumentFragment;
import jp.torreza.android.ui.wallet.jpydetail.JpyDetailFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.quick.QuickDepositConfirmationFragment;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;

public final class ViewActionHandler implements Predicate, Toolbar.OnMenuItemClickListener, Function, SingleOnSubscribe {

    /**
     * Chooses the branch in each callback. Only the constructors set it, and each constructor
     * fixes one value for its target type.
     */
    public final int kind;
    /**
     * The screen, presenter or value each branch works on. A branch casts it to the type its kind
     * implies, so reaching a branch with the wrong target throws ClassCastException.
     */
    public final Object target;

    @Override
    public Object apply(Object obj) {
        // Kinds 0 to 3, 5, 23, 25, 28 and 29 have no case here and fall to default, which casts
        // target to Bank. Only the Bank handler, kind 28, gets through that cast; any other target
        // throws ClassCastException.
        switch (this.kind) {
            case 4: {
                // Pairs each emitted Boolean with the stored document type, with the Boolean
                // first.
                IdentificationDocumentType obj2 = (IdentificationDocumentType) this.target;
                Boolean it = (Boolean) obj;
                return new Pair<>(it, obj2);
            }
            case 6: {
                LendingPresenter this0 = (LendingPresenter) this.target;
                CurrencyCode it = (CurrencyCode) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                LendingInteractor lendingInteractor = this0.lendingUseCase;
                Intrinsics.checkNotNullExpressionValue(it, "it");
                // Fetches the rate text for the emitted currency. ObservableOnErrorReturn replaces
                // a failure with the value EmptyTextOnError produces, so the error does not reach
                // the outer stream.
                Observable single = lendingInteractor.getRateText(it).toObservable();
                q4.EmptyTextOnError creator = q4.EmptyTextOnError.INSTANCE;
                Objects.requireNonNull(single);
                return new ObservableOnErrorReturn<>(single, creator);
            }
            case 7: {
                app.lending.detail.LendingPresenter this0 = (app.lending.detail.LendingPresenter) this.target;
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // Each Unit event asks the router to show the cancel dialog and emits what that
                // call yields.
                return this0.router.showCancelDialog().toObservable();
            }
            case 8: {
                EmailConfirmViewModelImpl this0 = (EmailConfirmViewModelImpl) this.target;
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // observeOn moves results to the Android main thread. ObservableOnErrorNext then
                // swaps any error for the Observable that EmailSetupMapper returns for it, so a
                // failure ends in that fallback instead of an error signal.
                Observable single = this0.accountUseCase.createIntent().toObservable().observeOn(AndroidSchedulers.mainThread());
                EmailSetupMapper transform = new EmailSetupMapper(this0);
                return new ObservableOnErrorNext<>(single, transform);
            }
            case 9: {
                AuthPresenter this0 = (AuthPresenter) this.target;
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // This follows the same pattern as kind 8: a session refresh on the main thread,
                // with ValueMapper supplying the fallback Observable.
                Observable single = this0.sessionUseCase.refreshSession().toObservable().observeOn(AndroidSchedulers.mainThread());
                ValueMapper creator = new ValueMapper(this0, 1);
                return new ObservableOnErrorNext<>(single, creator);
            }
            case 10: {
                TwoFactorAuthPresenter this0 = (TwoFactorAuthPresenter) this.target;
                Triple triple = (Triple) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // The Triple must hold three Strings, in this order: auth code, password, user id.
                String authCode = (String) triple.getFirst();
                String password = (String) triple.getSecond();
                String userId = (String) triple.getThird();
                AuthRepository authRepository = this0.sessionUseCase;
                Intrinsics.checkNotNullExpressionValue(authCode, "authCode");
                // register takes password and user id before the auth code, so the Triple's order
                // is not the call's order. For example, Triple("111111", p, u) becomes register(p,
                // u, "111111").
                Observable single = authRepository.register(password, userId, authCode)
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread());
                IdentificationCallback transform = new IdentificationCallback(this0);
                return new ObservableOnErrorNext<>(single, transform);
            }
            case 11: {
                EmailPresenterImpl this0 = (EmailPresenterImpl) this.target;
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                Router router = this0.router;
                Intrinsics.checkNotNullExpressionValue(it, "throwable");
                // The error goes to the router. The empty Observable then completes at once
                // without emitting, so the error does not travel further down the chain.
                router.showError(it);
                return ObservableEmpty.INSTANCE;
            }
            case 12: {
                EmailConfirmPresenterImpl this0 = (EmailConfirmPresenterImpl) this.target;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // This follows the same main-thread and fallback pattern as kind 8. The emitted
                // Boolean only triggers the resend.
                Observable single = this0.sessionUseCase.resendConfirmation().toObservable().observeOn(AndroidSchedulers.mainThread());
                EmailConfirmMapper transform = new EmailConfirmMapper(this0, 1);
                return new ObservableOnErrorNext<>(single, transform);
            }
            case 13: {
                AccountHistoryPresenter this0 = (AccountHistoryPresenter) this.target;
                Long it = (Long) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // Each emitted Long is passed straight to getAccountOperations.
                return this0.accountUseCase.getAccountOperations(it).toObservable();
            }
            case 14: {
                TransferConfirmViewModel this0 = (TransferConfirmViewModel) this.target;
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // getRequest is read when the Unit arrives, so the request reflects the view
                // model's state at that moment.
                return this0.useCase.execute(this0.getRequest()).toObservable();
            }
            case 15: {
                CurrencyRatesUnit obj2 = (CurrencyRatesUnit) this.target;
                String it = (String) obj;
                // The order here is the emitted String first and the stored rates unit second.
                return new Pair<>(it, obj2);
            }
            case 16: {
                ConvenienceStoreNavAction this0 = (ConvenienceStoreNavAction) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // The incoming Pair holds the cache flag first and the address object second. The
                // flag must be non-null, as the check below enforces.
                Boolean isExistCache = (Boolean) pair.getFirst();
                CurrencyObviLio obj2 = (CurrencyObviLio) pair.getSecond();

                Intrinsics.checkNotNullExpressionValue(isExistCache, "isExistCache");

                Observable single;

                // Addresses are fetched again only when a cache exists. Otherwise the result holds
                // Unit.INSTANCE and addressUseCase is never called.
                if (isExistCache.booleanValue()) {
                    // delayErrors false and unbounded concurrency match RxJava's one-argument
                    // flatMap defaults.
                    single = this0.repository.getSelectedObviLio().toObservable().flatMap(
                            new androidx.biometric.g_2(obj2, this0), false, Integer.MAX_VALUE);
                } else {
                    single = new ObservableJust<>(Unit.INSTANCE);
                }

                return single;
            }
            case 17: {
                CurrencyObviLio obj2 = (CurrencyObviLio) this.target;
                Unit it = (Unit) obj;
                // The Unit is ignored, and every event emits the same stored address object.
                return obj2;
            }
            case 18: {
                EditAddressViewModelImpl this0 = (EditAddressViewModelImpl) this.target;
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // The address is read when the event arrives. If it is unset, checkNotNull throws
                // NullPointerException, and RxJava turns that into an error on the stream.
                CurrencyObviLio currencyObviLio = this0.getCurrencyObviLio();
                Intrinsics.checkNotNull(currencyObviLio);
                return currencyObviLio;
            }
            case 19: {
                SmsAuthPresenterImpl this0 = (SmsAuthPresenterImpl) this.target;
                Throwable it = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                SmsAuthView smsAuthView = this0.view;
                Intrinsics.checkNotNullExpressionValue(it, "throwable");
                // Same as kind 11, except that the error is shown by the view instead of a router.
                smsAuthView.showError(it);
                return ObservableEmpty.INSTANCE;
            }
            case 20: {
                TwoFactorAuthPresenterImpl this0 = (TwoFactorAuthPresenterImpl) this.target;
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // Both lazy values must be non-null. The result is the emitted String, then the
                // first lazy value, then the second.
                String value = (String) this0.lazyFirstArg.getValue();
                Intrinsics.checkNotNull(value);
                String value2 = (String) this0.lazySecondArg.getValue();
                Intrinsics.checkNotNull(value2);
                return new Triple<>(it, value, value2);
            }
            case 21: {
                JpyDetailFragment this0 = (JpyDetailFragment) this.target;
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // The Unit only triggers the call, and the fragment supplies the histories stream
                // itself.
                return this0.getHistories();
            }
            case 22: {
                DepositWithdrawPresenter this0 = (DepositWithdrawPresenter) this.target;
                UserStatus it2 = (UserStatus) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                RestrictionStatusRepository transform = this0.restrictionUseCase;

                Intrinsics.checkNotNullExpressionValue(it2, "it");

                // Fetches the deposit and withdrawal restriction for the emitted user status.
                return transform.fetchDepositWithdrawRestriction(it2).toObservable();
            }
            case 24: {
                BankDepositScreenPresenter this0 = (BankDepositScreenPresenter) this.target;
                Unit it = (Unit) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // This follows the same main-thread and fallback pattern as kind 8, with
                // IdentificationCallback supplying the fallback Observable.
                Observable single = this0.bankAccountService.fetchDepositBankAccount().toObservable().observeOn(AndroidSchedulers.mainThread());
                IdentificationCallback transform3 = new IdentificationCallback(this0);
                return new ObservableOnErrorNext<>(single, transform3);
            }
            case 26: {
                SelroLinPresenterImpl this0 = (SelroLinPresenterImpl) this.target;
                Boolean it = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // The emitted Boolean is ignored, and getSelroLin is always called with null.
                return this0.selroLinUseCase.getSelroLin(null).toObservable();
            }
            case 27: {
                BankPresenterImpl this0 = (BankPresenterImpl) this.target;
                Bank it = (Bank) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                BankInteractor bankInteractor = this0.bankUseCase;
                Intrinsics.checkNotNullExpressionValue(it, "bank");
                // The emitted bank must be non-null before it is passed to selectBank.
                return bankInteractor.selectBank(it).toObservable();
            }
            default: {
                Bank obj2 = (Bank) this.target;
                Boolean it = (Boolean) obj;
                // The stored Bank comes first and the Boolean second, the reverse of kind 4's
                // order.
                return new Pair<>(obj2, it);
            }
        }
    }

    @Override
    public boolean test(Object obj) {
        // result starts true and a branch can only clear it, so an item passes unless that
        // branch's condition fails.
        boolean result = true;
        // Kinds without a case here, such as 29, fall to default, which casts target to
        // BankRegistrationViewModelImpl.
        switch (this.kind) {
            case 0: {
                FrontLivenessPresenter this0 = (FrontLivenessPresenter) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // Same gate as UserInfoCombiner.test: items pass only while identification info is
                // set.
                if (this0.getIdentificationInfo() == null) {
                    result = false;
                }
                return result;
            }
            case 1: {
                ThicknessConfirmViewModel this0 = (ThicknessConfirmViewModel) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // Items pass only while the view model has current eKYC info.
                if (this0.currentEkycInfo() == null) {
                    result = false;
                }
                return result;
            }
            case 3: {
                DocumentSelectPresenterImpl this0 = (DocumentSelectPresenterImpl) this.target;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                Object obj2 = pair.getFirst();
                // The pair's first element must be non-null, or this check throws.
                Intrinsics.checkNotNullExpressionValue(obj2, "it.first");
                // All four conditions must hold. A null first-submit value or a null isFromEkyc
                // value counts as false, because areEqual with TRUE rejects null. For example,
                // (true, TRUE, null, info) is filtered out.
                if (!((Boolean) obj2).booleanValue() || !Intrinsics.areEqual(this0.getFirstSubmit(), Boolean.TRUE) || !Intrinsics.areEqual((Boolean) this0.isFromEkyc$delegate.getValue(), Boolean.TRUE) || this0.getUserIdentificationInfo() == null) {
                    result = false;
                }
                return result;
            }
            case 23: {
                BankDepositPresenterImpl this0 = (BankDepositPresenterImpl) this.target;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // The item is not inspected. It passes only when the bank account, its inner
                // account and a notice URL are all present, and any missing one leaves str null.
                DepositBankAccount bankAccount = this0.getBankAccount();
                String str = null;
                if (bankAccount != null) {
                    DepositBankAccount.Account account = bankAccount.getAccount();
                    if (account != null) {
                        str = account.getNoticeUrl();
                    }
                }
                if (str == null) {
                    result = false;
                }
                return result;
            }
            default: {
                BankRegistrationViewModelImpl this0 = (BankRegistrationViewModelImpl) this.target;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // Passes only while registration info holds a value.
                if (((BankRegistrationInfo) this0.info.getValue()) == null) {
                    result = false;
                }
                return result;
            }
        }
    }

    @Override
    public void subscribe(SingleEmitter emitter) {
        // subscribe ignores kind and always casts target to LendingViewHelper, so only the kind 5
        // handler can be subscribed.
        LendingViewHelper this0 = (LendingViewHelper) this.target;
        Intrinsics.checkNotNullParameter(this0, "this$0");
        WeakReference<BaseFragment> weakReference = this0.fragmentRef;
        // An uninitialised fragmentRef throws UninitializedPropertyAccessException. The throw that
        // follows it is never reached.
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fragmentRef");
            throw null;
        }
        BaseFragment baseFragment = weakReference.get();
        LendingRate lendingRate = null;
        // If the fragment has been collected, there is no back stack entry, or no rate is saved,
        // nothing is emitted. The Single then neither succeeds nor fails.
        if (baseFragment != null) {
            androidx.navigation.NavBackStackEntry backStackEntry = NavHostFragment.findNavController(baseFragment).getCurrentBackStackEntry();
            if (backStackEntry != null) {
                SavedStateHandle savedState = backStackEntry.getSavedStateHandle();
                if (savedState != null) {
                    // The key must match the one the rate was saved under. For example:
                    // "app.ui.lending.LendingRouter#jp.torreza.android.entity.domain.lending.LendingRate".
                    String key = LendingRouter.class.getCanonicalName() + "#" + LendingRate.class.getCanonicalName();
                    // The saved value is cast to LendingRate, so a value of another type stored
                    // under this key throws ClassCastException.
                    lendingRate = (LendingRate) savedState.get(key);
                }
            }
            if (lendingRate != null) {
                emitter.onSuccess(lendingRate);
            }
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem it) {
        // Kind 2 uses the additional-document fragment. Every other kind falls to default, which
        // casts target to QuickDepositConfirmationFragment (kind 25).
        switch (this.kind) {
            case 2: {
                IdentificationKycAdditionalDocumentFragment this0 = (IdentificationKycAdditionalDocumentFragment) this.target;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // Only the help item pushes a Unit into the fragment's stream, but true is
                // returned for every item, so each click is reported as handled.
                if (it.getItemId() == R.id.help) {
                    this0.helpPressedStream.accept(Unit.INSTANCE);
                }
                return true;
            }
            default: {
                QuickDepositConfirmationFragment this0 = (QuickDepositConfirmationFragment) this.target;
                Intrinsics.checkNotNullParameter(this0, "this$0");
                // Same rule as kind 2, except that the Unit goes to this fragment's help relay.
                if (it.getItemId() == R.id.help) {
                    this0.helpPressedRelay.accept(Unit.INSTANCE);
                }
                return true;
            }
        }
    }

    /**
     * Each constructor pairs one target type with one kind. A kind with no case in a callback
     * reaches that callback's default branch.
     */
    public ViewActionHandler(SelroLinPresenterImpl target) {
        this.kind = 26;
        this.target = target;
    }

    public ViewActionHandler(EmailConfirmViewModelImpl target) {
        this.kind = 8;
        this.target = target;
    }

    public ViewActionHandler(AuthPresenter target) {
        this.kind = 9;
        this.target = target;
    }

    public ViewActionHandler(TwoFactorAuthPresenter target) {
        this.kind = 10;
        this.target = target;
    }

    public ViewActionHandler(EmailPresenterImpl target) {
        this.kind = 11;
        this.target = target;
    }

    public ViewActionHandler(BankPresenterImpl target) {
        this.kind = 27;
        this.target = target;
    }

    public ViewActionHandler(EmailConfirmPresenterImpl target) {
        this.kind = 12;
        this.target = target;
    }

    /**
     * Kind 29 has no case in any switch. It reaches test's default branch, which expects this
     * target type.
     */
    public ViewActionHandler(BankRegistrationViewModelImpl target) {
        this.kind = 29;
        this.target = target;
    }

    public ViewActionHandler(FrontLivenessPresenter target) {
        this.kind = 0;
        this.target = target;
    }

    public ViewActionHandler(ThicknessConfirmViewModel target) {
        this.kind = 1;
        this.target = target;
    }

    public ViewActionHandler(AccountHistoryPresenter target) {
        this.kind = 13;
        this.target = target;
    }

    public ViewActionHandler(CurrencyRatesUnit target) {
        this.kind = 15;
        this.target = target;
    }

    public ViewActionHandler(CurrencyObviLio target) {
        this.kind = 17;
        this.target = target;
    }

    /**
     * Kind 28 reaches apply's default branch, which expects a Bank.
     */
    public ViewActionHandler(Bank target) {
        this.kind = 28;
        this.target = target;
    }

    public ViewActionHandler(IdentificationDocumentType target) {
        this.kind = 4;
        this.target = target;
    }

    public ViewActionHandler(IdentificationKycAdditionalDocumentFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public ViewActionHandler(JpyDetailFragment target) {
        this.kind = 21;
        this.target = target;
    }

    /**
     * Kind 25 reaches onMenuItemClick's default branch, which expects this fragment.
     */
    public ViewActionHandler(QuickDepositConfirmationFragment target) {
        this.kind = 25;
        this.target = target;
    }

    public ViewActionHandler(TransferConfirmViewModel target) {
        this.kind = 14;
        this.target = target;
    }

    public ViewActionHandler(ConvenienceStoreNavAction target) {
        this.kind = 16;
        this.target = target;
    }

    public ViewActionHandler(DocumentSelectPresenterImpl target) {
        this.kind = 3;
        this.target = target;
    }

    public ViewActionHandler(EditAddressViewModelImpl target) {
        this.kind = 18;
        this.target = target;
    }

    /**
     * Kind 5 has no case in any switch and is meant for subscribe, which ignores kind.
     */
    public ViewActionHandler(LendingViewHelper target) {
        this.kind = 5;
        this.target = target;
    }

    public ViewActionHandler(LendingPresenter target) {
        this.kind = 6;
        this.target = target;
    }

    public ViewActionHandler(SmsAuthPresenterImpl target) {
        this.kind = 19;
        this.target = target;
    }

    public ViewActionHandler(TwoFactorAuthPresenterImpl target) {
        this.kind = 20;
        this.target = target;
    }

    public ViewActionHandler(LendingDetailViewModel target) {
        this.kind = 7;
        this.target = target;
    }

    public ViewActionHandler(DepositWithdrawPresenter target) {
        this.kind = 22;
        this.target = target;
    }

    public ViewActionHandler(BankDepositPresenterImpl target) {
        this.kind = 23;
        this.target = target;
    }

    public ViewActionHandler(BankDepositScreenPresenter target) {
        this.kind = 24;
        this.target = target;
    }
}
