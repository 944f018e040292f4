package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileCurrencyConfigResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileForceUpdateResponse;

import retrofit2.http.GET;

public interface ConfigService {

  @GET("configs/currency")
  zd.m_2<MobileCurrencyConfigResponse> fetchCurrencyConfig();

  @GET("android_configs/update_flag")
  zd.m_2<MobileForceUpdateResponse> fetchForceUpdateFlag();
}
