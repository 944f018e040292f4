/*
 * Applies stream values to the sell screen's views, and the type number picks the view. Type 0
 * expects a Boolean and enables or disables the sell button. Any other type expects a String and
 * shows it through the sell_title resource on the top app bar. Both paths re-read the fragment's
 * binding on each call and skip the update when the binding or the view is null, so emissions
 * after the views are destroyed have no effect.
 */
package app.buyorder;

import android.widget.Button;

import com.google.android.material.appbar.MaterialToolbar;

import app.ui.binding.SellBinding;
import io.reactivex.rxjava3.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import jp.torreza.android.R;
import jp.torreza.android.ui.buysell.SellFragment;

public final class SellFragmentUpdater implements Consumer {
    /**
     * 0 selects the button path and any other value the title path; accept casts its argument to
     * that path's type, so a mismatched value throws ClassCastException.
     */
    public final int type;
    public final SellFragment fragment;

    public SellFragmentUpdater(SellFragment sellFragment, int i) {
        this.type = i;
        this.fragment = sellFragment;
    }

    @Override
    public final void accept(Object obj) {
        MaterialToolbar materialToolbar = null;
        SellFragment sellFragment;
        Boolean bool;
        String str;
        switch (this.type) {
            case 0:
                sellFragment = this.fragment;
                bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(sellFragment, "this$0");
                SellBinding sellBinding = (SellBinding) sellFragment.binding;
                Button sellButton;
                if (sellBinding != null) {
                    sellButton = sellBinding.sellButton;
                } else {
                    sellButton = null;
                }
                if (sellButton != null) {
                    // A null Boolean fails this check with an exception rather than being unboxed.
                    Intrinsics.checkNotNullExpressionValue(bool, "isEnabled");
                    sellButton.setEnabled(bool.booleanValue());
                    return;
                }
                return;
            default:
                sellFragment = this.fragment;
                str = (String) obj;
                Intrinsics.checkNotNullParameter(sellFragment, "this$0");
                SellBinding sellBinding2 = (SellBinding) sellFragment.binding;
                if (sellBinding2 != null) {
                    materialToolbar = sellBinding2.topAppBar;
                }
                if (materialToolbar != null) {
                    // The incoming text becomes the format argument of sell_title.
                    materialToolbar.setTitle(sellFragment.getString(R.string.sell_title, str));
                    return;
                }
                return;
        }
    }
}
