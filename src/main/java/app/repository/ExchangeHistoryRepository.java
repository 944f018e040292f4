/*
 * Fetches a user's canceled, completed and applied exchange order records by id. Each method gets
 * an ExchangeService from the provider's createRetrofit() and maps the raw response into a domain
 * history type with a shared mapper function. No service instance is kept between calls.
 */
package app.repository;

import api.ExchangeService;
import app.dispatch3.CanceledOrderMapper;
import app.veldaria.ui.SwitchFunction;
import app.network2.ApiClientProvider;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeApplyOrderHistory;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeCanceledOrderHistory;
import jp.torreza.android.entity.domain.user.history.exchange.ExchangeCompleteOrderHistory;

public final class ExchangeHistoryRepository implements CanceledOrderHistoryReader {

    public final ApiClientProvider apiClient;

    public ExchangeHistoryRepository(ApiClientProvider apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public Single<ExchangeCanceledOrderHistory> getCanceledOrderHistory(long id) {
        // The service is built again on every call, so a change to what the provider returns
        // applies to the next request.
        return apiClient.createRetrofit().create(ExchangeService.class).fetchCanceledExchangeOrder(id)
                .map(CanceledOrderMapper.INSTANCE);
    }

    @Override
    public Single<ExchangeCompleteOrderHistory> getCompleteOrderHistory(long orderId) {
        ExchangeService exchangeService = apiClient.createRetrofit().create(ExchangeService.class);
        return exchangeService.fetchCompletedExchangeOrder(orderId)
                .map(SwitchFunction.KIND_5);
    }

    @Override
    public Single<ExchangeApplyOrderHistory> getApplyOrderHistory(long orderId) {
        ExchangeService exchangeService = apiClient.createRetrofit().create(ExchangeService.class);
        return exchangeService.fetchAppliedExchangeOrder(orderId)
                .map(ExchangeMapper.EXCHANGE_APPLY_ORDER);
    }
}
