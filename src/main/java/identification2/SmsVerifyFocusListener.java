/*
 * Forwards each focus change into the verification fragment's editingDidBeginStream through
 * accept: true when the field gains focus, false when it loses it. The verification view model
 * filters and subscribes to that stream.
 */
package identification2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import jp.torreza.android.ui.identification.smsauth.IdentificationAuthSMSVerifyFragment;

public final class SmsVerifyFocusListener
implements View.OnFocusChangeListener {
    public final IdentificationAuthSMSVerifyFragment fragment;

    public SmsVerifyFocusListener(IdentificationAuthSMSVerifyFragment identificationAuthSMSVerifyFragment) {
        this.fragment = identificationAuthSMSVerifyFragment;
    }

    public final void onFocusChange(View view, boolean hasFocus) {
        IdentificationAuthSMSVerifyFragment identificationAuthSMSVerifyFragment = this.fragment;
        Intrinsics.checkNotNullParameter(identificationAuthSMSVerifyFragment, "this$0");
        identificationAuthSMSVerifyFragment.editingDidBeginStream.accept(hasFocus);
    }
}
