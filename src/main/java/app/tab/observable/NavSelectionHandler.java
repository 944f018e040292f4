/*
 * A one-argument Kotlin function that maps a selected position to its nav item and publishes that
 * item on the activity's tabSelectedStream.
 */
package app.tab.observable;

import java.util.List;

import jp.torreza.android.ui.tab.TabActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NavSelectionHandler extends Lambda implements Function1 {
    public final TabActivity activity;
    public final List<Integer> navItems;

    @Override
    public Object invoke(Object obj) {
        // The position must fall within navItems, or get throws IndexOutOfBoundsException before
        // anything is published.
        int index = ((Number) obj).intValue();
        this.activity.tabSelectedStream.accept(this.navItems.get(index));
        return Unit.INSTANCE;
    }

    public NavSelectionHandler(TabActivity tabActivity, List<Integer> list) {
        super(1);
        this.activity = tabActivity;
        this.navItems = list;
    }
}
