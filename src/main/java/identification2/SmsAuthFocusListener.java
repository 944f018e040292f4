/*
 * Forwards each focus change of a view into the fragment's editingDidBeginStream through accept,
 * pushing true when focus is gained and false when it is lost.
 */
package identification2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.torreza.android.ui.identification.smsauth.IdentificationAuthSMSFragment;

public final class SmsAuthFocusListener
implements View.OnFocusChangeListener {
    public final IdentificationAuthSMSFragment fragment;

    public SmsAuthFocusListener(IdentificationAuthSMSFragment identificationAuthSMSFragment) {
        this.fragment = identificationAuthSMSFragment;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        IdentificationAuthSMSFragment identificationAuthSMSFragment = this.fragment;
        Intrinsics.checkNotNullParameter(identificationAuthSMSFragment, "this$0");
        identificationAuthSMSFragment.editingDidBeginStream.accept(hasFocus);
    }
}
