/*
 * Creates a virtual bank account for a given bank type string.
 */
package api;

import retrofit2.http.POST;
import retrofit2.http.Query;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface VirtualBankAccountService {

  @POST("virtual_bank_accounts")
  Single<Unit> createVirtualBankAccount(
      @Query(value = "bank_type") String bankType
  );
}
