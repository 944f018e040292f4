/*
 * Adapter callback for the add action: when invoked with no argument, it pushes Unit into the
 * owning fragment's addButtonPressedStream and returns that same Unit.
 */
package jp.torreza.android.ui.wallet.currencydetail.send.address;

import com.jakewharton.rxrelay3.PublishRelay;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class AddButtonPressedFunction extends Lambda implements Function0 {

    public final CurrencyObviLioListFragment fragment;

    public AddButtonPressedFunction(CurrencyObviLioListFragment currencyObviLioListFragment) {
        super(0);
        this.fragment = currencyObviLioListFragment;
    }

    @Override
    public Object invoke() {
        PublishRelay<Unit> publishRelay = this.fragment.addButtonPressedStream;
        Unit unit = Unit.INSTANCE;
        // A PublishRelay keeps no value, so a press made before the view model subscribes reaches
        // no one.
        publishRelay.accept(unit);
        return unit;
    }
}
