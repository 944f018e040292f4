/*
 * Creates an address for a currency code and reads address data back; creation emits only Unit, so
 * any new address has to be read through get.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAddressResponse;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface AddressService {

  @POST("addresses/create")
  Single<Unit> createAddress(
      @Query(value = "currency") String currency
  );

  @GET("addresses")
  Single<MobileAddressResponse> get();
}
