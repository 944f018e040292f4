package app.identification3;

import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;

public final class CurrencyCodeExtractor extends yk.j_2 implements xk.l_2 {
	public static final CurrencyCodeExtractor INSTANCE = new CurrencyCodeExtractor();

	@Override
	public Object q(Object p0) {
		// Any argument that is not a CurrencyConfig fails this cast with ClassCastException.
		CurrencyConfig it = (CurrencyConfig) p0;
		yk.h_2.e(it, "it");
		return it.code.getValue();
	}

	public CurrencyCodeExtractor() {
        super(1);
	}
}
