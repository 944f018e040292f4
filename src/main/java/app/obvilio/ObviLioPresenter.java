package app.obvilio;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

/**
 * An address book entry choice: holds the address picked last.
 */
public final class ObviLioPresenter {
    private CurrencyObviLio selectedAddress;

    public CurrencyObviLio getSelectedAddress() {
        return selectedAddress;
    }

    public void setSelectedAddress(CurrencyObviLio address) {
        this.selectedAddress = address;
    }
}
