/*
 * Holds the currencyCode navigation argument for the chart list detail screen and rebuilds it from
 * a Bundle. fromBundle delegates to Companion, which throws IllegalArgumentException when the key
 * is reported missing or its value is null. Equality, hashing and toString use currencyCode alone.
 */
package app.chart;

import android.os.Bundle;
import android.support.v4.media.StringBuilders;

import app.decimal.StringAppender;

import androidx.navigation.NavArgs;
import app.pricealert.NullCheckedBundleKeyChecker;
import kotlin.jvm.internal.Intrinsics;

public final class ChartListDetailArgs implements NavArgs {

    /**
     * Always non-null when built through fromBundle; hashCode dereferences it, so a direct caller
     * must also pass a non-null code.
     */
    public final String currencyCode;

    public ChartListDetailArgs(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public static final ChartListDetailArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChartListDetailArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.currencyCode, ((ChartListDetailArgs) other).currencyCode);
    }

    public int hashCode() {
        return this.currencyCode.hashCode();
    }

    public String toString() {
        return StringAppender.appendToString(StringBuilders.create("ChartListDetailFragmentArgs(currencyCode="), this.currencyCode, ')');
    }

    public static final class Companion {
        public static final ChartListDetailArgs fromBundle(Bundle bundle) {
            // The presence check comes before any read, so a missing key and a key holding null
            // produce different error messages.
            if (!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", ChartListDetailArgs.class, "currencyCode")) {
                throw new IllegalArgumentException("Required argument \"currencyCode\" is missing and does not have an android:defaultValue");
            }
            String string = bundle.getString("currencyCode");
            if (string != null) {
                return new ChartListDetailArgs(string);
            }
            throw new IllegalArgumentException("Argument \"currencyCode\" is marked as non-null but was passed a null value.");
        }
    }
}
