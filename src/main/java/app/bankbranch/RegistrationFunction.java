/*
 * Flat-map step chosen by index. Index 0 turns a resume tick into the account type list from
 * myBankUseCase. Any other index turns an AllParams snapshot into the SMS number request from
 * accountUseCase, keeping the snapshot alongside the result for RegistrationConsumer.
 */
package app.bankbranch;

import app.deposit2.DepositBridgeFunction;
import app.deposit2.DepositLambda;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.internal.operators.observable.ObservableOnErrorNext;

public final class RegistrationFunction implements Function {

    public final BankRegistrationPresenterImpl presenter;

    /** 0: 口座種別の取得、それ以外: SMS 番号の取得 */
    public final int index;

    public RegistrationFunction(BankRegistrationPresenterImpl presenter, int i) {
        super();
        this.index = i;
        this.presenter = presenter;
    }


    @Override
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                return loadAccountTypes(this.presenter, (Unit) obj);
            default:
                return loadSmsNumber(this.presenter, (AllParams) obj);
        }
    }

    private static final Observable loadSmsNumber(BankRegistrationPresenterImpl presenter, AllParams allParams) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // Results are delivered on the Android main thread, and errors go to DepositBridgeFunction
        // through ObservableOnErrorNext. Each value is mapped with DepositLambda holding the
        // snapshot, and RegistrationConsumer later reads the result as a Pair of AllParams and
        // SmsNumber.
        return new ObservableOnErrorNext<>(presenter.accountUseCase.getSmsNumber().toObservable().observeOn(AndroidSchedulers.mainThread()), new DepositBridgeFunction(presenter)).map(new DepositLambda(allParams));

    }

    private static final Observable loadAccountTypes(BankRegistrationPresenterImpl presenter, Unit unit) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        // The Unit input is ignored; each resume triggers a fresh request.
        return (Observable) presenter.myBankUseCase.getAccountTypes().toObservable();
    }

}
