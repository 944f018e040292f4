/*
 * Stores one Bank in a public field that starts null; setBank accepts null, and clear() returns
 * the field to that starting state.
 */
package app.formstate;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;

public final class BankHolderImpl implements BankHolder {
    public Bank bank;

    @Override
    public Bank getBank() {
        return bank;
    }

    @Override
    public void setBank(Bank bank) {
        this.bank = bank;
    }

    @Override
    public void clear() {
        this.bank = null;
    }
}
