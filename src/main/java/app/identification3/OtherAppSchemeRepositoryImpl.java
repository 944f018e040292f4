/*
 * Serves the two-factor authentication screens: it lists other-app schemes from the platform
 * context, tells whether an authenticator package is installed, and hands account generation,
 * verification and status checks to the two-factor auth repository. A secure store backs the copy
 * call. Apart from the three collaborators given to the constructor, the class holds no state.
 */
package app.identification3;

import android.content.Context;

import java.util.List;
import java.util.Objects;

import jp.torreza.android.entity.application.ui.OtherAppScheme;

import app.repository.TwoFactorAuthRepository2;
import app.security.SecureStore;
import app.veldaria.ui.SwitchFunction;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class OtherAppSchemeRepositoryImpl implements OtherAppSchemeRepository {
    public final Context context;
    public final TwoFactorAuthRepository2 repository;
    public final SecureStore clipboardDataStore;

    public OtherAppSchemeRepositoryImpl(Context context,
                                        TwoFactorAuthRepository2 repository,
                                        SecureStore clipboardDataStore) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(clipboardDataStore, "clipboardDataStore");
        this.context = context;
        this.repository = repository;
        this.clipboardDataStore = clipboardDataStore;
    }

    @Override
    public Single<Unit> fetchByScheme(String str) {
        // The scheme string goes unchanged to verifyTwoFactorAuth, and that call's Single is
        // returned as is.
        return repository.verifyTwoFactorAuth(str);
    }

    @Override
    public Single<List<OtherAppScheme>> getOtherAppSchemes() {
        // Reads the installed schemes through the context at call time, not at subscription, and
        // wraps the list in a Single that always succeeds.
        List schemes = OtherAppScheme.Companion.getInstalledSchemes(context);
        return new SingleJust<>(schemes);
    }

    @Override
    public Single<Unit> copyToClipboard(String str) {
        // Hands the string to the store's loadKey and returns its Single unchanged.
        return clipboardDataStore.loadKey(str);
    }

    @Override
    public Single<List<OtherAppScheme>> getAllOtherAppSchemes() {
        Objects.requireNonNull(OtherAppScheme.Companion);
        // Lists every OtherAppScheme value in declaration order, whether or not its app is
        // installed.
        List list = ArraysKt.toList(OtherAppScheme.values());
        return new SingleJust<>(list);
    }

    @Override
    public Single<Boolean> isAuthenticatorInstalled() {
        OtherAppScheme.Companion companion = OtherAppScheme.Companion;
        Context appContext = context;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(appContext, "context");
        // True when either of the two named scheme packages is installed; the second package is
        // looked up only when the first is not found.
        return Single.just(companion.isPackageInstalled(appContext, OtherAppScheme.GOOGLE_AUTHENTICATOR.getPackageName()) || companion.isPackageInstalled(appContext, OtherAppScheme.AUTHY.getPackageName()));
    }

    @Override
    public Single<Pair<String, String>> getAccountPair() {
        // The generated two-factor data is turned into a pair of strings by
        // SwitchFunction.KIND_12; an error from generation passes through without reaching the
        // mapper.
        return this.repository.generateTwoFactorAuth().map(SwitchFunction.KIND_12);
    }

    @Override
    public Single<Boolean> hasLoggedIn() {
        // Returns whether two-factor auth is enabled, as the repository reports it, though the
        // method's name speaks of logging in.
        return repository.isTwoFactorAuthEnabled();
    }
}
