package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileExchangeApplyOrderHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileExchangeCanceledOrderHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileExchangeCompleteOrderHistoryResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ExchangeService {

  @GET("exchanges/canceled_order/{operationId}")
  zd.m_2<MobileExchangeCanceledOrderHistoryResponse> fetchCanceledExchangeOrder(
      @Path(value = "operationId") long operationId
  );

  @GET("exchanges/completed_order/{operationId}")
  zd.m_2<MobileExchangeCompleteOrderHistoryResponse> fetchCompletedExchangeOrder(
      @Path(value = "operationId") long operationId
  );

  @GET("exchanges/applied_order/{operationId}")
  zd.m_2<MobileExchangeApplyOrderHistoryResponse> fetchAppliedExchangeOrder(
      @Path(value = "operationId") long operationId
  );
}
