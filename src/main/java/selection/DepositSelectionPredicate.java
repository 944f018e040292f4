package selection;

import io.reactivex.rxjava3.functions.Predicate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.DepositWithdrawType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

/** Lets through the selected history rows that are deposits (they open their detail directly). */
public final class DepositSelectionPredicate implements Predicate<SelroLin> {
    public static final DepositSelectionPredicate INSTANCE = new DepositSelectionPredicate();

    @Override
    public boolean test(SelroLin history) {
        return history.type == DepositWithdrawType.DEPOSIT;
    }
}
