/*
 * Pages through combined deposit and withdrawal history.
 */
package api;

import java.util.List;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileSelroLinResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Single;

public interface SelroLinService {

  /**
   * All three values are Strings; null ones are left out, so a call with all nulls sends no
   * parameters.
   */
  @GET("deposits_and_withdraws/history")
  Single<List<MobileSelroLinResponse>> fetchSelroLin(
      @Query(value = "last_id") String lastId,
      @Query(value = "last_id_type") String lastIdType,
      @Query(value = "detail_type") String detailType
  );
}
