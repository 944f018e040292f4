package app.rensario;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * The constructor ignores its argument, so FEE_MAPPER and STORE_PRESENT behave the same. apply
 * always returns the pair's fee, and test is true only for a non-null transaction.
 */
public final class ConvenienceStoreFeeFunctions implements Function, Predicate {
    public static final ConvenienceStoreFeeFunctions FEE_MAPPER = new ConvenienceStoreFeeFunctions(0);
    public static final ConvenienceStoreFeeFunctions STORE_PRESENT = new ConvenienceStoreFeeFunctions(1);

    public ConvenienceStoreFeeFunctions(int i) {
    }

    @Override
    public Object apply(Object obj) {
        Pair pair = (Pair) obj;
        WithdrawFee fee = (WithdrawFee) pair.getSecond();
        return fee;
    }

    @Override
    public boolean test(Object obj) {
        ConvenienceStoreTransaction transaction = (ConvenienceStoreTransaction) obj;
        boolean cond = transaction != null;
        return cond;
    }
}
