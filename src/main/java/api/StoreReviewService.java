/*
 * Updates and lists store reviews.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBuyOrderReviewResponse;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface StoreReviewService {

  /**
   * The int id goes into the path of a PUT and the status as a query parameter.
   */
  @PUT("store_reviews/{id}")
  Single<Unit> updateStoreReview(
      @Path(value = "id") int id,
      @Query(value = "status") String status
  );

  /**
   * orderType is sent under the query name type.
   */
  @GET("store_reviews")
  Single<MobileBuyOrderReviewResponse> fetchStoreReviews(
      @Query(value = "type") String orderType
  );
}
