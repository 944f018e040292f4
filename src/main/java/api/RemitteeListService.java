/*
 * Manages saved remittees: listing, creating with an SMS auth number, renaming by id and deleting
 * by id.
 */
package api;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileCurrencyObviLioListResponse;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface RemitteeListService {

  @DELETE("remittee_lists/{id}")
  Single<Unit> deleteRemittee(
      @Path(value = "id") int id
  );

  /**
   * The query names differ from the Java parameters: name is sent as newKey, address as newValue
   * and networkName as sendType.
   */
  @POST("remittee_lists")
  Single<Unit> createRemittee(
      @Query(value = "newKey") String name,
      @Query(value = "newValue") String address,
      @Query(value = "sms_auth_number") String smsAuthNumber,
      @Query(value = "sendType") String networkName
  );

  @GET("remittee_lists")
  Single<MobileCurrencyObviLioListResponse> fetchRemittees();

  /**
   * Only the name can be changed through PATCH, and it is sent as editKey.
   */
  @PATCH("remittee_lists/{id}")
  Single<Unit> updateRemittee(
      @Path(value = "id") int id,
      @Query(value = "editKey") String remitteeName
  );
}
