/*
 * When invoked, switches the tab activity's bottom navigation to the identification item and
 * returns Unit; TabActionPresenter passes it as the first callback of the identification dialog.
 */
package app.chart.flow;

import jp.torreza.android.R;
import jp.torreza.android.ui.tab.TabActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdentificationSelectTabAction extends Lambda implements Function0 {
    public final TabActivity activity;

    @Override
    public Object invoke() {
        // Setting the selected item id behaves like a user tapping that item.
        this.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.identification);
        return Unit.INSTANCE;
    }

    public IdentificationSelectTabAction(TabActivity activity) {
        super(0);
        this.activity = activity;
    }

}
