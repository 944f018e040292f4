/*
 * When invoked, switches the tab activity's bottom navigation to the sign-up item and returns
 * Unit; showSignInBuyDialog passes it as the second callback of its sign-in dialog.
 */
package app.chart.flow;

import jp.torreza.android.R;
import jp.torreza.android.ui.tab.TabActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignUpBuyTabAction extends Lambda implements Function0 {
    public final TabActivity activity;

    @Override
    public Object invoke() {
        // Setting the selected id behaves like a tap on that bottom navigation item.
        this.activity.getBinding().bottomNavigation.setSelectedItemId(R.id.signup);
        return Unit.INSTANCE;
    }

    public SignUpBuyTabAction(TabActivity activity) {
        super(0);
        this.activity = activity;
    }

}
