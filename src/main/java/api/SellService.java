/*
 * Reads a past sell order by operation id, quotes a sell rate and places a sell order.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBuySellRateResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSellOrderHistoryResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface SellService {
  @GET("sells/{operationId}")
  Single<MobileSellOrderHistoryResponse> fetchSellOrderHistory(
      @Path(value = "operationId") long operationId
  );

  /**
   * Sell quotes are keyed by amount, while buy quotes are keyed by price.
   */
  @GET("sells/rate")
  Single<MobileBuySellRateResponse> fetchSellRate(
      @Query(value = "pair") String pair,
      @Query(value = "amount") String amount
  );

  /**
   * Has the same query names and order as placeBuyOrder and differs only in path.
   */
  @POST("sells/sell")
  Single<Unit> placeSellOrder(
      @Query(value = "amount") String amount,
      @Query(value = "price") String price,
      @Query(value = "pair") String pair
  );
}
