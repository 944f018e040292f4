/*
 * When invoked, switches the tab activity's bottom navigation to the sign-in item and returns
 * Unit; onBackPressed passes it as the first callback of the dialog tagged "sign_in_sell".
 */
package app.chart.flow;

import jp.torreza.android.R;
import jp.torreza.android.ui.tab.TabActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignInSellTabAction  extends Lambda implements Function0 {
    public final TabActivity activity;

    @Override
    public Object invoke() {
        // Setting the selected id behaves like a tap on that bottom navigation item.
        this.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.signin);
        return Unit.INSTANCE;
    }

    public SignInSellTabAction(TabActivity activity) {
        super(0);
        this.activity = activity;
    }

}
