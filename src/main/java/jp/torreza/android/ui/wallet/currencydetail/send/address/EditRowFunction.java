/*
 * Adapter callback for a row's edit action: it casts its one argument to CurrencyObviLio, rejects
 * null and forwards the row into the fragment's didSelectRowEditStream.
 */
package jp.torreza.android.ui.wallet.currencydetail.send.address;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditRowFunction extends Lambda implements Function1 {

    public final CurrencyObviLioListFragment fragment;

    public EditRowFunction(CurrencyObviLioListFragment currencyObviLioListFragment) {
        super(1);
        this.fragment = currencyObviLioListFragment;
    }

    @Override
    public Object invoke(Object obj) {
        CurrencyObviLio currencyObviLio = (CurrencyObviLio) obj;
        // Null throws here, so the relay only ever receives a real row; an argument of the wrong
        // type already failed the cast.
        Intrinsics.checkNotNullParameter(currencyObviLio, "address");
        this.fragment.didSelectRowEditStream.accept(currencyObviLio);
        return Unit.INSTANCE;
    }
}
