/*
 * Handles clicks for the send fragment. Id 0 performs a back press on the host activity. Any other
 * id pushes Unit into the fragment's retryButtonStream, so that stream's subscribers see a retry
 * request.
 */
package nj;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import jp.torreza.android.ui.wallet.currencydetail.send.SendFragment;

import kotlin.Unit;

public final class SendClickListener implements View.OnClickListener {
    public final int id;
    public final SendFragment fragment;

    public SendClickListener(SendFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                Fragment fragment = this.fragment;
                ComponentActivity activity = fragment.getActivity();
                // getActivity returns null while the fragment is not attached, so in that case the
                // back press is skipped instead of throwing.
                if (activity != null) {
                    activity.onBackPressed();
                }
                return;
            }
            default:
                this.fragment.retryButtonStream.accept(Unit.INSTANCE);
                return;
        }
    }
}
