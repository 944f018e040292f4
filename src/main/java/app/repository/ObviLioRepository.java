/*
 * Declares remote operations on ObviLio entries: add one by name, address and tag, delete one or
 * rename it by int id, and list them as CurrencyObviLio.
 */
package app.repository;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface ObviLioRepository {
    Single<Unit> addObviLio(String name, String address, String tag);

    Single<Unit> deleteObviLio(int address);

    Single<List<CurrencyObviLio>> getTransferAddresses();

    Single<Unit> updateObviLio(int id, String name);
}
