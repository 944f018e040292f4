/*
 * Click handler for the basic-info fragment with two behaviours, picked by the kind passed to the
 * constructor. Kind 0 triggers the host activity's back press, and any other value fires the
 * fragment's retry stream.
 */
package identification6;

import android.view.View;

import androidx.activity.ComponentActivity;

import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class IdentificationBackClickListener implements View.OnClickListener {
    public final int kind;
    public final IdentificationBasicInfoFragment fragment;

    /**
     * kind comes from the caller and is not validated. Any non-zero value, not just 1, selects the
     * retry branch.
     */
    public IdentificationBackClickListener(IdentificationBasicInfoFragment identificationBasicInfoFragment, int kind) {
        this.kind = kind;
        this.fragment = identificationBasicInfoFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                IdentificationBasicInfoFragment identificationBasicInfoFragment = this.fragment;
                // Throws if the listener was built with a null fragment, before any back
                // navigation happens.
                Intrinsics.checkNotNullParameter(identificationBasicInfoFragment, "this$0");
                // getActivity() can return null, and the back press is then skipped.
                ComponentActivity g = identificationBasicInfoFragment.getActivity();
                if (g != null) {
                    g.onBackPressed();
                }
                return;
            }
            default: {
                IdentificationBasicInfoFragment identificationBasicInfoFragment2 = this.fragment;
                Intrinsics.checkNotNullParameter(identificationBasicInfoFragment2, "this$0");
                // Each retry tap passes Unit.INSTANCE to retryButtonStream.
                identificationBasicInfoFragment2.retryButtonStream.accept(Unit.INSTANCE);
                return;
            }
        }
    }
}
