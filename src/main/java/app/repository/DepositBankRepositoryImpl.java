/*
 * Registers a deposit bank by getting a service proxy from the API client and calling its virtual
 * bank account creation endpoint with the bank type's value.
 */
package app.repository;

import org.jetbrains.annotations.NotNull;

import api.VirtualBankAccountService;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankType;
import app.network2.ApiClientProvider;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class DepositBankRepositoryImpl implements BankDepositSource {

    @NotNull
    public final ApiClientProvider apiClient;

    public DepositBankRepositoryImpl(@NotNull ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    @NotNull
    public Single<Unit> registerBankDeposit(@NotNull DepositBankType bankCode) {
        // Builds a fresh service proxy from getClient() on every call; the returned Single comes
        // straight from the service with no mapping.
        return this.apiClient.getClient().create(VirtualBankAccountService.class).createVirtualBankAccount(bankCode.value);
    }
}
