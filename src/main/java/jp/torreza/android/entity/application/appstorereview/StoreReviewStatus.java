/*
 * Enumerates four statuses, each combining positive or negative with reviewed or canceled.
 */
package jp.torreza.android.entity.application.appstorereview;

public enum StoreReviewStatus {
    POSITIVE_REVIEWED,
    POSITIVE_CANCELED,
    NEGATIVE_REVIEWED,
    NEGATIVE_CANCELED
}
