/*
 * Declares storage for a currency code plus Decimal rates keyed by string.
 */
package app.formstate;

import java.util.Map;

import app.decimal.Decimal;

public interface CurrencyRateHolder {
    Map<String, Decimal> getRates();
    String getCurrencyCode();
    void setCurrencyCode(String currencyCode);
    void putRate(Decimal value, String key);
}
