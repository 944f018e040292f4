package app.identification3;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;

public interface DepositBankAccountService {

    /**
     * A single read call; this interface offers no way to change the account.
     */
    zd.m_2<DepositBankAccount> fetchDepositBankAccount();
}
