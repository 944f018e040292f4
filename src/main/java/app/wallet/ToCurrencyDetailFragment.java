/*
 * Navigation action that opens the currency detail destination R.id.toCurrencyDetailFragment for
 * one CurrencyCode. getActionId returns the id set in the constructor. getArguments puts the code
 * into a fresh Bundle under the key "currencyCode". Two instances are equal, and hash alike,
 * exactly when their currency codes are equal.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import kotlin.jvm.internal.Intrinsics;

public final class ToCurrencyDetailFragment implements NavDirections {
    public final @NotNull CurrencyCode currencyCode;
    public final int actionId;

    public ToCurrencyDetailFragment(@NotNull CurrencyCode currencyCode) {

        this.currencyCode = currencyCode;
        this.actionId = R.id.toCurrencyDetailFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @NotNull
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The test looks at the CurrencyCode class, not the value, so the chosen branch never
        // varies between calls; Parcelable wins when both interfaces apply.
        if (Parcelable.class.isAssignableFrom(CurrencyCode.class)) {
            // Casting through Object lets this compile regardless of CurrencyCode's declared
            // supertypes; the test above guarantees the cast succeeds.
            result.putParcelable("currencyCode", (Parcelable) (Object) this.currencyCode);
        } else if (Serializable.class.isAssignableFrom(CurrencyCode.class)) {
            result.putSerializable("currencyCode", (Serializable) (Object) this.currencyCode);
        } else {

            // Thrown on every call when CurrencyCode implements neither Parcelable nor
            // Serializable.
            throw new UnsupportedOperationException(CurrencyCode.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");

        }
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToCurrencyDetailFragment)) {
            return false;
        }
        ToCurrencyDetailFragment that = (ToCurrencyDetailFragment) other;
        return Intrinsics.areEqual(this.currencyCode, that.currencyCode);
    }

    @NotNull
    @Override
    public String toString() {
        return "ToCurrencyDetailFragment(currencyCode=" + this.currencyCode + ')';
    }

    @Override
    public int hashCode() {
        // actionId is left out, matching equals.
        return this.currencyCode.hashCode();
    }
}
