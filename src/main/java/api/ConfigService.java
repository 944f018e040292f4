/*
 * Reads currency configuration and the Android force-update flag, both as plain GETs with no
 * parameters.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileCurrencyConfigResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileForceUpdateResponse;

import retrofit2.http.GET;
import io.reactivex.rxjava3.core.Single;

public interface ConfigService {

  @GET("configs/currency")
  Single<MobileCurrencyConfigResponse> fetchCurrencyConfig();

  @GET("android_configs/update_flag")
  Single<MobileForceUpdateResponse> fetchForceUpdateFlag();
}
