/*
 * Holds a price and a pair. Moshi generates its adapter, which maps the JSON keys price and pair
 * to these fields unchanged.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonClass;

@JsonClass(
    generateAdapter = true
)
public final class MobilePriceAndPairRequest {
   public final double price;
   public final String pair;

   public MobilePriceAndPairRequest(double price, String pair) {
      this.price = price;
      this.pair = pair;
   }
}
