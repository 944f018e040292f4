package app.identification;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.ui.wallet.jpydetail.deposit.quick.QuickDepositFragment;
import kotlin.Unit;
import receive.address.ReceiveCurrencyPresenter;

/**
 * Callbacks of several screens in one class; kind picks the case and target is the screen or
 * presenter it serves.
 * 0: the receive presenter, after a new address was made: the "address generated" dialog.
 * 1: the quick deposit screen's help menu item.
 */
public final class IdentificationCallback implements Function<Object, Object>, Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public IdentificationCallback(ReceiveCurrencyPresenter presenter) {
        this.kind = 0;
        this.target = presenter;
    }

    public IdentificationCallback(QuickDepositFragment fragment) {
        this.kind = 1;
        this.target = fragment;
    }

    @Override
    public Object apply(Object value) {
        ReceiveCurrencyPresenter presenter = (ReceiveCurrencyPresenter) target;
        return presenter.router.showAddressGenerated().toObservable();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        QuickDepositFragment fragment = (QuickDepositFragment) target;
        fragment.helpPressedRelay.accept(Unit.INSTANCE);
        return true;
    }
}
