/*
 * Returns Unit after its tab switch; onBackPressed passes it as the second callback of the sign-in
 * dialog tagged "sign_in_sell".
 */
package app.chart.flow;

import jp.torreza.android.R;
import jp.torreza.android.ui.tab.TabActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Selects the sign-up tab.
 */
public final class SignUpSellTabAction extends Lambda implements Function0 {
    public final TabActivity activity;

    @Override
    public Object invoke() {
        // Setting the selected id behaves like a tap on that bottom navigation item.
        this.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.signup);
        return Unit.INSTANCE;
    }

    public SignUpSellTabAction(TabActivity activity) {
        super(0);
        this.activity = activity;
    }

}
