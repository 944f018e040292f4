package detailselection;

import io.reactivex.rxjava3.functions.Predicate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.DepositWithdrawType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;

/** Lets through the selected history rows that are withdrawals (their detail is fetched first). */
public final class WithdrawSelectionPredicate implements Predicate<SelroLin> {
    public static final WithdrawSelectionPredicate INSTANCE = new WithdrawSelectionPredicate();

    @Override
    public boolean test(SelroLin history) {
        return history.type == DepositWithdrawType.WITHDRAW;
    }
}
