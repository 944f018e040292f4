package model;

import java.util.Objects;

/**
 * One currency code and its place in the user's custom order, as stored (as JSON, through Moshi)
 * in the widget preferences.
 */
public final class CurrencyOrder {
    public final String currencyCode;
    public final int order;

    public CurrencyOrder(String currencyCode, int order) {
        this.currencyCode = currencyCode;
        this.order = order;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CurrencyOrder)) {
            return false;
        }
        CurrencyOrder that = (CurrencyOrder) other;
        return order == that.order && Objects.equals(currencyCode, that.currencyCode);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(currencyCode) * 31 + order;
    }

    @Override
    public String toString() {
        return "CurrencyOrder(currencyCode=" + currencyCode + ", order=" + order + ")";
    }
}
