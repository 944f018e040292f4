/*
 * Forwards a tap on an account menu entry to the owning AccountMenuAdapter's menuListener, passing
 * on the menu captured at construction.
 */
package app.settings.menu;

import jp.torreza.android.entity.application.ui.AccountMenu;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountMenuSelectAction extends Lambda implements Function1 {
    public final AccountMenuAdapter owner;
    public final AccountMenu menu;

    @Override
    public Object invoke(Object item) {
        // The argument is only cast and null-checked; the captured menu is passed on, not the
        // argument.
        Intrinsics.checkNotNullParameter((AccountMenu)item, "it");
        AccountMenuAdapter.OnMenuClickListener listener = this.owner.menuListener;
        // With no menu listener registered the tap is ignored, and Unit.INSTANCE is returned either
        // way.
        if (listener != null) {
            listener.onMenuClick(this.menu);
        }

        return Unit.INSTANCE;
    }

    public AccountMenuSelectAction(AccountMenuAdapter owner, AccountMenu menu) {
        // This records an arity of one for Kotlin's Lambda base class.
        super(1);
        this.owner = owner;
        this.menu = menu;
    }
}
