package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSendFeeResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTransferHistoryResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTransferListResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTransferRequest;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TransferService {
  @GET("transfers/{operationId}")
  zd.m_2<MobileTransferHistoryResponse> fetchTransfer(
      @Path(value = "operationId") long operationId
  );

  @GET("transfers/list")
  zd.m_2<MobileTransferListResponse> fetchTransferList();

  @GET("sends/fee")
  zd.m_2<MobileSendFeeResponse> fetchSendFee();

  @POST("transfers")
  zd.m_2<mk.o_2> createTransfer(
      @Body MobileTransferRequest mobileTransferRequest
  );
}
