/*
 * Contract to check whether two-factor authentication is on, generate its setup response, and
 * verify a code; the last one completes with Unit.
 */
package app.repository;

import org.jetbrains.annotations.NotNull;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTwoFactorAuthGenerateResponse;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface TwoFactorAuthRepository2 {

    Single<Boolean> isTwoFactorAuthEnabled();

    Single<MobileTwoFactorAuthGenerateResponse> generateTwoFactorAuth();

    Single<Unit> verifyTwoFactorAuth(@NotNull String authCode);
}
