/*
 * An RxJava Function that ignores its Boolean input and returns a Quadruple of the four values
 * captured at construction, in the order string, currency, flag, rate.
 */
package app.lending;

import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.lending.LendingRate;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Function;

public final class QuadrupleMapper implements Function {
    public final String value;
    public final CurrencyCode currency;
    public final Boolean flag;
    public final LendingRate lendingRate;

    public QuadrupleMapper(String value, CurrencyCode currency, Boolean flag, LendingRate lendingRate) {
        this.value = value;
        this.currency = currency;
        this.flag = flag;
        this.lendingRate = lendingRate;
    }

    @Override
    public final Object apply(Object obj) {
        String str = this.value;
        CurrencyCode currencyCode = this.currency;
        Boolean bool = this.flag;
        LendingRate rate = this.lendingRate;
        // The incoming value is cast but never used; a non-Boolean input still throws
        // ClassCastException here.
        Boolean result = (Boolean) obj;
        // Only the currency is null-checked; the string, flag and rate may each be null in the
        // result.
        Intrinsics.checkNotNullParameter(currencyCode, "$currency");
        return new Quadruple(str, currencyCode, bool, rate);
    }
}
