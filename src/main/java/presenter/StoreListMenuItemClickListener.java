/*
 * Turns a toolbar menu click into a Unit on the fragment's helpPressedStream, but only when the
 * clicked item is the help item.
 */
package presenter;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import jp.torreza.android.R;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreListFragment;
import kotlin.Unit;

/** The convenience store list's help menu item. */
public final class StoreListMenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final ConvenienceStoreListFragment fragment;

    public StoreListMenuItemClickListener(ConvenienceStoreListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.help) {
            fragment.helpPressedStream.accept(Unit.INSTANCE);
        }
        // True is returned for every item, so the toolbar treats each click as handled, even one
        // that pushed nothing.
        return true;
    }
}
