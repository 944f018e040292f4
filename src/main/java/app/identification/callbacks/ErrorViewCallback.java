package app.identification.callbacks;

import android.view.View;

import app.ui.binding.IdentificationAdditionalInfoBinding;
import app.ui.binding.RetryBinding;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.ui.identification.basicinfo.addtionalInfo.IdentificationAdditionalInfoFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows or hides the additional info screen's error (retry) view: true shows it, false hides it.
 * Nothing happens while the screen has no view.
 */
public final class ErrorViewCallback implements Consumer<Boolean> {
    public final IdentificationAdditionalInfoFragment fragment;

    public ErrorViewCallback(IdentificationAdditionalInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean show) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        IdentificationAdditionalInfoBinding binding = (IdentificationAdditionalInfoBinding) fragment.binding;
        RetryBinding errorLayout = binding == null ? null : binding.errorLayout;
        if (errorLayout == null) {
            return;
        }
        Intrinsics.checkNotNullExpressionValue(show, "isShow");
        ((View) errorLayout.root).setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
