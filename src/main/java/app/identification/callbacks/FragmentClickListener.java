/*
 * Click listener tied to one additional-info fragment, where a kind fixed at construction chooses
 * between back navigation and a retry signal.
 */
package app.identification.callbacks;

import android.view.View;

import androidx.activity.ComponentActivity;

import jp.torreza.android.ui.identification.basicinfo.addtionalInfo.IdentificationAdditionalInfoFragment;
import kotlin.Unit;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Only 0 is tested, so every other value behaves the same way.
     */
    public final int kind;
    public final IdentificationAdditionalInfoFragment fragment;

    public FragmentClickListener(IdentificationAdditionalInfoFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // Kind 0 acts as back navigation and does nothing if fragment.getActivity() returns null;
        // every other kind emits Unit.INSTANCE on retryButtonStream.
        switch (this.kind) {
            case 0:
                IdentificationAdditionalInfoFragment fragment = this.fragment;
                ComponentActivity m = fragment.getActivity();
                if (m != null) {
                    m.onBackPressed();
                    return;
                }
                return;
            default:
                IdentificationAdditionalInfoFragment identificationAdditionalInfoFragment = this.fragment;
                // Emits Unit because only the fact of the click matters; the clicked view is not
                // used.
                identificationAdditionalInfoFragment.retryButtonStream.accept(Unit.INSTANCE);
        }
    }

}
