/*
 * Carries the one navigation argument, filterCurrencyCode, as NavArgs and rebuilds it from a
 * Bundle. fromBundle delegates to the nested ArgsParser, which requires the key to be present.
 * Equality, hashing and toString are all based on that one string.
 */
package app.pricealert2;

import android.os.Bundle;

import app.decimal.StringAppender;
import app.pricealert.NullCheckedBundleKeyChecker;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AddPriceAlertFragmentArgs implements NavArgs {
    /**
     * May be null, because the parser copies whatever Bundle.getString returns for a key that is
     * present.
     */
    public final String filterCurrencyCode;

    public AddPriceAlertFragmentArgs(String filterCurrencyCode) {
        this.filterCurrencyCode = filterCurrencyCode;
    }

    public static final AddPriceAlertFragmentArgs fromBundle(Bundle bundle) {
        return ArgsParser.fromBundle(bundle);
    }

    @Override 
    public boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(!(object instanceof AddPriceAlertFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.filterCurrencyCode, ((AddPriceAlertFragmentArgs)object).filterCurrencyCode);
    }

    @Override 
    public int hashCode() {
        String code = this.filterCurrencyCode;
        // A null code hashes to 0, which matches equals, since equals treats two null codes as
        // equal.
        return (code == null ? 0 : code.hashCode());
    }

    @Override 
    public String toString() {
        return StringAppender.appendAndClose(new StringBuilder("AddPriceAlertFragmentArgs(filterCurrencyCode="), this.filterCurrencyCode, ')');
    }

    public static final class ArgsParser {
        public static final AddPriceAlertFragmentArgs fromBundle(Bundle bundle) {
            // Only the presence of the key is required; a key mapped to null passes this check and
            // yields a null code.
            if(!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", AddPriceAlertFragmentArgs.class, "filterCurrencyCode")) {
                throw new IllegalArgumentException("Required argument \"filterCurrencyCode\" is missing and does not have an android:defaultValue");
            }
            String code = bundle.getString("filterCurrencyCode");
            return new AddPriceAlertFragmentArgs(code);
        }
    }

}
