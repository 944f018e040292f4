package app.identification3;

import jp.torreza.android.entity.domain.lending.asset.LendingAsset;

public final class PendingCurrencyCodeExtractor extends yk.j_2 implements xk.l_2 {
	public static final PendingCurrencyCodeExtractor INSTANCE = new PendingCurrencyCodeExtractor();

	@Override
	public Object q(Object p0) {
		// Any argument that is not a LendingAsset.Pending fails this cast with ClassCastException.
		// The result is its currency code's value.
		LendingAsset.Pending it = (LendingAsset.Pending) p0;
		yk.h_2.e(it, "it");
		return it.getCurrencyCode().getValue();
	}

	public PendingCurrencyCodeExtractor() {
        super(1);
	}
}
