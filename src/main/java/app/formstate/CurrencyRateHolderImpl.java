/*
 * Keeps Decimal rates in an insertion-ordered LinkedHashMap and a currency code that starts empty
 * rather than null.
 */
package app.formstate;

import java.util.LinkedHashMap;
import java.util.Map;

import app.decimal.Decimal;

public final class CurrencyRateHolderImpl implements CurrencyRateHolder {
    public Map<String, Decimal> rates;
    public String currencyCode;

    public CurrencyRateHolderImpl() {
        this.rates = new LinkedHashMap<>();
        this.currencyCode = "";
    }

    /**
     * Returns the live map, so edits made by callers change this holder's rates.
     */
    @Override
    public Map<String, Decimal> getRates() {
        return rates;
    }

    @Override
    public String getCurrencyCode() {
        return currencyCode;
    }

    @Override
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    /**
     * Takes the value before the key, unlike Map.put; a repeated key replaces its rate but keeps
     * its original position in iteration order.
     */
    @Override
    public void putRate(Decimal value, String key) {
        rates.put(key, value);
    }
}
