/*
 * Turns a deposit menu row click into a stream event: invoke receives the picked DepositMenu,
 * rejects null through checkNotNullParameter, pushes the menu into the owning DepositFragment's
 * itemSelectedStream and returns Unit.
 */
package jp.torreza.android.ui.wallet.jpydetail.deposit;

import jp.torreza.android.entity.application.ui.DepositMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepositMenuHandler extends Lambda implements Function1 {
    public final DepositFragment fragment;

    @Override
    public Object invoke(Object p1) {
        DepositMenu menu = (DepositMenu) p1;
        Intrinsics.checkNotNullParameter(menu, "menu");
        this.fragment.itemSelectedStream.accept(menu);
        return Unit.INSTANCE;
    }

    public DepositMenuHandler(DepositFragment depositFragment) {
        super(1);
        fragment = depositFragment;
    }
}
