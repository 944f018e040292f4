package app.obvilio;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

/**
 * An address book entry choice: holds the address picked last. Written from its one user, DispatchAdapter (the merged dispatch class of app.identification), with only the members that class reads; no screen builds it yet.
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
