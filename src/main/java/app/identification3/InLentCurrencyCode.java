/*
 * Same shape as the Available variant, but for LendingAsset.InLent: the shared INSTANCE casts its
 * argument, rejects null through the not-null check and returns the raw value of the currency
 * code.
 */
package app.identification3;

import jp.torreza.android.entity.domain.lending.asset.LendingAsset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InLentCurrencyCode extends Lambda implements Function1 {
    public static final InLentCurrencyCode INSTANCE = new InLentCurrencyCode();

    public InLentCurrencyCode() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        LendingAsset.InLent inLent = (LendingAsset.InLent) o;
        Intrinsics.checkNotNullParameter(inLent, "it");
        return inLent.getCurrencyCode().getValue();
    }
}
