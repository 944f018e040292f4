package app.prefs;

/**
 * Debug settings: login credentials, base URL and the reCAPTCHA skip flag.
 */
public interface DebugPrefs {

    boolean isRecaptchaSkipped();

    String getDebugUsername();

    void setBaseUrl(String url);

    void setRecaptchaSkipped(boolean enabled);

    void setDebugPassword(String password);

    void setDebugUsername(String username);

    String getDebugPassword();
}
