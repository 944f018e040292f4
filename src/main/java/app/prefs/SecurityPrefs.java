/*
 * Contract for the screen-lock retry counter and the email-confirmed flag.
 */
package app.prefs;

public interface SecurityPrefs {

    void setScreenLockRetryCount(int count);

    int getScreenLockRetryCount();

    boolean isEmailConfirmed();

    void setEmailConfirmed(boolean confirmed);
}
