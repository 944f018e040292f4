package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBuySellRateResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSellOrderHistoryResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SellService {
  @GET("sells/{operationId}")
  zd.m_2<MobileSellOrderHistoryResponse> fetchSellOrderHistory(
      @Path(value = "operationId") long operationId
  );

  @GET("sells/rate")
  zd.m_2<MobileBuySellRateResponse> fetchSellRate(
      @Query(value = "pair") String pair,
      @Query(value = "amount") String amount
  );

  @POST("sells/sell")
  zd.m_2<mk.o_2> placeSellOrder(
      @Query(value = "amount") String amount,
      @Query(value = "price") String price,
      @Query(value = "pair") String pair
  );
}
