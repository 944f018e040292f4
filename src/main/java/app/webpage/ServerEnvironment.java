package app.webpage;

import android.os.Build;

import app.prefs.DebugPrefs;
import auth.BasicAuth;

import kotlin.jvm.internal.Intrinsics;

/**
 * The server the app talks to, as the server setting (EditServerFragment, kept in DebugPrefs)
 * names it: the base URL the Retrofit clients are built on, the web pages' root, the optional
 * Basic credentials and the skip-reCAPTCHA flag. Every read goes to the stored setting, so a
 * change there reaches the next client that is built. No address is built in: with no server set,
 * building a client fails with a message that says so.
 */
public class ServerEnvironment {
    public final DebugPrefs prefs;

    public ServerEnvironment(DebugPrefs prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
    }

    /** The stored server address, with the "/" at its end that Retrofit asks for. */
    public String getBaseUrl() {
        String url = getStoredUrl();
        return url.endsWith("/") ? url : url + "/";
    }

    /** The stored server address without a trailing "/", for the web pages ("/ja/..." is added). */
    public String getUrl() {
        String url = getStoredUrl();
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    private String getStoredUrl() {
        String url = prefs.getBaseUrl();
        if (url == null || url.trim().isEmpty()) {
            throw new IllegalStateException("No server is set: enter one in the server setting");
        }
        return url.trim();
    }

    public String getUserAgent() {
        return "Torreza-Android (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }

    /** The Basic credentials of the server setting, or null when none is set. */
    public BasicAuth getBasicAuth() {
        String username = prefs.getDebugUsername();
        if (username == null || username.isEmpty()) {
            return null;
        }
        return new BasicAuth(username, prefs.getDebugPassword());
    }

    public boolean isDirectEnabled() {
        return prefs.isRecaptchaSkipped();
    }

    /** Keeps the skip-reCAPTCHA flag and the server address of the setting. */
    public void setDirectEnabled(boolean enabled, String baseUrl) {
        prefs.setRecaptchaSkipped(enabled);
        prefs.setBaseUrl(baseUrl);
    }

    /** Keeps the skip-reCAPTCHA flag and the server address of the setting. */
    public void setDirectToken(boolean enabled, String baseUrl) {
        prefs.setRecaptchaSkipped(enabled);
        prefs.setBaseUrl(baseUrl);
    }

    public void setUsername(String username) {
        prefs.setDebugUsername(username);
    }

    public void setPassword(String password) {
        prefs.setDebugPassword(password);
    }
}
