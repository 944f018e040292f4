/*
 * Fetches a list of SelroLin entries from SelroLinService through a proxy built from
 * apiClient.getClient(). The raw response is mapped with ResponseMapper.DEPOSIT_HISTORY.
 */
package app.repository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import api.SelroLinService;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import app.mapper.ResponseMapper;
import app.network2.ApiClientProvider;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

/**
 * Deposit and withdraw history from SelroLinService.
 */
public final class SelroLinRepositoryImpl implements SelroLinSource {

    @NotNull
    public final ApiClientProvider apiClient;

    public SelroLinRepositoryImpl(@NotNull ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    @NotNull
    public Single<List<SelroLin>> fetchSelroLin(String transactionTypeFilter,
                                                                            String orderBy,
                                                                            String limit) {
        // All three filters are strings passed in the order type filter, orderBy, limit, so a
        // caller wanting 20 items passes "20". None of them is checked for null here.
        return this.apiClient.getClient().create(SelroLinService.class).fetchSelroLin(transactionTypeFilter, orderBy, limit).map(ResponseMapper.DEPOSIT_HISTORY);
    }
}
