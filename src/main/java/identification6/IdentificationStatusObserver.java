/*
 * A Consumer for IdentificationBasicInfoFragment with two handlers. Mode 0 reflects an
 * IdentityStatus: it shows bottomLayout only for a rejected status and puts the deny reason in
 * headerView. Any other mode shows or hides the emptyState root from a Boolean. Views are looked
 * up through the fragment's binding on each call and left alone when it is null.
 */
package identification6;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import jp.torreza.android.ui.identification.basicinfo.IdentificationBasicInfoFragment;

import app.ui.binding.RetryBinding;
import app.ui.binding.TransferFormBinding;

import kotlin.jvm.internal.Intrinsics;

public final class IdentificationStatusObserver implements Consumer {
    public final int mode;
    public final IdentificationBasicInfoFragment fragment;
    
    public IdentificationStatusObserver(IdentificationBasicInfoFragment identificationBasicInfoFragment, int mode) {
        this.mode = mode;
        this.fragment = identificationBasicInfoFragment;
    }
    
    @Override // Consumer
    public final void accept(Object obj) {
        // Each branch sets the value it needs before using it.
        int i = View.GONE;
        // Branch 0 starts from GONE and switches to VISIBLE on a rejection; the other branch
        // starts from VISIBLE and switches to GONE on false.
        int i2 = View.VISIBLE;
        // Stays null unless the emptyState binding exists, which skips the visibility change.
        LinearLayout linearLayout = null;
        switch (this.mode) {
            case 0:
                BaseFragment baseFragment = this.fragment;
                IdentityStatus identityStatus = (IdentityStatus) obj;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                TransferFormBinding transferFormBinding = (TransferFormBinding) baseFragment.binding;
                LinearLayout linearLayout2 = transferFormBinding == null ? null : transferFormBinding.bottomLayout;
                if (linearLayout2 != null) {
                    if (identityStatus.isReject()) {
                        i = View.VISIBLE;
                    }
                    linearLayout2.setVisibility(i);
                }
                TransferFormBinding transferFormBinding2 = (TransferFormBinding) baseFragment.binding;
                TextView textView2 = transferFormBinding2 == null ? null : transferFormBinding2.headerView;
                if (textView2 != null) {
                    // The deny reason is written whether or not the status is a rejection.
                    textView2.setText(identityStatus.getDenyReason());
                    break;
                }
                break;
            default:
                BaseFragment baseFragment2 = this.fragment;
                // true shows the emptyState root, and false hides it.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(baseFragment2, "this$0");
                TransferFormBinding transferFormBinding3 = (TransferFormBinding) baseFragment2.binding;
                RetryBinding retryBinding = transferFormBinding3 == null ? null : transferFormBinding3.emptyState;
                if (retryBinding != null) {
                    // The retry binding's root is cast to LinearLayout, so that layout's root view
                    // must be a LinearLayout.
                    linearLayout = (LinearLayout) retryBinding.root;
                }
                if (linearLayout != null) {
                    Intrinsics.checkNotNullExpressionValue(bool, "result");
                    if (!bool.booleanValue()) {
                        i2 = View.GONE;
                    }
                    linearLayout.setVisibility(i2);
                    break;
                }
                break;
        }
    }
}
