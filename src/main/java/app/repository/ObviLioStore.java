/*
 * Storage contract for one currency address entry: a presence check, plus Single-based read, save
 * and clear.
 */
package app.repository;

import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import kotlin.Unit;

public interface ObviLioStore {

    boolean hasAddress();

    Single<CurrencyObviLio> observeAddress();

    Single<Unit> saveAddress(CurrencyObviLio addr);

    Single<Unit> clear();
}
