package app.identification3;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

import jp.torreza.android.entity.application.ui.OtherAppScheme;

import kotlin.Pair;
import kotlin.Unit;

/**
 * Two-factor setting operations and the authenticator apps on the device, as
 * OtherAppSchemeRepositoryImpl carries them out: the setup code check, the clipboard, the
 * generated otpauth URI with its setup key, and the two-factor status.
 */
public interface OtherAppSchemeRepository {
    /** Sends the code of the authenticator app to confirm the two-factor setting. */
    Single<Unit> fetchByScheme(String authCode);

    /** The authenticator apps installed on the device. */
    Single<List<OtherAppScheme>> getOtherAppSchemes();

    Single<Unit> copyToClipboard(String text);

    /** Every authenticator app the screen knows of, installed or not. */
    Single<List<OtherAppScheme>> getAllOtherAppSchemes();

    Single<Boolean> isAuthenticatorInstalled();

    /** A new setup: the otpauth URI first, the setup key second. */
    Single<Pair<String, String>> getAccountPair();

    /** Whether two-factor authentication is already set. */
    Single<Boolean> hasLoggedIn();
}
