/*
 * Applies values from reactive streams to the buy screen's views, and the type number picks the
 * view. Type 0 expects a Boolean and enables or disables the buy button. Any other type expects a
 * String and shows it through the buy title on the top app bar. Both paths read the fragment's
 * binding on each call and do nothing if it or the target view is null, so an emission that
 * arrives after the views are gone is dropped.
 */
package app.buyorder;

import android.widget.Button;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.BuyBinding;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.torreza.android.R;
import jp.torreza.android.ui.buysell.BuyFragment;

public final class BuyFragmentUpdater implements Consumer {
    /**
     * 0 selects the button path and any other value the title path; the object given to accept
     * must match that path's type, or the cast throws ClassCastException.
     */
    public final int type;
    public final BuyFragment fragment;

    public BuyFragmentUpdater(BuyFragment buyFragment, int i) {
        this.type = i;
        this.fragment = buyFragment;
    }

    @Override
    public final void accept(Object obj) {
        MaterialToolbar materialToolbar = null;
        BuyFragment buyFragment;
        Boolean bool;
        String str;
        switch (this.type) {
            case 0:
                buyFragment = this.fragment;
                bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(buyFragment, "this$0");
                BuyBinding buyBinding = (BuyBinding) buyFragment.binding;
                Button buyButton;
                if (buyBinding != null) {
                    buyButton = buyBinding.buyButton;
                } else {
                    buyButton = null;
                }
                if (buyButton != null) {
                    // A null Boolean stops here with an exception rather than being unboxed or
                    // treated as false.
                    Intrinsics.checkNotNullExpressionValue(bool, "isEnabled");
                    buyButton.setEnabled(bool.booleanValue());
                    return;
                }
                return;
            default:
                buyFragment = this.fragment;
                str = (String) obj;
                Intrinsics.checkNotNullParameter(buyFragment, "this$0");
                BuyBinding buyBinding2 = (BuyBinding) buyFragment.binding;
                if (buyBinding2 != null) {
                    materialToolbar = buyBinding2.topAppBar;
                }
                if (materialToolbar != null) {
                    // getString inserts the incoming text into the buy_title resource as its
                    // format argument.
                    materialToolbar.setTitle(buyFragment.getString(R.string.buy_title, str));
                    return;
                }
                return;
        }
    }
}
