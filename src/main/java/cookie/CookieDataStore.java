package cookie;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the server's session cookie (the value of its last Set-Cookie) between runs, and whether
 * it is still a temporary one, as it is while a sign-up or sign-in waits for its checks. The
 * clients send it back in their Cookie header. Callers reach it under several names: get and
 * getCookie and getSessionToken read it, save and saveCookie and updateSession keep it, clear and
 * clearCookies drop it.
 */
public final class CookieDataStore {
    private static final String KEY_COOKIE = "cookie";
    private static final String KEY_TEMPORARY = "cookie-temporary";

    public final SharedPreferences preferences;

    public CookieDataStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences("torreza-cookie", Context.MODE_PRIVATE);
    }

    /** The stored cookie, or null when there is no session. */
    public String get() {
        return preferences.getString(KEY_COOKIE, null);
    }

    public String getCookie() {
        return get();
    }

    public String getSessionToken() {
        return get();
    }

    public boolean isTemporary() {
        return preferences.getBoolean(KEY_TEMPORARY, false);
    }

    /** Keeps the cookie; temporary tells whether the session still waits for a check. */
    public void save(String cookie, boolean temporary) {
        preferences.edit().putString(KEY_COOKIE, cookie).putBoolean(KEY_TEMPORARY, temporary).commit();
    }

    public void saveCookie(String cookie, boolean temporary) {
        save(cookie, temporary);
    }

    public void updateSession(String cookie, boolean temporary) {
        save(cookie, temporary);
    }

    public void clear() {
        preferences.edit().remove(KEY_COOKIE).remove(KEY_TEMPORARY).commit();
    }

    public void clearCookies() {
        clear();
    }
}
