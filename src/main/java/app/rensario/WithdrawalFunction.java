/*
 * Two steps of the withdraw presenter, chosen by kind. Kind 0 turns an incoming Boolean into the
 * account use case's user status request. Any other kind checks an entered amount against a
 * withdrawal amount through the repository.
 */
package app.rensario;

import amount.AmountFactory;
import app.decimal.Decimal;
import app.identification3.TransferApiGateway;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

public final class WithdrawalFunction implements Function {
    public WithdrawalFunction(WithdrawPresenterImpl presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    public final WithdrawPresenterImpl presenter;

    public final int kind;

    @Override
    public final Object apply(Object it) {
        switch (kind) {
            case 0:
                {
                    WithdrawPresenterImpl presenter = this.presenter;
                    Boolean granted = (Boolean) it;
                    return presenter.accountUseCase.getUserStatus().toObservable();
                }
            default:
                {
                    WithdrawPresenterImpl presenter = this.presenter;
                    Pair pair = (Pair) it;
                    Integer inputAmount = (Integer) pair.getFirst();
                    Decimal withdrawalAmount = (Decimal) pair.getSecond();
                    TransferApiGateway transferApiGateway = presenter.repository;
                    // The entered Integer is converted to a Decimal so both arguments of the check
                    // share one type. For example, a pair of 5000 and a Decimal passes
                    // AmountFactory.fromInt(5000) as the first argument.
                    Decimal amount = AmountFactory.fromInt(inputAmount);
                    return transferApiGateway.isAmountWithinLimit(amount, withdrawalAmount).toObservable();
                }
        }
    }
}
