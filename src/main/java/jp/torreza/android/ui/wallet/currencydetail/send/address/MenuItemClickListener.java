/*
 * Switches the address list between viewing and editing from the toolbar menu. The edit and done
 * items set the adapter's showDeleteButton flag, redraw the rows, and swap which of the two menu
 * items is visible.
 */
package jp.torreza.android.ui.wallet.currencydetail.send.address;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import app.obvilio.CurrencyObviLioAdapter;
import app.ui.binding.CurrencyObviLioListBinding;
import jp.torreza.android.R;

/**
 * The address book's toolbar menu: "edit" shows each row's delete button and swaps itself for
 * "done"; "done" hides them again.
 */
public final class MenuItemClickListener implements Toolbar.OnMenuItemClickListener {
    public final CurrencyObviLioListFragment fragment;
    public final CurrencyObviLioListBinding binding;

    public MenuItemClickListener(CurrencyObviLioListFragment fragment, CurrencyObviLioListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // Any other item returns false, so the click counts as not handled here.
        if (id != R.id.edit && id != R.id.done) {
            return false;
        }
        boolean editing = id == R.id.edit;
        CurrencyObviLioAdapter adapter = fragment.getAdapter();
        adapter.showDeleteButton = editing;
        // notifyDataSetChanged rebinds every row, so each row picks up the new flag.
        adapter.notifyDataSetChanged();
        ToolbarMenuHelper.setItemVisible(binding.topAppBar, R.id.edit, !editing);
        ToolbarMenuHelper.setItemVisible(binding.topAppBar, R.id.done, editing);
        return true;
    }
}
