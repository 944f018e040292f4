/*
 * A stateless Kotlin Function1, shared as INSTANCE, that takes a CurrencyConfig and returns the
 * value held by its code field.
 */
package app.identification3;

import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrencyCodeExtractor extends Lambda implements Function1 {
	public static final CurrencyCodeExtractor INSTANCE = new CurrencyCodeExtractor();

	@Override
	public Object invoke(Object p0) {
		CurrencyConfig it = (CurrencyConfig) p0;
		Intrinsics.checkNotNullParameter(it, "it");
		return it.code.getValue();
	}

	public CurrencyCodeExtractor() {
        // The 1 passed to Lambda is the function's arity, which matches its single argument.
        super(1);
	}
}
