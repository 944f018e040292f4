package app.bank;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import kotlin.Pair;

/**
 * Pairs the bank the withdraw screen shows with the withdrawal fee loaded for it, bank first (used
 * by app.rensario.BankSelectFunction kind 0; WithdrawMappers.BANK_MAPPER and
 * WithdrawFormFunctions.FEE_LOADED take the pair apart again).
 */
public final class WithdrawFeeBankMapper implements Function<WithdrawFee, Pair<Bank, WithdrawFee>> {
    public final Bank bank;

    public WithdrawFeeBankMapper(Bank bank) {
        this.bank = bank;
    }

    @Override
    public Pair<Bank, WithdrawFee> apply(WithdrawFee fee) {
        return new Pair<>(bank, fee);
    }
}
