/*
 * A stateless Kotlin Function1, shared as INSTANCE, that takes a pending LendingAsset and returns
 * the value of its currency code.
 */
package app.identification3;

import jp.torreza.android.entity.domain.lending.asset.LendingAsset;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PendingCurrencyCodeExtractor extends Lambda implements Function1 {
	public static final PendingCurrencyCodeExtractor INSTANCE = new PendingCurrencyCodeExtractor();

	@Override
	public Object invoke(Object p0) {
		LendingAsset.Pending it = (LendingAsset.Pending) p0;
		// The cast runs first, so an argument of another type fails with ClassCastException, while
		// a null passes the cast and is rejected here.
		Intrinsics.checkNotNullParameter(it, "it");
		return it.getCurrencyCode().getValue();
	}

	public PendingCurrencyCodeExtractor() {
        super(1);
	}
}
