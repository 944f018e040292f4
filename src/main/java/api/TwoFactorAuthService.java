/*
 * Sets up two-factor auth: generate produces the setup data, confirmTwoFactorAuthCode posts a code
 * back, and fetchTwoFactorSetting reads the current setting.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTwoFactorAuthGenerateResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTwoFactorSettingResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface TwoFactorAuthService {

  /**
   * Emits only Unit, so whether the code was accepted shows up as success or an error.
   */
  @POST("two_factor_auth/confirm_auth_code")
  Single<Unit> confirmTwoFactorAuthCode(
      @Query(value = "auth_code") String authCode
  );

  @GET("two_factor_auth/generate")
  Single<MobileTwoFactorAuthGenerateResponse> generateTwoFactorAuthCode();

  @GET("two_factor_auth/confirm_setting")
  Single<MobileTwoFactorSettingResponse> fetchTwoFactorSetting();
}
