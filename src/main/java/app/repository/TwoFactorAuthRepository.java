/*
 * Calls TwoFactorAuthService to generate a code, confirm a code and read the two-factor setting.
 * Each method calls createRetrofit and create again. Only the setting read is mapped; the other
 * two return the service Singles directly.
 */
package app.repository;

import app.network2.ApiClientProvider;
import api.TwoFactorAuthService;
import app.callbacks2.ResponseMapper;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTwoFactorAuthGenerateResponse;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class TwoFactorAuthRepository implements TwoFactorAuthRepository2 {
    public final ApiClientProvider apiClient;

    @Override
    public Single<Unit> verifyTwoFactorAuth(String code) {
        // The code string is sent unchanged, with no blank or format check here.
        return this.apiClient.createRetrofit().create(TwoFactorAuthService.class).confirmTwoFactorAuthCode(code);
    }

    public TwoFactorAuthRepository(ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    public Single<MobileTwoFactorAuthGenerateResponse> generateTwoFactorAuth() {
        // Returns the raw MobileTwoFactorAuthGenerateResponse, with no mapping into a domain type.
        return this.apiClient.createRetrofit().create(TwoFactorAuthService.class).generateTwoFactorAuthCode();
    }

    @Override
    public Single<Boolean> isTwoFactorAuthEnabled() {
        // The boolean is derived from the fetched setting by ResponseMapper.twoFactorSettingMapper.
        return this.apiClient.createRetrofit().create(TwoFactorAuthService.class).fetchTwoFactorSetting().map(ResponseMapper.twoFactorSettingMapper);
    }
}
