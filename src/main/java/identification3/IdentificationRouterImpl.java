/*
 * Keeps the Activity and View handed over by the view model's attach, and uses the Activity to
 * switch the bottom navigation to the identification item.
 */
package identification3;

import android.app.Activity;
import android.view.View;

import jp.torreza.android.R;
import jp.torreza.android.ui.tab.TabActivity;

public final class IdentificationRouterImpl implements IdentificationRouter {
    public Activity activity;
    public View view;

    @Override
    public void setView(final View view) {
        this.view = view;
    }

    @Override
    public void setActivity(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public void selectIdentificationTab() {
        // Does nothing when no Activity has been set or when it is not a TabActivity.
        final TabActivity tabActivity = activity instanceof TabActivity ? (TabActivity) activity : null;
        if (tabActivity == null) return;
        tabActivity.getBinding().bottomNavigation.setSelectedItemId(R.id.identification);
    }
}
