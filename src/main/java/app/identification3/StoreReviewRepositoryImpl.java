package app.identification3;

import app.repository.BuyOrderReviewRepository2;
import app.repository.RemoteConfigReader;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.application.appstorereview.BuyOrderReview;
import jp.torreza.android.entity.application.appstorereview.BuyOrderReviewId;
import jp.torreza.android.entity.application.appstorereview.RemoteConfigKey;
import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The store-review use case of the buy screen (SellPresenter's storeReviewUseCase): the server's
 * buy-order review, asked for only while the remote config flag IS_SHOW_BUY_REVIEW is on (with the
 * flag off the review comes back as not required), and the user's answer sent back to the server.
 */
public final class StoreReviewRepositoryImpl implements BuyOrderReviewService {
    public final BuyOrderReviewRepository2 storeReviewRepository;
    public final RemoteConfigReader remoteConfigRepository;

    public StoreReviewRepositoryImpl(BuyOrderReviewRepository2 storeReviewRepository, RemoteConfigReader remoteConfigRepository) {
        Intrinsics.checkNotNullParameter(storeReviewRepository, "storeReviewRepository");
        Intrinsics.checkNotNullParameter(remoteConfigRepository, "remoteConfigRepository");
        this.storeReviewRepository = storeReviewRepository;
        this.remoteConfigRepository = remoteConfigRepository;
    }

    @Override
    public Single<BuyOrderReview> fetchBuyOrderReview() {
        return Single.zip(storeReviewRepository.get(),
                remoteConfigRepository.getRemoteConfigFlag(RemoteConfigKey.IS_SHOW_BUY_REVIEW),
                (review, show) -> show ? review : new BuyOrderReview(review.id, false));
    }

    @Override
    public Single<Unit> updateReviewStatus(BuyOrderReviewId id, StoreReviewStatus status) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(status, "status");
        return storeReviewRepository.updateReviewStatus(id, status);
    }
}
