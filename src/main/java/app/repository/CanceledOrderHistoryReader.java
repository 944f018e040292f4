/*
 * Declares lookups of one exchange order's history by order id, with a separate method for the
 * canceled, complete and apply histories, each emitting a single result.
 */
package app.repository;

import jp.torreza.android.entity.domain.user.history.exchange.ExchangeApplyOrderHistory;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeCanceledOrderHistory;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeCompleteOrderHistory;
import io.reactivex.rxjava3.core.Single;

public interface CanceledOrderHistoryReader {
    Single<ExchangeCanceledOrderHistory> getCanceledOrderHistory(long orderId);
    Single<ExchangeCompleteOrderHistory> getCompleteOrderHistory(long orderId);
    Single<ExchangeApplyOrderHistory> getApplyOrderHistory(long orderId);

}
