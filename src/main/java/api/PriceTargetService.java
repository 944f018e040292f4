package api;

import java.util.List;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobilePriceAndPairRequest;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobilePriceTargetResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PriceTargetService {

  @DELETE("price_targets/{id}")
  zd.m_2<mk.o_2> deletePriceTarget(
      @Path(value = "id") long id
  );

  @POST("price_targets")
  zd.m_2<mk.o_2> createPriceTarget(
      @Body MobilePriceAndPairRequest priceAndPairRequest
  );

  @GET("price_targets")
  zd.m_2<List<MobilePriceTargetResponse>> fetchPriceTargets(
      @Query(value = "limit") String limit
  );
}
