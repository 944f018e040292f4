/*
 * Value type for one chart point: a timestamp and a price. Its Moshi-generated JSON binding uses
 * the keys timestamp and price, and equals, hashCode and toString are based on the fields.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import app.decimal.Decimal;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
    generateAdapter = true
)
public final class MobileRateAndChartLineResponse {
   public final long timestamp;
   public final Decimal price;

   public MobileRateAndChartLineResponse(long timestamp, Decimal price) {
      this.timestamp = timestamp;
      this.price = price;
   }

   /**
    * Two points are equal when their timestamps match and their prices are equal under
    * Intrinsics.areEqual, which also counts two nulls as equal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MobileRateAndChartLineResponse)) {
         return false;
      } else {
         MobileRateAndChartLineResponse response = (MobileRateAndChartLineResponse)other;
         if (this.timestamp != response.timestamp) {
            return false;
         } else {
            return Intrinsics.areEqual(this.price, response.price);
         }
      }
   }

   /**
    * Combines the same fields that equals compares. For example, timestamp 1 has Long.hashCode 1,
    * so the result is 31 plus the price's hash.
    */
   public int hashCode() {
      return Long.hashCode(this.timestamp) * 31 + this.price.hashCode();
   }

   public String toString() {
      return new StringBuilder("MobileRateAndChartLineResponse(timestamp=").append(this.timestamp).append(", price=").append(this.price).append(')').toString();
   }
}
