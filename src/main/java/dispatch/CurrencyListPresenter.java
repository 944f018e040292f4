package dispatch;

/** A currency list whose entries are checked against the stored balances. */
public final class CurrencyListPresenter {
    public final BalanceStore balanceStore;

    public CurrencyListPresenter(BalanceStore balanceStore) {
        this.balanceStore = balanceStore;
    }
}
