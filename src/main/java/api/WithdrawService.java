package api;

import java.util.List;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAddBankRequest;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBankResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileWithdrawFeeResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileWithdrawHistoryDetailResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WithdrawService {

  @POST("withdraws_tf/delete_bank_account")
  zd.m_2<mk.o_2> deleteBankAccount(
      @Query(value = "id") int id
  );

  @POST("withdraws_tf/{withdrawId}/cancel")
  zd.m_2<mk.o_2> cancelWithdraw(
      @Path(value = "withdrawId") String withdrawId
  );

  @POST("withdraws_tf")
  zd.m_2<mk.o_2> requestWithdraw(
      @Query(value = "bank_account_id") int bankAccountId,
      @Query(value = "amount") int amount,
      @Query(value = "two_factor_password") String twoFactorPassword
  );

  @GET("withdraws_tf/{withdrawId}")
  zd.m_2<MobileWithdrawHistoryDetailResponse> fetchWithdraw(
      @Path(value = "withdrawId") String withdrawId
  );

  @POST("withdraws_tf/bank_accounts")
  zd.m_2<mk.o_2> addBankAccount(
      @Body MobileAddBankRequest mobileAddBankRequest
  );

  @GET("withdraws_tf/fee")
  zd.m_2<MobileWithdrawFeeResponse> fetchWithdrawFee();

  @GET("withdraws_tf/bank_accounts")
  zd.m_2<List<MobileBankResponse>> fetchBankAccounts(
      @Query(value = "abroad_bank_flag") boolean abroadBankFlag
  );
}
