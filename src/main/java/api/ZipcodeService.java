/*
 * Looks up a home address from a postal code string sent as postal_code.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileHomeAddressResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Single;

public interface ZipcodeService {

  @GET("zipcodes/fetch")
  Single<MobileHomeAddressResponse> fetchAddressByPostalCode(
      @Query(value = "postal_code") String postalCode
  );
}
