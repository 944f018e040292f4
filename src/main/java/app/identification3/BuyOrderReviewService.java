/*
 * Declares the two asynchronous operations on a buy-order review record: fetching it, and writing
 * a StoreReviewStatus for a given id, which completes with Unit.
 */
package app.identification3;

import jp.torreza.android.entity.application.appstorereview.BuyOrderReview;
import jp.torreza.android.entity.application.appstorereview.BuyOrderReviewId;
import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

public interface BuyOrderReviewService {

    Single<BuyOrderReview> fetchBuyOrderReview();

    /**
     * 指定のBuyOrderReviewIdに対応するステータスを更新する。
     */
    Single<Unit> updateReviewStatus(BuyOrderReviewId id, StoreReviewStatus status);
}
