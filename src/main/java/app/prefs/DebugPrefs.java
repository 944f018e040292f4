package app.prefs;

/**
 * Debug settings: login credentials, base URL and the reCAPTCHA skip flag.
 */
public interface DebugPrefs {

    boolean isRecaptchaSkipped();

    String getDebugUsername();

    void setBaseUrl(String url);

    /** The server address the server setting stored, or null when none is set. */
    String getBaseUrl();

    void setRecaptchaSkipped(boolean enabled);

    void setDebugPassword(String password);

    void setDebugUsername(String username);

    String getDebugPassword();
}
