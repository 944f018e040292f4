package app.repository;

import org.jetbrains.annotations.NotNull;

import app.prefs.DebugPrefs;
import app.webpage.ServerEnvironment;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the direct-connection flag, token and credentials in DebugPrefs and mirrors them into
 * ServerEnvironment so both hold the same values.
 */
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
    public zd.m_2<Boolean> isEnabled() {
        // The store read sits inside the lambda, not in this method body.
        return new ke.a_2<>(emitter -> ((ke.a_2.a_3) emitter).b(this.dataStore.isDirectEnabled()));
    }

    @Override
    public zd.m_2<String> getToken() {
        return new ke.a_2<>(emitter -> ((ke.a_2.a_3) emitter).b(this.dataStore.getDirectToken()));
    }

    @Override
    public zd.m_2<Unit> setEnabled(boolean enabled) {
        // The flag is passed in directly and the token comes from the store, so urlConfig always
        // gets the pair together.
        return new ke.a_2<>(emitter -> {
            this.dataStore.setDirectEnabled(enabled);
            this.urlConfig.setDirectEnabled(enabled, this.dataStore.getDirectToken());
            ((ke.a_2.a_3) emitter).b(Unit.INSTANCE);
        });
    }

    @Override
    public zd.m_2<Unit> setToken(String token) {
        // The token is passed in directly and the flag comes from the store, so urlConfig gets the
        // same pair as setEnabled sends.
        return new ke.a_2<>(emitter -> {
            this.dataStore.setDirectToken(token);
            this.urlConfig.setDirectToken(this.dataStore.isDirectEnabled(), token);
            ((ke.a_2.a_3) emitter).b(Unit.INSTANCE);
        });
    }

    @Override
    public zd.m_2<Boolean> isRegistered() {
        // Reads the flag from urlConfig, not from dataStore.
        return new ke.a_2<>(emitter -> ((ke.a_2.a_3) emitter).b(this.urlConfig.isDirectEnabled()));
    }

    @Override
    public zd.m_2<Unit> saveCredentials(String username, String password) {
        // Writes the username and password to both the store and urlConfig before completing.
        return new ke.a_2<>(emitter -> {
            this.dataStore.setDirectUsername(username);
            this.dataStore.setDirectPassword(password);
            this.urlConfig.setUsername(username);
            this.urlConfig.setPassword(password);
            ((ke.a_2.a_3) emitter).b(Unit.INSTANCE);
        });
    }

    @Override
    public zd.m_2<Pair<String, String>> getCredentials() {
        // Reads only from dataStore; urlConfig is not consulted.
        return new ke.a_2<>(emitter -> ((ke.a_2.a_3) emitter).b(new Pair<>(this.dataStore.getDirectUsername(), this.dataStore.getDirectPassword())));
    }
}
