/*
 * Immutable point on a price chart: a long timestamp paired with a Decimal price. equals compares
 * both fields. hashCode dereferences price, so price must be non-null, and the adapter ensures
 * this when it reads JSON.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import com.squareup.moshi.JsonClass;

import app.decimal.Decimal;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileChartResponse {

    public final long timestamp;

    public final Decimal price;

    public MobileChartResponse(long timestamp, Decimal price) {
        this.timestamp = timestamp;
        this.price = price;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileChartResponse)) {
            return false;
        }
        MobileChartResponse mobileChartResponse = (MobileChartResponse) obj;
        if (this.timestamp != mobileChartResponse.timestamp) {
            return false;
        }
        return Intrinsics.areEqual(this.price, mobileChartResponse.price);
    }

    @Override
    public int hashCode() {
        // For example, timestamp 2 contributes Long.hashCode(2)*31 = 62, and the price's hash is
        // then added to that.
        return this.price.hashCode() + (Long.hashCode(this.timestamp) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("MobileChartResponse(timestamp=");
        sb.append(this.timestamp);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(')');
        return sb.toString();
    }
}
