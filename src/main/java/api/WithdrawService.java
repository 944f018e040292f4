/*
 * Handles fiat withdrawals: registering, listing and deleting bank accounts, reading the fee,
 * requesting a withdrawal with a two-factor password, and reading or cancelling a withdrawal by
 * its String id.
 */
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
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface WithdrawService {

  /**
   * Deletes through POST with the int id as a query parameter, not in the path.
   */
  @POST("withdraws_tf/delete_bank_account")
  Single<Unit> deleteBankAccount(
      @Query(value = "id") int id
  );

  /**
   * The String withdrawId is placed into the path, for example withdraws_tf/abc/cancel.
   */
  @POST("withdraws_tf/{withdrawId}/cancel")
  Single<Unit> cancelWithdraw(
      @Path(value = "withdrawId") String withdrawId
  );

  /**
   * bankAccountId and amount are primitive ints, so both are always sent and amounts are whole
   * units.
   */
  @POST("withdraws_tf")
  Single<Unit> requestWithdraw(
      @Query(value = "bank_account_id") int bankAccountId,
      @Query(value = "amount") int amount,
      @Query(value = "two_factor_password") String twoFactorPassword
  );

  @GET("withdraws_tf/{withdrawId}")
  Single<MobileWithdrawHistoryDetailResponse> fetchWithdraw(
      @Path(value = "withdrawId") String withdrawId
  );

  @POST("withdraws_tf/bank_accounts")
  Single<Unit> addBankAccount(
      @Body MobileAddBankRequest mobileAddBankRequest
  );

  @GET("withdraws_tf/fee")
  Single<MobileWithdrawFeeResponse> fetchWithdrawFee();

  /**
   * The boolean is sent as "true" or "false", choosing which set of accounts is returned.
   */
  @GET("withdraws_tf/bank_accounts")
  Single<List<MobileBankResponse>> fetchBankAccounts(
      @Query(value = "abroad_bank_flag") boolean abroadBankFlag
  );
}
