/*
 * Fetches one affiliate history record by substituting the numeric operation id into the path, so
 * 42 requests affiliates/42.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAffiliateHistoryResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import io.reactivex.rxjava3.core.Single;

public interface AffiliateService {

  @GET("affiliates/{operationId}")
  Single<MobileAffiliateHistoryResponse> fetchAffiliateHistory(
      @Path(value = "operationId") long operationId
  );
}
