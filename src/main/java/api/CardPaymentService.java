package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileCardPaymentHistoryResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CardPaymentService {
  @GET("card_payments/{operationId}")
  zd.m_2<MobileCardPaymentHistoryResponse> fetchCardPaymentHistory(
      @Path(value = "operationId") long operationId
  );
}
