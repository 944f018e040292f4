package app.repository;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import kotlin.Unit;

/**
 * Selected bank holder. isBankSelected returns directly, unlike the other members.
 */
public interface BankSelectionRepository {
    zd.m_2<Bank> getSelectedBank();

    boolean isBankSelected();

    zd.m_2<Unit> setSelectedBank(Bank bank);

    zd.m_2<Unit> clear();
}
