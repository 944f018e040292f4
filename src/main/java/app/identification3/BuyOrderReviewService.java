package app.identification3;

import jp.torreza.android.entity.application.appstorereview.BuyOrderReview;
import jp.torreza.android.entity.application.appstorereview.BuyOrderReviewId;
import jp.torreza.android.entity.application.appstorereview.StoreReviewStatus;

public interface BuyOrderReviewService {

    /**
     * Reads the current review. updateReviewStatus below changes the stored status for one
     * BuyOrderReviewId.
     */
    zd.m_2<BuyOrderReview> fetchBuyOrderReview();

    /**
     * 指定のBuyOrderReviewIdに対応するステータスを更新する。
     */
    zd.m_2<mk.o_2> updateReviewStatus(BuyOrderReviewId id, StoreReviewStatus status);
}
