/*
 * Sends a click on the SellFragment to one of two actions, picked by kind. Kind 0 goes back
 * through the hosting activity. Any other kind sends the current price input text into the
 * fragment's changeRateButtonPressedStream.
 */
package app.buyorder;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import jp.torreza.android.ui.buysell.SellFragment;

public final class SellClickListener implements View.OnClickListener {

    public final SellFragment fragment;
    public final int kind;

    public SellClickListener(SellFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is matched, so 1 or any other value takes the default branch.
        switch (this.kind) {
            case 0:
            {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                // getActivity returns null when the fragment is not attached to an activity, and
                // then the click does nothing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                break;
            }

            default:
            {
                SellFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.changeRateButtonPressedStream.accept(fragment.priceInputFor(true).text);
                break;
            }
        }
    }
}
