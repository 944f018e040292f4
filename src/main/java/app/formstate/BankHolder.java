/*
 * Declares a slot holding one Bank that can be read, replaced or cleared.
 */
package app.formstate;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;

public interface BankHolder {
    Bank getBank();
    void setBank(Bank bank);
    void clear();
}
