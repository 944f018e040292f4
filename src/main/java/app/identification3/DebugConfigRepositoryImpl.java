/*
 * Implements SessionService by forwarding every call to an AppSettingsSource under other names.
 * The session-active flag is the source's enabled flag. Both getSessionId and startSession use the
 * source's token, and getSessionToken and updateSession share its stored credentials. No state is
 * held here beyond the source.
 */
package app.identification3;

import io.reactivex.rxjava3.core.Single;

import app.repository.AppSettingsSource;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DebugConfigRepositoryImpl implements SessionService {
   public final AppSettingsSource debugConfig;

   /**
    * ```
    * new (
    *   debugConfigRepository: AppSettingsSource
    * )
    * ```
    */
   public DebugConfigRepositoryImpl(AppSettingsSource debugConfigRepository) {
      Intrinsics.checkNotNullParameter(debugConfigRepository, "debugConfigRepository");
      this.debugConfig = debugConfigRepository;
   }

   @Override
   public Single<Boolean> isSessionActive() {
      return this.debugConfig.isEnabled();
   }
   
   @Override
   public Single<Unit> startSession(String url) {
      // The url is stored as the token, so a later getSessionId returns that url.
      Intrinsics.checkNotNullParameter(url, "url");
      return this.debugConfig.setToken(url);
   }
   
   @Override
   public Single<Pair<String, String>> getSessionToken() {
      return this.debugConfig.getCredentials();
   }

   @Override
   public Single<Unit> setSessionFlag(boolean flag) {
      return this.debugConfig.setEnabled(flag);
   }

   @Override
   public Single<String> getSessionId() {
      return this.debugConfig.getToken();
   }

   @Override
   public Single<Unit> updateSession(String email, String token) {
      return this.debugConfig.saveCredentials(email, token);
   }
}
