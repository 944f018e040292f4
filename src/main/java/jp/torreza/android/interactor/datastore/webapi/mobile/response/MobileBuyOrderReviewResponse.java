/*
 * Immutable pair of an int id and a boolean require flag, with a Moshi-generated adapter and
 * value-based equals, hashCode and toString.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class MobileBuyOrderReviewResponse {
    public final int id;
    public final boolean require;

    public MobileBuyOrderReviewResponse(int id, boolean require) {
        this.id = id;
        this.require = require;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileBuyOrderReviewResponse)) {
            return false;
        }
        MobileBuyOrderReviewResponse mobileBuyOrderReviewResponse = (MobileBuyOrderReviewResponse) obj;
        // Both fields are primitives, so they are compared directly with == and need no null
        // handling.
        return this.id == mobileBuyOrderReviewResponse.id && this.require == mobileBuyOrderReviewResponse.require;
    }

    @Override
    public int hashCode() {
        int i = this.id * 31;
        boolean flag = this.require;
        if (flag) {
            flag = true;
        }
        return i + (flag ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("MobileBuyOrderReviewResponse(id=");
        builder.append(this.id);
        builder.append(", require=");
        // appends require and the closing parenthesis
        return StringAppender.appendValue(builder, this.require);
    }
}
