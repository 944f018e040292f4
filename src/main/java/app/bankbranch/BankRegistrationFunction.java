/*
 * A single RxJava Function class whose index picks one of three presenter-backed steps, so
 * BankRegistrationPresenterImpl can pass it to flatMap on different streams. Index 0 maps a resume
 * tick to isBankSearchable. Index 1 maps a form snapshot to the bank-account registration request.
 * Any other index maps a Boolean to getSelectedBranch. Every branch returns an Observable built
 * from the presenter's myBankUseCase.
 */
package app.bankbranch;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class BankRegistrationFunction implements Function {

    public final BankRegistrationPresenterImpl presenter;

    /** 0: 支店選択状態の取得、1: 口座の登録、それ以外: 選択中の支店の取得 */
    public final int index;

    public BankRegistrationFunction(BankRegistrationPresenterImpl presenter, int i) {
        super();
        this.index = i;
        this.presenter = presenter;
    }


    @Override
    public final Object apply(Object obj) {

        // The cast in each branch must match the stream this instance is attached to; an item of
        // another type throws ClassCastException.
        switch (this.index) {
            case 0:
                return loadBranchSelected(this.presenter, (Unit) obj);
            case 1:
                return registerBankAccount(this.presenter, (AllParams) obj);
            default:
                return loadSelectedBranch(this.presenter, (Boolean) obj);
        }
    }

    /**
     * The Boolean argument is ignored; only the presenter is used.
     */
    private static final Observable loadSelectedBranch(BankRegistrationPresenterImpl bankRegistrationPresenterImpl, Boolean bldefaultSelect) {
        Intrinsics.checkNotNullParameter(bankRegistrationPresenterImpl, "this$0");

        return bankRegistrationPresenterImpl.myBankUseCase.getSelectedBranch().toObservable();
    }

    private static final Observable registerBankAccount(BankRegistrationPresenterImpl bankRegistrationPresenterImpl, AllParams allParams) {
        Intrinsics.checkNotNullParameter(bankRegistrationPresenterImpl, "this$0");

        // A null candidate gives a null id, otherwise its getId is boxed. Results are delivered on
        // the Android main thread, errors go to ActionFunction through ObservableOnErrorNext, and
        // each value is mapped with ValueFunction holding the same snapshot. The next step,
        // RegistrationFunction index 1, casts what arrives to AllParams.
        return new ObservableOnErrorNext<>(bankRegistrationPresenterImpl.myBankUseCase.registerBankAccount(allParams.bankCandidate == null ? null : Integer.valueOf(allParams.bankCandidate.getId()), allParams.bankBranchCandidate == null ? null : Integer.valueOf(allParams.bankBranchCandidate.getId()), allParams.bankAccountType, allParams.accountNumber, allParams.accountUserName).toObservable().observeOn(AndroidSchedulers.mainThread()), new ActionFunction(bankRegistrationPresenterImpl)).map(new ValueFunction(allParams));
    }

    private static final Observable loadBranchSelected(BankRegistrationPresenterImpl bankRegistrationPresenterImpl, Unit unit) {
        Intrinsics.checkNotNullParameter(bankRegistrationPresenterImpl, "this$0");

        return bankRegistrationPresenterImpl.myBankUseCase.isBankSearchable().toObservable();
    }

}
