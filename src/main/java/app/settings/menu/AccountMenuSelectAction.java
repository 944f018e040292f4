package app.settings.menu;

import jp.torreza.android.entity.application.ui.AccountMenu;

import mk.o_2;

import xk.l_2;

import yk.h_2;
import yk.j_2;

/**
 * Reports the menu captured at construction; the item passed to q is only cast, so a
 * non-AccountMenu item throws ClassCastException.
 */
public final class AccountMenuSelectAction extends j_2 implements l_2 {
    public final AccountMenuAdapter owner;
    public final AccountMenu menu;

    @Override
    public Object q(Object item) {
        h_2.e((AccountMenu)item, "it");
        AccountMenuAdapter.OnMenuClickListener listener = this.owner.menuListener;
        // With no menu listener registered the tap is ignored, and o_2.a is returned either way.
        if (listener != null) {
            listener.onMenuClick(this.menu);
        }

        return o_2.a;
    }

    public AccountMenuSelectAction(AccountMenuAdapter owner, AccountMenu menu) {
        super(1);
        this.owner = owner;
        this.menu = menu;
    }
}
