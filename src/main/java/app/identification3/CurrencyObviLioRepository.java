/*
 * Reactive contract around CurrencyObviLio entries. It lists transfer entries, reads the default
 * and the selected entry, registers an address with a currency and label, relabels by an int key,
 * deletes an entry and checks whether an address is registered.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface CurrencyObviLioRepository {
    public Single<Boolean> isAddressRegistered();

    public Single<Unit> getAddressList();

    public Single<Unit> updateAddressLabel(int i, String label);

    public Single<Unit> registerAddress(String currency, String address, String label);

    public Single<List<CurrencyObviLio>> getTransferAddresses();

    public Single<CurrencyObviLio> getDefaultObviLio();

    public Single<CurrencyObviLio> getSelectedObviLio();

    public Single<Unit> deleteObviLio(CurrencyObviLio currencyObviLio);

    public Single<Unit> getDepositAddress(int i);
}
