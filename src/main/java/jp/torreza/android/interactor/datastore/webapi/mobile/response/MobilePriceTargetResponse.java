/*
 * Immutable holder for one price target read from JSON. Its constructor rejects a null id or pair,
 * while price, decimalPrice and issuedAt may be null. The @Json annotations bind decimal_price,
 * issued_at and created_at to the camel-case parameters.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import app.decimal.Decimal;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(
    generateAdapter = true
)
public final class MobilePriceTargetResponse {
   public final String id;
   public final String pair;
   public final Decimal price;
   public final Decimal decimalPrice;
   public final boolean issued;
   /**
    * Boxed so that an absent or null issued_at can stay null, unlike the primitive createdAt.
    */
   public final Long issuedAt;
   public final long createdAt;

   public MobilePriceTargetResponse(String id, String pair, Decimal price, @Json(name = "decimal_price") Decimal decimalPrice, boolean issued, @Json(name = "issued_at") Long issuedAt, @Json(name = "created_at") long createdAt) {
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(pair, "pair");
      this.id = id;
      this.pair = pair;
      this.price = price;
      this.decimalPrice = decimalPrice;
      this.issued = issued;
      this.issuedAt = issuedAt;
      this.createdAt = createdAt;
   }
}
