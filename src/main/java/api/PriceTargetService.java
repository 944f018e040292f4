/*
 * Creates, lists and deletes price targets; creation sends a price-and-pair body.
 */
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
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface PriceTargetService {

  /**
   * The long id goes into the path of a DELETE, for example price_targets/12.
   */
  @DELETE("price_targets/{id}")
  Single<Unit> deletePriceTarget(
      @Path(value = "id") long id
  );

  @POST("price_targets")
  Single<Unit> createPriceTarget(
      @Body MobilePriceAndPairRequest priceAndPairRequest
  );

  /**
   * limit is a String, so a null limit is left out of the query.
   */
  @GET("price_targets")
  Single<List<MobilePriceTargetResponse>> fetchPriceTargets(
      @Query(value = "limit") String limit
  );
}
