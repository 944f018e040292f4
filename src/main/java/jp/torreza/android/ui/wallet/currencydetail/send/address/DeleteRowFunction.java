/*
 * Adapter callback for a row's delete action: it casts its single argument to CurrencyObviLio,
 * requires it to be non-null and pushes it into the fragment's deleteButtonPressedStream.
 */
package jp.torreza.android.ui.wallet.currencydetail.send.address;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteRowFunction extends Lambda implements Function1 {

    public final CurrencyObviLioListFragment fragment;

    public DeleteRowFunction(CurrencyObviLioListFragment currencyObviLioListFragment) {
        super(1);
        this.fragment = currencyObviLioListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        CurrencyObviLio currencyObviLio = (CurrencyObviLio) obj;
        // A null row throws here before anything reaches the relay; an argument of another type
        // has already failed the cast above.
        Intrinsics.checkNotNullParameter(currencyObviLio, "address");
        this.fragment.deleteButtonPressedStream.accept(currencyObviLio);
        return Unit.INSTANCE;
    }
}
