/*
 * Fetches the payment history for one card from CardPaymentService and maps the response into a
 * CardPaymentHistory. A new service proxy is built from the API client on each call.
 */
package app.repository;

import api.CardPaymentService;
import app.callbacks.ResponseMapper;
import app.network2.ApiClientProvider;
import jp.torreza.android.entity.domain.user.history.cardpayment.CardPaymentHistory;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class CardPaymentRepository implements CardPaymentRepository2 {
    public final ApiClientProvider apiClient;

    public CardPaymentRepository(ApiClientProvider apiClientProvider) {
        Intrinsics.checkNotNullParameter(apiClientProvider, "apiClient");
        this.apiClient = apiClientProvider;
    }

    @Override
    public Single<CardPaymentHistory> getCardPaymentHistory(long cardId) {
        // cardId is sent unchanged. The mapper is ResponseMapper.cardPaymentHistory from app.callbacks, not a
        // same-named class from another package.
        return apiClient.createRetrofit().create(CardPaymentService.class).fetchCardPaymentHistory(cardId).map(ResponseMapper.cardPaymentHistory);
    }

}
