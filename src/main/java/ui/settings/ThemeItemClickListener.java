/*
 * Applies a theme chosen from a list dialog: the dialog closes, then its onThemeSelected callback
 * receives the chosen theme.
 */
package ui.settings;

import android.view.View;
import android.widget.AdapterView;

import jp.torreza.android.entity.application.ui.DisplayTheme;
import jp.torreza.android.ui.account.setting.view.ThemeDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeItemClickListener implements AdapterView.OnItemClickListener {
    public final ThemeDialogFragment fragment;
    public final DisplayTheme[] options;

    public ThemeItemClickListener(ThemeDialogFragment fragment, DisplayTheme[] options) {
        this.fragment=fragment;
        this.options=options;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ThemeDialogFragment fragment=this.fragment;
        DisplayTheme[] options=this.options;

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(options, "$options");
        fragment.dismiss();
        // position indexes options directly, so the dialog list must show the themes in the same
        // order as this array.
        fragment.onThemeSelected.invoke(options[position]);
    }
}
