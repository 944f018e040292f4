/*
 * Bridges debug preference storage and the server environment object through RxJava Singles. Every
 * method wraps its work in Single.create, so nothing is read or written until a subscriber
 * subscribes, and each subscription repeats the work. The setters save the preference first and
 * then push a combined value into the environment object, reading the other stored setting back so
 * the two stay in step.
 */
package app.repository;

import org.jetbrains.annotations.NotNull;

import app.prefs.DebugPrefs;
import app.webpage.ServerEnvironment;
import io.reactivex.rxjava3.core.Single;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class AppSettingsRepositoryImpl implements AppSettingsSource {

    @NotNull
    public final DebugPrefs dataStore;

    @NotNull
    public final ServerEnvironment urlConfig;

    public AppSettingsRepositoryImpl(@NotNull DebugPrefs dataStore, @NotNull ServerEnvironment urlConfig) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(urlConfig, "urlConfig");
        this.dataStore = dataStore;
        this.urlConfig = urlConfig;
    }

    @Override
    public Single<Boolean> isEnabled() {
        // Emits the stored recaptcha-skipped flag, read fresh at subscribe time.
        return Single.create(emitter -> emitter.onSuccess(this.dataStore.isRecaptchaSkipped()));
    }

    @Override
    public Single<String> getToken() {
        // Emits the stored base URL, read at subscribe time.
        return Single.create(emitter -> emitter.onSuccess(this.dataStore.getBaseUrl()));
    }

    @Override
    public Single<Unit> setEnabled(boolean enabled) {
        return Single.create(emitter -> {
            this.dataStore.setRecaptchaSkipped(enabled);
            // Order matters: the flag is saved before the environment update, which also receives
            // the currently stored base URL.
            this.urlConfig.setDirectEnabled(enabled, this.dataStore.getBaseUrl());
            emitter.onSuccess(Unit.INSTANCE);
        });
    }

    @Override
    public Single<Unit> setToken(String token) {
        return Single.create(emitter -> {
            this.dataStore.setBaseUrl(token);
            // The flag is read back after the URL is saved, so the environment gets the new URL
            // together with the current flag.
            this.urlConfig.setDirectToken(this.dataStore.isRecaptchaSkipped(), token);
            emitter.onSuccess(Unit.INSTANCE);
        });
    }

    @Override
    public Single<Boolean> isRegistered() {
        // Reads the flag from the environment object, not from the preferences.
        return Single.create(emitter -> emitter.onSuccess(this.urlConfig.isDirectEnabled()));
    }

    @Override
    public Single<Unit> saveCredentials(String username, String password) {
        return Single.create(emitter -> {
            this.dataStore.setDebugUsername(username);
            this.dataStore.setDebugPassword(password);
            this.urlConfig.setUsername(username);
            this.urlConfig.setPassword(password);
            emitter.onSuccess(Unit.INSTANCE);
        });
    }

    @Override
    public Single<Pair<String, String>> getCredentials() {
        return Single.create(emitter -> emitter.onSuccess(new Pair<>(this.dataStore.getDebugUsername(), this.dataStore.getDebugPassword())));
    }
}
