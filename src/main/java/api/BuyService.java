package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBuyOrderHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBuySellRateResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BuyService {

  @GET("buys/{operationId}")
  zd.m_2<MobileBuyOrderHistoryResponse> fetchBuyOrderHistory(
      @Path(value = "operationId") long operationId
  );

  @GET("buys/rate")
  zd.m_2<MobileBuySellRateResponse> fetchBuyRate(
      @Query(value = "pair") String pair,
      @Query(value = "price") String price
  );

  @POST("buys/buy")
  zd.m_2<mk.o_2> placeBuyOrder(
      @Query(value = "amount") String amount,
      @Query(value = "price") String price,
      @Query(value = "pair") String pair
  );
}
