package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBuyOrderReviewResponse;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StoreReviewService {

  @PUT("store_reviews/{id}")
  zd.m_2<mk.o_2> updateStoreReview(
      @Path(value = "id") int id,
      @Query(value = "status") String status
  );

  @GET("store_reviews")
  zd.m_2<MobileBuyOrderReviewResponse> fetchStoreReviews(
      @Query(value = "type") String orderType
  );
}
