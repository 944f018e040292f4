package app.settings.menu;

import android.view.View;
import android.widget.AdapterView;

import jp.torreza.android.ui.account.view.ChangeAccountFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeAccountItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChangeAccountFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        // Picking the account already in use closes the sheet instead of passing it to the
        // callback. The test is reference equality, and position must index accountTypes in the
        // same order as the list rows.
        if (fragment.accountTypes.get(position) == fragment.currentAccount) {
            fragment.dismiss();
        } else {
            fragment.callback.invoke(fragment.accountTypes.get(position));
        }

    }

    public ChangeAccountItemClickListener(ChangeAccountFragment fragment) {
        this.fragment = fragment;
    }

    public final ChangeAccountFragment fragment;
}
