package app.identification3;

import app.repository.AppSettingsSource;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Session calls are stored in the debug configuration: an enabled flag, a token and a credential
 * pair.
 */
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
   public zd.m_2<Boolean> isSessionActive() {
      return this.debugConfig.isEnabled();
   }
   
   @Override
   public zd.m_2<Unit> startSession(String url) {
      // The url is saved as the token, and getSessionId later returns that same value.
      Intrinsics.checkNotNullParameter(url, "url");
      return this.debugConfig.setToken(url);
   }
   
   @Override
   public zd.m_2<Pair<String, String>> getSessionToken() {
      return this.debugConfig.getCredentials();
   }

   @Override
   public zd.m_2<Unit> setSessionFlag(boolean flag) {
      return this.debugConfig.setEnabled(flag);
   }

   @Override
   public zd.m_2<String> getSessionId() {
      return this.debugConfig.getToken();
   }

   @Override
   public zd.m_2<Unit> updateSession(String email, String token) {
      // email and token are stored as credentials, and getSessionToken returns them as a pair.
      return this.debugConfig.saveCredentials(email, token);
   }
}
