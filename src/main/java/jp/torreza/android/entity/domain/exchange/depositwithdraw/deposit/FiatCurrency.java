/*
 * Lists the fiat currencies this code knows, each carrying its three-letter code string in code,
 * which here equals the constant's name.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit;

public enum FiatCurrency {
    JPY("JPY"),
    USD("USD"),
    CNY("CNY");
    
    public static final Companion Companion = new Companion();
    public final String code;

    FiatCurrency(String code) {
        this.code = code;
    }

    public static final class Companion {
    }
}
