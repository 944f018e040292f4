/*
 * Forwards a settings switch change for one menu entry to the owning adapter's listener.
 */
package ui.settings;

import android.widget.CompoundButton;

import jp.torreza.android.entity.application.ui.SettingMenu;

import kotlin.jvm.internal.Intrinsics;

public final class SettingCheckedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final SettingMenuAdapter owner;
    public final SettingMenu menu;

    public SettingCheckedListener(SettingMenuAdapter owner, SettingMenu menu) {
        this.owner=owner;
        this.menu=menu;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean on) {
        SettingMenuAdapter owner=this.owner;
        SettingMenu menu=this.menu;

        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(menu, "$menu");
        // The listener is read when the event fires, not at construction, so one set or replaced
        // after binding still gets the toggle; with none set, the change is ignored.
        SettingMenuAdapter.OnSettingActionListener listener = owner.listener;
        if (listener != null) {
            listener.onToggle(menu, on);
        }
    }
}
