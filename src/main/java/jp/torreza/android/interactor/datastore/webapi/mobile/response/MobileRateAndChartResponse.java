/*
 * Immutable record holding a code, a name, a time, a rate, two optional volatility strings and a
 * list of chart points, bound to JSON by a Moshi-generated adapter. equals, hashCode and toString
 * cover all seven fields, and the two nullable strings are handled explicitly in each.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
    generateAdapter = true
)
public final class MobileRateAndChartResponse {
   public final String code;
   public final String name;
   public final long datetime;
   public final String rate;
   public final String volatility;
   public final String volatilityPercent;
   public final List<MobileRateAndChartLineResponse> histories;

   /**
    * code, name, rate and histories must be non-null, while volatility and volatilityPercent may
    * be null. The histories list is stored as passed.
    */
   public MobileRateAndChartResponse(String code, String name, @Json(name = "time") long datetime, String rate, String volatility, @Json(name = "volatility_percent") String volatilityPercent, List<MobileRateAndChartLineResponse> histories) {
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(rate, "rate");
      Intrinsics.checkNotNullParameter(histories, "histories");
      this.code = code;
      this.name = name;
      this.datetime = datetime;
      this.rate = rate;
      this.volatility = volatility;
      this.volatilityPercent = volatilityPercent;
      this.histories = histories;
   }

   /**
    * Builds a new instance from all seven arguments, with the same null rules as the constructor.
    * No argument defaults to this object's current value.
    */
   public final MobileRateAndChartResponse copy(String code, String name, @Json(name="time") long datetime, String rate, String volatility, @Json(name="volatility_percent") String volatilityPercent, List<MobileRateAndChartLineResponse> histories) {
      Intrinsics.checkNotNullParameter(code, "code");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(rate, "rate");
      Intrinsics.checkNotNullParameter(histories, "histories");
      return new MobileRateAndChartResponse(code, name, datetime, rate, volatility, volatilityPercent, histories);
   }

   /**
    * The same reference returns true at once. Otherwise the fields are compared in declaration
    * order, strings via Intrinsics.areEqual and histories by the list's own equals, which compares
    * the points element by element in order.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof MobileRateAndChartResponse)) {
            return false;
         }

         MobileRateAndChartResponse response = (MobileRateAndChartResponse)other;
         if (!Intrinsics.areEqual(this.code, response.code)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.name, response.name)) {
            return false;
         }

         if (this.datetime != response.datetime) {
            return false;
         }

         if (!Intrinsics.areEqual(this.rate, response.rate)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.volatility, response.volatility)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.volatilityPercent, response.volatilityPercent)) {
            return false;
         }

         if (!Intrinsics.areEqual(this.histories, response.histories)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Folds the fields with multiplier 31 in declaration order, so equal objects hash equally. A
    * null volatility or volatilityPercent contributes 0.
    */
   public int hashCode() {
      int result = this.code.hashCode();
      result = (((result * 31 + this.name.hashCode()) * 31 + Long.hashCode(this.datetime)) * 31 + this.rate.hashCode()) * 31;
      String value = this.volatility;
      int valueHash;
      if (value == null) {
         valueHash = 0;
      } else {
         valueHash = value.hashCode();
      }

      // For example, with volatility null, valueHash is 0, so this step only multiplies the
      // running result by 31.
      result = (result + valueHash) * 31;
      value = this.volatilityPercent;
      valueHash = 0;
      if (value != null) {
         valueHash = value.hashCode();
      }

      // histories hashes through List.hashCode, which combines each point's hashCode.
      return (result + valueHash) * 31 + this.histories.hashCode();
   }

   /**
    * histories is rendered by the list's toString, which uses each point's toString.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("MobileRateAndChartResponse(code=").append(this.code).append(", name=").append(this.name).append(", datetime=").append(this.datetime).append(", rate=").append(this.rate).append(", volatility=").append(this.volatility).append(", volatilityPercent=").append(this.volatilityPercent).append(", histories=");
      builder.append(this.histories);
      builder.append(')');
      return builder.toString();
   }
}
