package app.ekyc2;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import kotlin.Pair;

/**
 * After an account was deleted: whether it was the withdrawal's chosen account (the selected bank
 * has its id), paired with the deleted bank, (chosen, bank).
 */
public final class BankResultFunction implements Function<Bank, Pair<Boolean, Bank>> {
    public final Bank bank;

    public BankResultFunction(Bank bank) {
        this.bank = bank;
    }

    @Override
    public Pair<Boolean, Bank> apply(Bank selected) {
        return new Pair<>(selected.getId() == bank.getId(), bank);
    }
}
