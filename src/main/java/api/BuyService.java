/*
 * Reads a past buy order by operation id, quotes a buy rate for a pair and price, and places a buy
 * order. Quoting and ordering are separate calls, so a quote does not place anything.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBuyOrderHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBuySellRateResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface BuyService {

  @GET("buys/{operationId}")
  Single<MobileBuyOrderHistoryResponse> fetchBuyOrderHistory(
      @Path(value = "operationId") long operationId
  );

  /**
   * A buy quote is keyed by pair and price, while the sell quote in SellService is keyed by pair
   * and amount.
   */
  @GET("buys/rate")
  Single<MobileBuySellRateResponse> fetchBuyRate(
      @Query(value = "pair") String pair,
      @Query(value = "price") String price
  );

  /**
   * amount, price and pair are all Strings, so decimal values reach the server exactly as the
   * caller formatted them.
   */
  @POST("buys/buy")
  Single<Unit> placeBuyOrder(
      @Query(value = "amount") String amount,
      @Query(value = "price") String price,
      @Query(value = "pair") String pair
  );
}
