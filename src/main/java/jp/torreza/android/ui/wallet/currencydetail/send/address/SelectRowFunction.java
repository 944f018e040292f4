/*
 * Adapter callback for tapping a row: it casts the single argument to CurrencyObviLio, checks it
 * for null and pushes it into the fragment's didSelectRowStream.
 */
package jp.torreza.android.ui.wallet.currencydetail.send.address;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectRowFunction extends Lambda implements Function1 {

    public final CurrencyObviLioListFragment fragment;

    public SelectRowFunction(CurrencyObviLioListFragment currencyObviLioListFragment) {
        super(1);
        this.fragment = currencyObviLioListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        CurrencyObviLio currencyObviLio = (CurrencyObviLio) obj;
        // The null check comes before the relay call, so a null row throws and emits nothing; an
        // argument of the wrong type fails at the cast.
        Intrinsics.checkNotNullParameter(currencyObviLio, "address");
        this.fragment.didSelectRowStream.accept(currencyObviLio);
        return Unit.INSTANCE;
    }
}
