/*
 * Maps one rate response to its percentage change as a Decimal by parsing the volatilityPercent
 * string, so callers always get a number and never null.
 */
package app.draberex;

import amount.AmountFactory;

import app.decimal.Decimal;

import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileRateResponse;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ChangeRateSelector extends Lambda<Decimal> implements Function1<MobileRateResponse, Decimal> {
    public static final ChangeRateSelector INSTANCE = new ChangeRateSelector();

    public ChangeRateSelector() {
        super(1);
    }

    @Override
    public final Decimal invoke(MobileRateResponse mobileRateResponse) {
        Intrinsics.checkNotNullParameter(mobileRateResponse, "it");
        String volatilityPercent = mobileRateResponse.volatilityPercent;
        Decimal parse = volatilityPercent == null ? null : AmountFactory.parse(volatilityPercent);
        // A null from either branch above becomes zero, so a response with no volatilityPercent
        // reads as a change of 0.
        return parse == null ? AmountFactory.fromInt(0) : parse;
    }
}
