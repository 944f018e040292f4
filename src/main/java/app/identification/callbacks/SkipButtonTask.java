/*
 * Bundles many small callbacks for screens across the app into one class that acts as a toolbar
 * menu listener, an RxJava Function and Predicate, and a LiveData Observer. Each constructor
 * stores its argument as target and fixes kind, and each interface method switches on kind and
 * casts target to the type that branch needs. onMenuItemClick serves kinds 0, 6, 10 and 20, test
 * serves kinds 18 and 29, onChanged serves kind 17, and apply maps stream values for the remaining
 * kinds. Only the method matching the constructor's kind should be called, because any other kind
 * falls into a default branch whose cast of target throws ClassCastException.
 */
package app.identification.callbacks;

import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import app.auth.AuthPresenter;
import app.deposit2.ConvenienceStoreDepositPresenterImpl;
import app.ekyc2.EkycPresenterImpl;
import app.ekyc2.IdentificationCallback;
import app.identification.IdentificationRejectPresenter;
import app.identification.IdentificationRouter;
import app.identification.IdentityStatusPresenterImpl;
import app.identification.document.DocumentSelectPresenterImpl;
import app.identification.document.DocumentSelectViewModelImpl;
import identification4.IdentificationPresenterImpl;
import app.identification.kyc.EkycLambda;
import app.identification.kyc.EkycPresenter;
import app.ralrofen.RalroFenMapper;
import app.ralrofen.KycPresenter;
import app.lending.LendingPresenter;
import app.lending.LendingView;
import nj.SendPresenter;
import app.transactionhistory.TransactionHistoryDetailPresenterImpl;
import app.twofactorauth.TwoFactorAuthPresenterImpl;
import app.ui.binding.MainBinding;
import app.ui.lending.LendingRatesFragmentArgs;
import app.ui.lending.LendingRatesPresenter;
import app.identification3.CurrencyObviLioRepository;
import app.identification3.EkycRepository;
import app.identification3.LendingInteractor;
import app.identification3.TransferRepository;
import analytics.AnalyticsEvent;
import analytics.EventTracker;
import kotlin.jvm.internal.Intrinsics;
import depositwithdraw.DepositWithdrawNavigator;
import depositwithdraw.DepositWithdrawPresenter;
import daldanor.EditAddressViewModelImpl;
import daldanor.ErrorRouteFunction;
import ekyc.EkycView;
import ekyc.FrontLivenessPresenter;
import ekyc.ViewActionHandler;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.functions.Function;
import androidx.navigation.NavController;
import io.reactivex.rxjava3.internal.operators.observable.ObservableEmpty;
import operators.FlatMapObservable;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import permissions.dispatcher.PermissionUtils;
import receive.address.ReceiveCurrencyPresenter;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import smsauth.SmsAuthPresenter;
import io.reactivex.rxjava3.core.Observable;
import tasks.HideButtonTask;
import obvilio.ObviLioPresenter;
import transfer.TransferAddressPresenter;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.Triple;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.entity.domain.wallet.WalletHistoryTerm;
import jp.torreza.android.ui.identification.basicinfo.addtionalInfo.IdentificationAdditionalInfoFragment;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.selectdocument.IdentityVerificationDocumentSelectAbroadFragment;
import jp.torreza.android.ui.tab.TabActivity;
import jp.torreza.android.ui.wallet.WalletFragment;
import jp.torreza.android.ui.wallet.currencydetail.CurrencyDetailFragment;

/**
 * Shared callback; {@code kind} is set by the constructor and selects which handler runs.
 */
