/*
 * Declares asynchronous access to the stored sort order, its labels as text-and-number pairs, and
 * the raw mobile rate responses.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;
import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface SortOrderRepository {
    Single<List<Pair<String, Integer>>> getOrderLabels();

    Single<SortOrder> getOrder();

    Single<List<MobileRateResponse>> getMobileRates();

    Single<Unit> setOrder(SortOrder sortOrder);
}
