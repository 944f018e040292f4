/*
 * Contract for loading a buy-order review and for updating the store review status of one order by
 * its id, with each result delivered through a Single.
 */
package app.repository;

import org.jetbrains.annotations.NotNull;

import jp.torreza.android.entity.application.appstorereview.BuyOrderReview;
import jp.torreza.android.entity.application.appstorereview.BuyOrderReviewId;
import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface BuyOrderReviewRepository2 {

    Single<BuyOrderReview> get();

    Single<Unit> updateReviewStatus(@NotNull BuyOrderReviewId orderId, @NotNull StoreReviewStatus status);
}
