package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTwoFactorAuthGenerateResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTwoFactorSettingResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TwoFactorAuthService {

  @POST("two_factor_auth/confirm_auth_code")
  zd.m_2<mk.o_2> confirmTwoFactorAuthCode(
      @Query(value = "auth_code") String authCode
  );

  @GET("two_factor_auth/generate")
  zd.m_2<MobileTwoFactorAuthGenerateResponse> generateTwoFactorAuthCode();

  @GET("two_factor_auth/confirm_setting")
  zd.m_2<MobileTwoFactorSettingResponse> fetchTwoFactorSetting();
}
