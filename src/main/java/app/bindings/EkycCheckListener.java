/*
 * Uses the same index-and-cast scheme as the three-case checked listener, but with two cases.
 * Index 0 sends the toggle state to EditServerFragment's basicAuthCheckBoxChanges, and index 1
 * sends it to the eKYC fragment's expirationDateSwitchStream.
 */
package app.bindings;

import android.widget.CompoundButton;

import jp.torreza.android.ui.account.editserver.EditServerFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;

/**
 * Forwards checked-state changes to a stream of the fragment chosen by the constructor used.
 */
public final class EkycCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Fixed by the constructor used, 0 or 1, and read by the switch in onCheckedChanged.
     */
    public final int index;
    public final Object fragment;

    public EkycCheckListener(EditServerFragment fragment) {
        this.index = 0;
        this.fragment = fragment;
    }

    public EkycCheckListener(IdentificationEkycDocumentShootingFragment fragment) {
        this.index = 1;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        switch (this.index) {
            case 0: {
                EditServerFragment fragment = (EditServerFragment) this.fragment;
                fragment.basicAuthCheckBoxChanges.accept(Boolean.valueOf(checked));
                break;
            }
            // Default covers index 1, the only other value set; if index and fragment were ever
            // paired wrongly this cast would throw ClassCastException.
            default: {
                IdentificationEkycDocumentShootingFragment fragment = (IdentificationEkycDocumentShootingFragment) this.fragment;
                fragment.expirationDateSwitchStream.accept(Boolean.valueOf(checked));
                break;
            }
        }
    }
}
