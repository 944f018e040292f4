package api;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VirtualBankAccountService {

  @POST("virtual_bank_accounts")
  zd.m_2<mk.o_2> createVirtualBankAccount(
      @Query(value = "bank_type") String bankType
  );
}
