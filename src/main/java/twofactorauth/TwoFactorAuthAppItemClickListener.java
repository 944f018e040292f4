package twofactorauth;

import android.view.View;
import android.widget.AdapterView;

import jp.torreza.android.ui.account.setting.twofactorauth.view.TwoFactorAuthAppDialogFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item click handler for the authenticator app list in the dialog fragment.
 */
public final class TwoFactorAuthAppItemClickListener implements AdapterView.OnItemClickListener {
    public final TwoFactorAuthAppDialogFragment dialogFragment;

    public TwoFactorAuthAppItemClickListener(TwoFactorAuthAppDialogFragment twoFactorAuthAppDialogFragment) {
        this.dialogFragment = twoFactorAuthAppDialogFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // position is used as an index into fragment.schemes, so that list must stay in the same
        // order as the rows.
        TwoFactorAuthAppDialogFragment fragment = this.dialogFragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
        // Hand the selected app to the fragment's callback.
        fragment.onSchemeSelected.invoke(fragment.schemes.get(position));
    }
}
