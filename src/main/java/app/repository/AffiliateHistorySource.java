/*
 * Fetches one page of affiliate history for a cursor from the remote AffiliateService and maps the
 * reply into the domain AffiliateHistory. Each call asks the shared ApiClientProvider for Retrofit
 * before building the service.
 */
package app.repository;

import api.AffiliateService;
import app.callbacks2.ResultMappingFunction;
import app.network2.ApiClientProvider;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.user.history.affiliate.AffiliateHistory;
import kotlin.jvm.internal.Intrinsics;

public final class AffiliateHistorySource implements AffiliateHistoryRepository {
    public final ApiClientProvider apiClient;

    public AffiliateHistorySource(ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    public Single<AffiliateHistory> getAffiliateHistory(long cursor) {
        // The cursor is passed through unchanged, and any network or server error reaches
        // subscribers as the Single's error.
        return this.apiClient.createRetrofit().create(AffiliateService.class).fetchAffiliateHistory(cursor).map(ResultMappingFunction.AFFILIATE_HISTORY_MAPPER);
    }
}
