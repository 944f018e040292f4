/*
 * Each constructor pairs its fragment with a case number 0, 1 or 2, and onCheckedChanged reads
 * that number, casts the stored object back and sends the new state to that fragment's stream with
 * accept. For example, a toggle to on through the EditServerFragment constructor sends
 * Boolean.TRUE to skipRecaptchaCheckBoxChanges.
 */
package app.bindings;

import android.widget.CompoundButton;

import jp.torreza.android.ui.account.editserver.EditServerFragment;
import jp.torreza.android.ui.identification.verificationdocument.ekyc.step1.IdentificationEkycDocumentShootingFragment;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.IdentificationKycDocumentShootingFragment;

/**
 * Forwards checked-state changes to a stream of the fragment chosen by the constructor used.
 */
public final class DocumentShootingCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Set once, together with fragment, so every callback on one instance reaches the same stream.
     */
    public final int index;
    public final Object fragment;

    public DocumentShootingCheckListener(EditServerFragment fragment) {
        this.index = 0;
        this.fragment = fragment;
    }

    public DocumentShootingCheckListener(IdentificationEkycDocumentShootingFragment fragment) {
        this.index = 1;
        this.fragment = fragment;
    }

    public DocumentShootingCheckListener(IdentificationKycDocumentShootingFragment fragment) {
        this.index = 2;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // Each branch ends in break; without it control would fall into the next case and cast the
        // same object to a different fragment type.
        switch (this.index) {
            case 0: {
                EditServerFragment fragment = (EditServerFragment) this.fragment;
                // Boolean.valueOf returns the shared TRUE or FALSE object, so no new Boolean is
                // made per toggle.
                fragment.skipRecaptchaCheckBoxChanges.accept(Boolean.valueOf(checked));
                break;
            }
            case 1: {
                IdentificationEkycDocumentShootingFragment fragment = (IdentificationEkycDocumentShootingFragment) this.fragment;
                fragment.readClearlySwitchStream.accept(Boolean.valueOf(checked));
                break;
            }
            // Handles index 2, the only other value a constructor sets; the cast holds because
            // that constructor stored an IdentificationKycDocumentShootingFragment.
            default: {
                IdentificationKycDocumentShootingFragment fragment = (IdentificationKycDocumentShootingFragment) this.fragment;
                fragment.expirationDateSwitchRelay.accept(Boolean.valueOf(checked));
                break;
            }
        }
    }
}
