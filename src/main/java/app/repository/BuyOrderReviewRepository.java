/*
 * Reads and updates the user's buy-order store-review state through StoreReviewService. get
 * fetches reviews of kind "buy_order" and maps them to a BuyOrderReview. updateReviewStatus turns
 * a StoreReviewStatus into one of two status strings and sends it with the review id.
 */
package app.repository;

import api.StoreReviewService;
import app.callbacks2.ResultMappingFunction;
import app.network2.ApiClientProvider;
import kotlin.NoWhenBranchMatchedException;
import jp.torreza.android.entity.application.appstorereview.BuyOrderReview;
import jp.torreza.android.entity.application.appstorereview.BuyOrderReviewId;
import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class BuyOrderReviewRepository implements BuyOrderReviewRepository2 {
    public final ApiClientProvider apiClient;

    public BuyOrderReviewRepository(ApiClientProvider apiClientProvider) {
        Intrinsics.checkNotNullParameter(apiClientProvider, "apiClient");
        this.apiClient = apiClientProvider;
    }

    @Override
    public Single<Unit> updateReviewStatus(BuyOrderReviewId storeReviewId, StoreReviewStatus storeReviewStatus) {
        // A new service proxy is built from createRetrofit() on every call; nothing is cached in
        // this class.
        StoreReviewService storeReviewService = this.apiClient.createRetrofit().create(StoreReviewService.class);
        int value = storeReviewId.value;

        // The empty starting value is never sent: each switch branch either overwrites it or
        // throws.
        String str = "";
        // Mapping is by ordinal, so ordinals 0 and 2 both send "reviewed" and 1 and 3 both send
        // "canceled"; reordering or adding enum constants changes what is sent, and any other
        // ordinal throws NoWhenBranchMatchedException.
        switch (storeReviewStatus.ordinal()) {
            case 0:
                str = "reviewed";
                break;
            case 1:
                str = "canceled";
                break;
            case 2:
                str = "reviewed";
                break;
            case 3:
                str = "canceled";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return storeReviewService.updateStoreReview(value, str);
    }

    @Override
    public Single<BuyOrderReview> get() {
        Object storeReviewService = apiClient.createRetrofit().create(StoreReviewService.class);
        Intrinsics.checkNotNullExpressionValue(storeReviewService, "apiClient.getClient().cr…reReviewApis::class.java)");
        // The "buy_order" kind is fixed here, and the mapping step runs on the fetched response.
        return ((StoreReviewService) storeReviewService).fetchStoreReviews("buy_order").map(ResultMappingFunction.BUY_ORDER_REVIEW_MAPPER);
    }
}
