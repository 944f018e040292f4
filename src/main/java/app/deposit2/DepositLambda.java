/*
 * Bundles several small stream functions from different screens into one class; the constructor
 * used fixes kind, and apply switches on it. The two amount-input screens turn text changes into
 * (amount text, suffix) pairs, and DepositPresenter2 turns a deposit limit value into an amount
 * lookup. Other branches load withdraw details, map the selected bank, or pair values for later
 * steps. test is a separate predicate for the authentication code screen, and each instance keeps
 * one branch because kind is final.
 */
package app.deposit2;

import com.google.android.material.textfield.TextInputLayout;

import depositwithdraw.detail.WithdrawDetailJPViewModelImpl;
import app.rensario.BankPresenterImpl;
import app.ekyc2.BankResultFunction;
import app.bankbranch.AllParams;
import brarovo.BraroVoPresenterImpl;
import app.security.auth.AuthCodePresenter;
import app.bankdeposit.CallbackAdapter;

import java.util.Objects;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;
import jp.torreza.android.entity.domain.identification.kyc.smsauth.attributes.SmsNumber;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.quick.QuickDepositFragment;

import app.identification3.DepositRepository;

import databinding.ConvenienceStoreDepositBinding;
import app.ui.binding.DepositBinding;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class DepositLambda implements Function, Predicate {
    /**
     * Branch selector: 0 convenience-store fragment, 1 DepositPresenter2, 2 quick-deposit
     * fragment, 3 withdraw detail, 4 bank presenter, 5 bank, 6 params, 7 BraroVoPresenterImpl, 8
     * AuthCodePresenter. Kinds 7 and 8 both reach the default case of apply.
     */
    public final int kind;
    /**
     * The captured object; each branch casts it back to the type its constructor accepted.
     */
    public final Object obj;

    @Override
    public Object apply(Object o) {
        int kind = this.kind;
        // Stays null unless the binding and its amount input layout both exist. String.valueOf
        // then turns the null into the text "null", which becomes the suffix.
        CharSequence sequence = null;
        switch (kind) {
            case 0:
                {
                    BaseFragment fragment = (ConvenienceStoreDepositFragment) this.obj;
                    String text = (String) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String amountText = text.toString();
                    ConvenienceStoreDepositBinding binding = (ConvenienceStoreDepositBinding) fragment.binding;
                    if (binding != null) {
                        TextInputLayout layout = binding.amountInputLayout;
                        if (layout != null) {
                            sequence = layout.getSuffixText();
                        }
                    }
                    // Suffix without grouping commas and spaces
                    String suffix = StringsKt.replace(StringsKt.replace(String.valueOf(sequence), ",", "", false), " ", "", false);
                    // For example, a suffix text of "1,000 " becomes "1000", so the result is
                    // Pair(amountText, "1000").
                    return new Pair<>(amountText, suffix);
                }
            case 1:
                {
                    DepositPresenter2 presenter = (DepositPresenter2) this.obj;
                    Integer integer = (Integer) o;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    DepositRepository useCase = presenter.useCase;
                    Intrinsics.checkNotNullExpressionValue(integer, "amount");
                    // The lookup result arrives on the Android main thread. Errors go to
                    // DepositFetchFunction kind 1, which shows them and completes, so one failed
                    // lookup does not end the text or resume stream that feeds this flatMap.
                    Observable observable = useCase.getDepositAmount(integer).toObservable().observeOn(AndroidSchedulers.mainThread());
                    DepositFetchFunction errorHandler = new DepositFetchFunction(presenter, 1);
                    return new ObservableOnErrorNext<>(observable, errorHandler);
                }
            case 2:
                {
                    BaseFragment fragment = (QuickDepositFragment) this.obj;
                    String text = (String) o;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    String amountText = text.toString();
                    DepositBinding binding = (DepositBinding) fragment.binding;
                    if (binding != null) {
                        TextInputLayout layout = binding.amountInputLayout;
                        if (layout != null) {
                            sequence = layout.getSuffixText();
                        }
                    }
                    // Suffix without grouping commas and spaces
                    String suffix = StringsKt.replace(StringsKt.replace(String.valueOf(sequence), ",", "", false), " ", "", false);
                    return new Pair<>(amountText, suffix);
                }
            case 3:
                {
                    WithdrawDetailJPViewModelImpl presenter = (WithdrawDetailJPViewModelImpl) this.obj;
                    jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailJP history = (jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailJP) o;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    // Loads the detail by the history entry's id and observes it on the main
                    // thread. On error, a CallbackAdapter built from the same presenter supplies
                    // the replacement stream.
                    Observable observable = presenter.withdrawUseCase.getDepositDetail(history.getId()).toObservable().observeOn(AndroidSchedulers.mainThread());
                    CallbackAdapter adapter = new CallbackAdapter(presenter);
                    return new ObservableOnErrorNext<>(observable, adapter);
                }
            case 4:
                {
                    BankPresenterImpl presenter = (BankPresenterImpl) this.obj;
                    Bank bank = (Bank) o;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    // The incoming bank is not looked up. It is handed to BankResultFunction,
                    // which maps each value of the selected-bank stream.
                    Observable observable = presenter.bankUseCase.getSelectedBank().toObservable();
                    BankResultFunction mapper = new BankResultFunction(bank);
                    Objects.requireNonNull(observable);
                    return new ObservableMap<>(observable, mapper);
                }
            case 5:
                {
                    Bank bank = (Bank) this.obj;
                    Unit unit = (Unit) o;
                    // Ignores the Unit trigger and returns the bank captured at construction.
                    return bank;
                }
            case 6:
                {
                    AllParams params = (AllParams) this.obj;
                    SmsNumber number = (SmsNumber) o;
                    // Pairs the captured params with each incoming number, with params first.
                    return new Pair<>(params, number);
                }
            default:
                {
                    BraroVoPresenterImpl presenter = (BraroVoPresenterImpl) this.obj;
                    String s = (String) o;
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    BankRegistrationInfo value = presenter.registrationInfo.getValue();
                    // Throws when registrationInfo has no value yet, so this branch needs the info
                    // to be set before any string arrives.
                    Intrinsics.checkNotNull(value);
                    return new Pair<>(s, value);
                }
        }
    }

    @Override
    public boolean test(Object o) {
        AuthCodePresenter presenter = (AuthCodePresenter) this.obj;
        String code = (String) o;
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // For example, "123456" passes only when both selections hold values, and "12345" fails on
        // length alone. test casts obj to AuthCodePresenter, so only an instance from that
        // constructor can use it.
        return code.length() == 6 && presenter.firstSelection.getValue() != null
                && presenter.secondSelection.getValue() != null;
    }

    /**
     * Each overload sets the kind whose branch casts obj to this parameter's type. A new branch
     * needs a new kind value and a matching constructor.
     */
    public DepositLambda(WithdrawDetailJPViewModelImpl withdrawPresenter3) {
        this.kind = 3;
        this.obj = withdrawPresenter3;
    }

    public DepositLambda(BankPresenterImpl bankPresenterImpl) {
        this.kind = 4;
        this.obj = bankPresenterImpl;
    }

    public DepositLambda(AllParams allParams) {
        this.kind = 6;
        this.obj = allParams;
    }

    public DepositLambda(BraroVoPresenterImpl setVerifyCodePresenter) {
        this.kind = 7;
        this.obj = setVerifyCodePresenter;
    }

    /**
     * Kind 8 has no case of its own in apply; test reads obj as AuthCodePresenter, which matches
     * this constructor.
     */
    public DepositLambda(AuthCodePresenter authCodePresenter) {
        this.kind = 8;
        this.obj = authCodePresenter;
    }

    public DepositLambda(Bank bank) {
        this.kind = 5;
        this.obj = bank;
    }

    public DepositLambda(ConvenienceStoreDepositFragment convenienceStoreDepositFragment) {
        this.kind = 0;
        this.obj = convenienceStoreDepositFragment;
    }

    public DepositLambda(QuickDepositFragment quickDepositFragment) {
        this.kind = 2;
        this.obj = quickDepositFragment;
    }

    public DepositLambda(DepositPresenter2 depositPresenter2) {
        this.kind = 1;
        this.obj = depositPresenter2;
    }
}
