package app.repository;

import org.jetbrains.annotations.NotNull;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTwoFactorAuthGenerateResponse;
import kotlin.Unit;

/**
 * Two-factor status, secret generation and code check.
 */
public interface TwoFactorAuthRepository2 {

    zd.m_2<Boolean> isTwoFactorAuthEnabled();

    zd.m_2<MobileTwoFactorAuthGenerateResponse> generateTwoFactorAuth();

    /**
     * The code to check must not be null.
     */
    zd.m_2<Unit> verifyTwoFactorAuth(@NotNull String authCode);
}
