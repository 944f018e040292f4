/*
 * Wraps a single int identifier as a value type whose equality, hash and text form all come from
 * that int.
 */
package jp.torreza.android.entity.application.appstorereview;


import app.decimal.StringAppender;

public final class BuyOrderReviewId {
    public final int value;

    public BuyOrderReviewId(int value) {
        this.value = value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuyOrderReviewId)) {
            return false;
        }
        return this.value == ((BuyOrderReviewId) other).value;
    }

    public int hashCode() {
        // The int itself is the hash, so equal ids always hash alike; BuyOrderReview reads value
        // directly for its own hash.
        return this.value;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BuyOrderReviewId(value=");
        return StringAppender.appendAndBuild(builder, this.value, ')');
    }
}
