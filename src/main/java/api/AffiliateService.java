package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAffiliateHistoryResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AffiliateService {

  @GET("affiliates/{operationId}")
  zd.m_2<MobileAffiliateHistoryResponse> fetchAffiliateHistory(
      @Path(value = "operationId") long operationId
  );
}