public final class SkipButtonTask implements Toolbar.OnMenuItemClickListener, Function,
        Observer<Object>, Predicate {

    /**
     * Chosen by the constructor overload and never changed afterwards; it is the only thing that
     * tells the switch statements how to treat target.
     */
    public final int kind;
    /**
     * Held as Object so that one field serves every overload; each handler casts it to the type
     * its own branch needs.
     */
    public final Object target;

    public SkipButtonTask(IdentificationAdditionalInfoFragment target) {
        this.kind = 0;
        this.target = target;
    }

    public SkipButtonTask(IdentificationRejectPresenter target) {
        this.kind = 1;
        this.target = target;
    }

    public SkipButtonTask(IdentityStatusPresenterImpl target) {
        this.kind = 2;
        this.target = target;
    }

    public SkipButtonTask(EkycPresenterImpl target) {
        this.kind = 3;
        this.target = target;
    }

    public SkipButtonTask(EkycPresenter target) {
        this.kind = 4;
        this.target = target;
    }

    public SkipButtonTask(FrontLivenessPresenter target) {
        this.kind = 5;
        this.target = target;
    }

    public SkipButtonTask(IdentificationKycDocumentShootingFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public SkipButtonTask(KycPresenter target) {
        this.kind = 7;
        this.target = target;
    }

    /**
     * For kind 8, apply returns Unit.INSTANCE without reading this value.
     */
    public SkipButtonTask(Unit target) {
        this.kind = 8;
        this.target = target;
    }

    public SkipButtonTask(IdentificationPresenterImpl target) {
        this.kind = 9;
        this.target = target;
    }

    public SkipButtonTask(IdentityVerificationDocumentSelectAbroadFragment target) {
        this.kind = 10;
        this.target = target;
    }

    public SkipButtonTask(DocumentSelectPresenterImpl target) {
        this.kind = 11;
        this.target = target;
    }

    public SkipButtonTask(DocumentSelectViewModelImpl target) {
        this.kind = 12;
        this.target = target;
    }

    public SkipButtonTask(LendingPresenter target) {
        this.kind = 13;
        this.target = target;
    }

    /**
     * For kind 14, apply ignores its input and returns this Observable, so every upstream value is
     * replaced by the same stream.
     */
    public SkipButtonTask(Observable target) {
        this.kind = 14;
        this.target = target;
    }

    public SkipButtonTask(LendingRatesPresenter target) {
        this.kind = 15;
        this.target = target;
    }

    public SkipButtonTask(AuthPresenter target) {
        this.kind = 16;
        this.target = target;
    }

    public SkipButtonTask(TabActivity target) {
        this.kind = 17;
        this.target = target;
    }

    public SkipButtonTask(TransactionHistoryDetailPresenterImpl target) {
        this.kind = 18;
        this.target = target;
    }

    public SkipButtonTask(WalletFragment target) {
        this.kind = 19;
        this.target = target;
    }

    public SkipButtonTask(CurrencyDetailFragment target) {
        this.kind = 20;
        this.target = target;
    }

    public SkipButtonTask(ReceiveCurrencyPresenter target) {
        this.kind = 21;
        this.target = target;
    }

    public SkipButtonTask(SendPresenter target) {
        this.kind = 22;
        this.target = target;
    }

    public SkipButtonTask(EditAddressViewModelImpl target) {
        this.kind = 23;
        this.target = target;
    }

    public SkipButtonTask(ObviLioPresenter target) {
        this.kind = 24;
        this.target = target;
    }

    public SkipButtonTask(SmsAuthPresenter target) {
        this.kind = 25;
        this.target = target;
    }

    public SkipButtonTask(TwoFactorAuthPresenterImpl target) {
        this.kind = 26;
        this.target = target;
    }

    public SkipButtonTask(DepositWithdrawPresenter target) {
        this.kind = 27;
        this.target = target;
    }

    /**
     * For kind 28, this account is paired with each List passed to apply.
     */
    public SkipButtonTask(DepositBankAccount target) {
        this.kind = 28;
        this.target = target;
    }

    public SkipButtonTask(ConvenienceStoreDepositPresenterImpl target) {
        this.kind = 29;
        this.target = target;
    }

    /**
     * Returns true for every item, so the click counts as handled even when the item id matches no
     * check and nothing is done.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 0: {
                IdentificationAdditionalInfoFragment fragment =
                        (IdentificationAdditionalInfoFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Only the telephone item is acted on. If the call-phone permissions are already
                // held, the press is pushed into the fragment's stream; otherwise the permissions
                // are requested with request code 0 and no press is emitted.
                if (item.getItemId() == jp.torreza.android.R.id.telephone) {
                    String[] callPhonePermissions = PermissionConstants.callPhonePermissions;
                    // Arrays.copyOf hands the varargs check a copy of the permission array rather
                    // than the array itself.
                    if (PermissionUtils.hasSelfPermissions(fragment.requireActivity(),
                            Arrays.copyOf(callPhonePermissions, callPhonePermissions.length))) {
                        fragment.telephoneButtonPressedStream.accept(Unit.INSTANCE);
                    } else {
                        fragment.requestPermissions(callPhonePermissions, 0);
                    }
                }
                return true;
            }
            case 6: {
                IdentificationKycDocumentShootingFragment fragment =
                        (IdentificationKycDocumentShootingFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Help presses are forwarded as Unit, which carries no data, so subscribers learn
                // only that a press happened.
                if (item.getItemId() == jp.torreza.android.R.id.help) {
                    fragment.helpRelay.accept(Unit.INSTANCE);
                }
                return true;
            }
            case 10: {
                IdentityVerificationDocumentSelectAbroadFragment fragment =
                        (IdentityVerificationDocumentSelectAbroadFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (item.getItemId() == jp.torreza.android.R.id.help) {
                    fragment.helpButtonPressedStream.accept(Unit.INSTANCE);
                }
                return true;
            }
            // Serves kind 20; target must be a CurrencyDetailFragment for the cast to succeed.
            default: {
                CurrencyDetailFragment fragment = (CurrencyDetailFragment) target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (item.getItemId() == jp.torreza.android.R.id.help) {
                    fragment.helpButtonPressedStream.accept(Unit.INSTANCE);
                }
                return true;
            }
        }
    }

    /**
     * This ignores kind and always treats target as the TabActivity of kind 17. The incoming value
     * must be a NavController, or the cast throws.
     */
    @Override
    public final void onChanged(Object object) {
        TabActivity activity = (TabActivity) target;
        // The value is cast only to its expected type; nothing else reads it.
        NavController event = (NavController) object;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        MainBinding binding = activity.binding;
        // A null binding raises the uninitialized-property exception. The throw null that follows
        // only ends the branch for flow analysis, since the call above always throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Every change hides heightContent, and nothing in this class shows it again.
        binding.heightContent.setVisibility(View.GONE);
    }

    /**
     * Kinds 2, 5, 13 and 27 take a Throwable, report it through the target's router or view, and
     * return ObservableEmpty, which completes without items. Used as an error fallback, it ends
     * the stream quietly once the error has been shown. The other kinds map a value to a plain
     * object, a tuple or a new Observable.
     */
    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 1: {
                IdentificationRejectPresenter presenter = (IdentificationRejectPresenter) target;
                Unit it = (Unit) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // All four presenter values must be non-null. checkNotNull throws
                // NullPointerException on the first missing one, so the Quadruple is built only
                // when every value is present.
                Identity identity = presenter.getIdentity();
                Intrinsics.checkNotNull(identity);
                IdentificationRejectFragmentType rejectType = presenter.getRejectFragmentType();
                Intrinsics.checkNotNull(rejectType);
                UserIdentificationInfo userIdentificationInfo = presenter.getUserIdentificationInfo();
                Intrinsics.checkNotNull(userIdentificationInfo);
                Boolean isProcessing = presenter.getProcessing();
                Intrinsics.checkNotNull(isProcessing);
                return new Quadruple(identity, rejectType, userIdentificationInfo, isProcessing);
            }
            case 2: {
                IdentityStatusPresenterImpl presenter = (IdentityStatusPresenterImpl) target;
                Throwable throwable = (Throwable) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                IdentificationRouter router = presenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                router.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
            case 3: {
                EkycPresenterImpl presenter = (EkycPresenterImpl) target;
                IdentificationDocumentType type = (IdentificationDocumentType) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                EkycRepository useCase = presenter.ekycUseCase;
                Intrinsics.checkNotNullExpressionValue(type, "type");
                // The tutorial lookup for the chosen document type is converted to an Observable
                // so that it can be returned as the next stream.
                return useCase.getTutorialSteps(type).toObservable();
            }
            case 4: {
                EkycPresenter presenter = (EkycPresenter) target;
                Pair it = (Pair) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The input nests a Triple of three Booleans inside a Pair with the document type;
                // the three flags are passed in order as the first three eligibility arguments.
                Triple triple = (Triple) it.getFirst();
                IdentificationDocumentType grantedDocumentType = (IdentificationDocumentType) it.getSecond();
                return presenter.ekycUseCase
                        .checkEkycEligibility((Boolean) triple.getFirst(), (Boolean) triple.getSecond(), (Boolean) triple.getThird(), grantedDocumentType)
                        .toObservable();
            }
            case 5: {
                FrontLivenessPresenter presenter = (FrontLivenessPresenter) target;
                Throwable throwable = (Throwable) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                EkycView ekycView = presenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                ekycView.showError(throwable);
                // HideButtonTask is posted to the main looper 250 ms later, so it runs on the UI
                // thread after the error display whatever thread this mapper runs on.
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable closure = new HideButtonTask(presenter);
                handler.postDelayed(closure, 250L);

                // A failure event is logged each time this error path runs, after the error is
                // shown and the delayed task is scheduled.
                EventTracker.track(EventTracker.INSTANCE, AnalyticsEvent.TAP_PHOTOGRAPH_ID_SELFIE, "failure", null, null, 12);

                return ObservableEmpty.INSTANCE;
            }
            case 7: {
                KycPresenter presenter = (KycPresenter) target;
                Unit it = (Unit) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The result is switched to the main-thread scheduler before RalroFenMapper
                // runs on it.
                Observable stream = presenter.router.observeSelfieImagePath()
                        .toObservable().observeOn(AndroidSchedulers.mainThread());
                // RalroFenMapper, built with 1, receives any error from the selfie-path stream and
                // supplies the stream that takes its place.
                RalroFenMapper function = new RalroFenMapper(presenter, 1);
                return new ObservableOnErrorNext(stream, function);
            }
            // Maps every value to Unit, discarding its content; target is not read.
            case 8:
                return Unit.INSTANCE;
            case 9: {
                IdentificationPresenterImpl presenter = (IdentificationPresenterImpl) target;
                Unit it = (Unit) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Reading kycInfoLazy forces its lazy value, and a null result throws here instead
                // of being emitted, since RxJava does not accept null items.
                KycInfo kycInfo = (KycInfo) presenter.kycInfoLazy.getValue();
                Intrinsics.checkNotNull(kycInfo);
                return kycInfo;
            }
            case 11: {
                DocumentSelectPresenterImpl presenter = (DocumentSelectPresenterImpl) target;
                IdentificationDocumentType it = (IdentificationDocumentType) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                final Observable stream = presenter.router.observeResumed().toObservable();
                // selectedDocument is stored as soon as this mapper runs, before any resume event
                // arrives, not when the screen next resumes.
                presenter.selectedDocument = it;
                IdentificationCallback function = new IdentificationCallback(it);
                Objects.requireNonNull(stream);
                // Each later resume event is mapped through an IdentificationCallback that holds
                // the type chosen here.
                return new io.reactivex.rxjava3.internal.operators.observable.ObservableMap(stream, function);
            }
            case 12: {
                DocumentSelectViewModelImpl presenter = (DocumentSelectViewModelImpl) target;
                Pair it = (Pair) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                UserIdentificationInfo info = presenter.getUserIdentificationInfo();
                Intrinsics.checkNotNull(info);
                // Keeps only the second element of the incoming pair and pairs it with the
                // presenter's identification info; the first element is dropped.
                return new Pair(it.getSecond(), info);
            }
            case 13: {
                LendingPresenter presenter = (LendingPresenter) target;
                Throwable throwable = (Throwable) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                LendingView router = presenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "it");
                router.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
            case 14:
                return (Observable) target;
            case 15: {
                LendingRatesPresenter presenter = (LendingRatesPresenter) target;
                Unit it = (Unit) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                LendingInteractor useCase = presenter.useCase;
                LendingRatesFragmentArgs args = presenter.arguments;
                // arguments must be set before this runs; otherwise an uninitialized-property
                // exception naming args is thrown.
                if (args == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("args");
                    throw null;
                }
                return useCase.getLendingRates(args.currencyCode).toObservable();
            }
            case 16: {
                AuthPresenter presenter = (AuthPresenter) target;
                Unit it = (Unit) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Every incoming Unit starts a fresh session refresh, converted to an Observable.
                return presenter.sessionUseCase.refreshSession().toObservable();
            }
            case 19: {
                WalletFragment fragment = (WalletFragment) target;
                Unit it = (Unit) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                WalletHistoryTerm term = fragment.selectedTerm;
                // Falls back to WEEK while no term has been selected, so the emitted value is
                // never null.
                return term == null ? WalletHistoryTerm.WEEK : term;
            }
            case 21: {
                ReceiveCurrencyPresenter presenter = (ReceiveCurrencyPresenter) target;
                Unit it = (Unit) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                Observable source = presenter.receiveCurrencyUseCase
                        .fetchCurrencyAddress().toObservable();
                // Results move to the main thread before the error operator, so errors also arrive
                // there and EkycLambda's recovery runs on the main thread.
                Observable stream = source.observeOn(AndroidSchedulers.mainThread());
                EkycLambda function = new EkycLambda(presenter);
                return new ObservableOnErrorNext(stream, function);
            }
            case 22: {
                SendPresenter presenter = (SendPresenter) target;
                Pair it = (Pair) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                String text = (String) it.getFirst();
                CurrencyRatesUnit rateUnit = (CurrencyRatesUnit) it.getSecond();
                TransferRepository useCase = presenter.transferRepository;
                Intrinsics.checkNotNullExpressionValue(text, "text");
                Intrinsics.checkNotNullExpressionValue(rateUnit, "rateUnit");
                final Observable formattedRate = useCase
                        .getFormattedRate(text, rateUnit).toObservable();
                // Each formatted rate is then mapped through a ViewActionHandler holding the same
                // rate unit, so it is handled together with the unit it came from.
                ViewActionHandler function = new ViewActionHandler(rateUnit);
                Objects.requireNonNull(formattedRate);
                return new io.reactivex.rxjava3.internal.operators.observable.ObservableMap(formattedRate, function);
            }
            case 23: {
                EditAddressViewModelImpl presenter = (EditAddressViewModelImpl) target;
                Pair addressLabel = (Pair) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                String label = (String) addressLabel.getFirst();
                // The second element arrives as a Number and is narrowed with intValue.
                // updateAddressLabel takes the index before the label, which is the reverse of the
                // pair's order.
                int index = ((Number) addressLabel.getSecond()).intValue();
                CurrencyObviLioRepository useCase = presenter.useCase;
                Intrinsics.checkNotNullExpressionValue(label, "label");
                Observable source = useCase.updateAddressLabel(index, label).toObservable();
                Observable stream = source.observeOn(AndroidSchedulers.mainThread());
                ErrorRouteFunction function = new ErrorRouteFunction(presenter, 1);
                return new ObservableOnErrorNext(stream, function);
            }
            case 24: {
                TransferAddressPresenter presenter = (TransferAddressPresenter) target;
                Pair it = (Pair) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");

                // value stays null when addressesLazy yields null or no address matches. The
                // result is a flag saying whether a match was found, paired with the original
                // input.
                CurrencyObviLio value = null;
                List<CurrencyObviLio> addresses =
                        (List<CurrencyObviLio>) presenter.addressesLazy.getValue();
                if (addresses != null) {
                    for (CurrencyObviLio next : addresses) {
                        // Each address value is compared with the pair's second element using
                        // areEqual, which also treats two nulls as equal; the first match ends the
                        // search.
                        if (Intrinsics.areEqual(next.getValue(), it.getSecond())) {
                            value = next;
                            break;
                        }
                    }
                }
                return new Pair(value != null, it);
            }
            case 25: {
                smsauth.SmsAuthPresenterImpl presenter = (smsauth.SmsAuthPresenterImpl) target;
                String smsCode = (String) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                String value = (String) presenter.firstLazy.getValue();
                Intrinsics.checkNotNull(value);
                String value2 = (String) presenter.secondLazy.getValue();
                Intrinsics.checkNotNull(value2);
                // The SMS code comes first, followed by the two lazily held values in order; if
                // either lazy value is null, it throws before the Triple is built.
                return new Triple(smsCode, value, value2);
            }
            case 26: {
                TwoFactorAuthPresenterImpl presenter = (TwoFactorAuthPresenterImpl) target;
                Unit it = (Unit) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // Each Unit fetches the other app schemes again from the session use case.
                return presenter.sessionUseCase.getOtherAppSchemes().toObservable();
            }
            case 27: {
                DepositWithdrawPresenter presenter = (DepositWithdrawPresenter) target;
                Throwable throwable = (Throwable) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                DepositWithdrawNavigator router = presenter.router;
                Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                router.showError(throwable);
                return ObservableEmpty.INSTANCE;
            }
            // Serves kind 28: the incoming List is paired with the account given to the
            // constructor, with the list first.
            default: {
                DepositBankAccount account = (DepositBankAccount) target;
                List list = (List) object;
                return new Pair<>(list, account);
            }
        }
    }

    /**
     * Both kinds ignore the incoming value and pass it only while the presenter holds a non-null
     * operation (kind 18) or transaction (kind 29). A filter built this way drops emissions until
     * that state is set.
     */
    @Override
    public final boolean test(Object object) {
        switch (kind) {
            case 18: {
                TransactionHistoryDetailPresenterImpl presenter = (TransactionHistoryDetailPresenterImpl) target;
                Boolean it = (Boolean) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                return presenter.getOperation() != null;
            }
            // Serves kind 29; target must be a ConvenienceStoreDepositPresenterImpl for the cast
            // to succeed.
            default: {
                ConvenienceStoreDepositPresenterImpl presenter = (ConvenienceStoreDepositPresenterImpl) target;
                Unit it1 = (Unit) object;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                return presenter.getTransaction() != null;
            }
        }
    }
}
