package jp.torreza.android.ui.wallet.currencydetail.send.address;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

/** Shows or hides one item of a toolbar's menu (nothing happens when the menu lacks it). */
public final class ToolbarMenuHelper {
    private ToolbarMenuHelper() {
    }

    public static void setItemVisible(Toolbar toolbar, int itemId, boolean visible) {
        MenuItem item = toolbar.getMenu().findItem(itemId);
        if (item != null) {
            item.setVisible(visible);
        }
    }
}
