package listeners;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A menu row's click: hands the row's menu item to the action the adapter built for it.
 */
public final class MenuClickListener implements View.OnClickListener {
    public final Function1 action;
    public final Object menu;

    public MenuClickListener(Function1 action, Object menu) {
        this.action = action;
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        action.invoke(menu);
    }
}
