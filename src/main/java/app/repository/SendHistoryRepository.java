/*
 * Reads one send's history and creates or cancels sends through SendService. Only the history read
 * is mapped, through SwitchFunction.KIND_6; create and cancel pass the service's Unit result
 * through.
 */
package app.repository;

import api.SendService;
import app.veldaria.ui.SwitchFunction;
import app.network2.ApiClientProvider;
import jp.torreza.android.entity.domain.user.history.exchange.sendreceive.send.SendHistory;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class SendHistoryRepository implements SendHistoryRepository2 {
    public final ApiClientProvider apiClient;

    public SendHistoryRepository(ApiClientProvider apiClientProvider) {
        Intrinsics.checkNotNullParameter(apiClientProvider, "apiClient");
        this.apiClient = apiClientProvider;
    }

    @Override
    public Single<SendHistory> getSendHistory(long j) {
        // The id is sent unchanged, and a new service proxy is built on each call.
        return this.apiClient.createRetrofit().create(SendService.class).fetchSendInfo(j).map(SwitchFunction.KIND_6);
    }

    @Override
    public Single<Unit> cancelSend(String uuid) {
        // A send is canceled by its uuid string, not by the numeric id used for the history
        // lookup.
        return this.apiClient.createRetrofit().create(SendService.class).cancelSend(uuid);
    }

    @Override
    public Single<Unit> createSend(String address, String amount, String twoFactorPassword) {
        // The address, amount string and two-factor password are sent exactly as given, with no
        // checks here.
        return this.apiClient.createRetrofit().create(SendService.class).createSend(address, amount, twoFactorPassword);
    }
}
