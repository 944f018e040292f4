package app.repository;

import org.jetbrains.annotations.NotNull;

import jp.torreza.android.entity.application.appstorereview.BuyOrderReview;
import jp.torreza.android.entity.application.appstorereview.BuyOrderReviewId;
import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;

public interface BuyOrderReviewRepository2 {

    zd.m_2<BuyOrderReview> get();

    zd.m_2<mk.o_2> updateReviewStatus(@NotNull BuyOrderReviewId orderId, @NotNull StoreReviewStatus status);
}
