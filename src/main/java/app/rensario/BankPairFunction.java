/*
 * Attaches a captured bank to whatever a request emitted, building kotlin Pairs with the bank
 * first. BankTransferFunction maps the bank list with kind 0 and the withdraw fee with kind 1.
 * Downstream code reads the bank with getFirst and the list or fee with getSecond. The bank may be
 * null, because the fee request accepts a null candidate.
 */
package app.rensario;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

public final class BankPairFunction implements Function {
    public BankPairFunction(Bank bank, int kind) {
        this.bank = bank;
        this.kind = kind;
    }

    // Pairs the bank with the loaded list or withdraw fee.
    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                {
                    Bank bank = this.bank;
                    List list = (List) o;
                    return new Pair<>(bank, list);
                }
            default:
                {
                    Bank bank = this.bank;
                    WithdrawFee fee = (WithdrawFee) o;
                    return new Pair<>(bank, fee);
                }
        }
    }

    public final Bank bank;
    public final int kind;
}
