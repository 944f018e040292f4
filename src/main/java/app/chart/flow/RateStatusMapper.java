/*
 * Bundles a captured rate list and user status with each emitted Boolean into a Kotlin Triple.
 * CurrencyStreamMapper case 5 uses it with index 1 on the logged-in stream.
 */
package app.chart.flow;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Triple;

public final class RateStatusMapper implements Function {
    public final int index;
    public final CurrencyRateList rateList;
    public final UserStatus userStatus;

    @Override
    public final Object apply(Object o) {
        // Both branches build the same Triple; a non-Boolean value fails the cast with
        // ClassCastException, while a null value passes through.
        switch (this.index) {
            case 0:
                return new Triple(this.rateList, this.userStatus, (Boolean) o);
            default:
                return new Triple(this.rateList, this.userStatus, (Boolean) o);
        }
    }

    public RateStatusMapper(CurrencyRateList rateList, UserStatus userStatus, int index) {
        this.index = index;
        this.rateList = rateList;
        this.userStatus = userStatus;
    }
}
