/*
 * Searches banks by name, then a chosen bank's branches by bank id and name.
 */
package api;

import java.util.List;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBankBranchCandidateResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBankCandidateResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import io.reactivex.rxjava3.core.Single;

public interface BankService {

  @GET("banks/list")
  Single<List<MobileBankCandidateResponse>> fetchBankList(
      @Query(value = "name") String name
  );

  /**
   * bankId is a primitive int inserted into the path, so it is always present; a null name is left
   * out of the query.
   */
  @GET("banks/{bankId}/branches")
  Single<List<MobileBankBranchCandidateResponse>> fetchBankBranches(
      @Path(value = "bankId") int bankId,
      @Query(value = "name") String name
  );
}
