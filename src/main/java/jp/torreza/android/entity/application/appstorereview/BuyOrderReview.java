/*
 * Pairs a review identifier with a flag for whether a review is required, as a value compared by
 * both fields.
 */
package jp.torreza.android.entity.application.appstorereview;


import app.decimal.StringAppender;

import kotlin.jvm.internal.Intrinsics;

public final class BuyOrderReview {
    public final BuyOrderReviewId id;
    public final boolean require;

    /**
     * The id is not null-checked. hashCode reads id.value, so it throws on a null id, while equals
     * and toString still accept one.
     */
    public BuyOrderReview(BuyOrderReviewId id, boolean require) {
        this.id = id;
        this.require = require;
    }

    public int hashCode() {
        // The hash is id.value times 31, plus 1 when require is true. For example, id 3 with
        // require true gives 94.
        int hashCode = this.id.value * 31;
        boolean require = this.require;
        return hashCode + (require ? 1 : 0);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuyOrderReview)) {
            return false;
        }
        BuyOrderReview buyOrderReview = (BuyOrderReview) other;
        return Intrinsics.areEqual(this.id, buyOrderReview.id) && this.require == buyOrderReview.require;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("BuyOrderReview(id=");
        builder.append(this.id);
        builder.append(", require=");
        return StringAppender.appendAndBuild(builder, this.require, ')');
    }
}
