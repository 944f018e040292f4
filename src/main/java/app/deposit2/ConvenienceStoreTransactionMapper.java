/*
 * Supplies the two functions that feed the presenter's cancel chain. One asks the router for a
 * Boolean answer per press; the other swaps an answer that passed the filters for the current
 * transaction.
 */
package app.deposit2;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

// index 0 maps to the current transaction; any other index asks the router and emits its answer.
public final class ConvenienceStoreTransactionMapper implements Function {

    public final ConvenienceStoreDepositPresenterImpl presenter;

    public final int index;

    @Override
    public final Object apply(Object value) {

        switch (index) {


            case 0:
                ConvenienceStoreDepositPresenterImpl owner = this.presenter;
                // The Boolean itself is ignored, because the presenter's filters before this step
                // have already decided whether to go on.
                Boolean confirmed = (Boolean) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ConvenienceStoreTransaction transaction = owner.getTransaction();
                // Throws NullPointerException when the args held no transaction, which ends the
                // stream with an error.
                Intrinsics.checkNotNull(transaction);
                return transaction;
            default:
                owner = this.presenter;
                Unit unit = (Unit) value;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A Single yields exactly one Boolean, so each press produces one value
                // downstream.
                Single answer = owner.router.observeProcessing();
                return answer.toObservable();
        }

    }

    public ConvenienceStoreTransactionMapper(ConvenienceStoreDepositPresenterImpl presenter, int index) {
        this.index = index;
        this.presenter = presenter;
    }
}
