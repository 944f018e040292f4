/*
 * Contract for a per-currency flag that turns device push notifications on or off.
 */
package app.prefs;

public interface CurrencyPushPrefs {

    void setDevicePushEnabled(String currency, boolean enabled);

    boolean isDevicePushEnabled(String currency);
}
