/*
 * Holds the one navigation argument of the price alert screen, the selected currency code, and
 * rebuilds it from a Bundle through the nested factory. Equality and hashing use only that code,
 * and null is an allowed value.
 */
package app.pricealert;

import android.os.Bundle;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import app.decimal.StringAppender;

/**
 * [PriceAlertFragment]からのArgsを取得するためのクラスです.
 */
public final class PriceAlertFragmentArgs implements NavArgs {

    public final String filterCurrencyCode;

    /**
     * コンストラクタ
     *
     * @param filterCurrencyCode 遷移の際に選択されていた通貨
     */
    public PriceAlertFragmentArgs(String filterCurrencyCode) {
        this.filterCurrencyCode = filterCurrencyCode;
    }

    /**
     * 引数の[bundle]を元に各Argsを生成します.
     */
    public static final PriceAlertFragmentArgs fromBundle(Bundle bundle) {
        // Delegates to the nested factory, which gives a null code when the bundle lacks the key.
        return PriceAlertFragmentArgsFactory.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PriceAlertFragmentArgs)) {
            return false;
        }

        PriceAlertFragmentArgs that = (PriceAlertFragmentArgs) (other);
        if (!Intrinsics.areEqual(this.filterCurrencyCode, that.filterCurrencyCode)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        String value = this.filterCurrencyCode;
        // A null code hashes to 0, which matches equals treating two null codes as equal.
        int result = ((value == null) ? 0 : value.hashCode());

        return result;
    }

    @Override
    public String toString() {
        return StringAppender.appendToString(
            new StringBuilder("PriceAlertFragmentArgs(filterCurrencyCode="),
            this.filterCurrencyCode,
            ')'
        );
    }

    public static final class PriceAlertFragmentArgsFactory {

        /**
         * 引数の[bundle]から[PriceAlertFragmentArgs]を生成します.
         */
        public static final PriceAlertFragmentArgs fromBundle(Bundle bundle) {
            String filterCurrencyCode;
            // Fails on a null bundle, reporting the parameter name "bundle", and sets this class's
            // loader on the bundle before looking up the key.
            if (NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", PriceAlertFragmentArgs.class, "filterCurrencyCode")) {
                filterCurrencyCode = bundle.getString("filterCurrencyCode");
            } else {
                // A missing key and a key stored with a null value both end up as a null code.
                filterCurrencyCode = null;
            }

            return new PriceAlertFragmentArgs(filterCurrencyCode);
        }
    }

    /**
     * Builds args with no currency, the same result fromBundle gives for a bundle without the key.
     */
    public PriceAlertFragmentArgs() {
        this((String) null);
    }
}
