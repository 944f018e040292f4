/*
 * Kotlin one-argument function object, shared through INSTANCE, that takes a
 * LendingAsset.Available and returns the raw value of its currency code. Any other argument type
 * fails the cast with a ClassCastException, and null fails the not-null check.
 */
package app.identification3;

import jp.torreza.android.entity.domain.lending.asset.LendingAsset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvailableAssetCurrencyCode extends Lambda implements Function1 {
    public static final AvailableAssetCurrencyCode INSTANCE = new AvailableAssetCurrencyCode();

    public AvailableAssetCurrencyCode() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        LendingAsset.Available available = (LendingAsset.Available) o;
        Intrinsics.checkNotNullParameter(available, "it");
        return available.getCurrencyCode().getValue();
    }
}
