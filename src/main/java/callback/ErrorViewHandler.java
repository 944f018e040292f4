package callback;

import android.view.View;

import app.ui.binding.RecyclerBinding;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.ui.account.AccountFragment;

/**
 * Subscriber of the account screen's showErrorView stream: true shows the error layout with its
 * retry button over the menu list, false hides it. Either value means loading has ended.
 */
public final class ErrorViewHandler implements Consumer<Boolean> {
    public final AccountFragment fragment;

    public ErrorViewHandler(AccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean show) {
        RecyclerBinding binding = (RecyclerBinding) fragment.binding;
        // The view may be gone by the time a late value arrives.
        if (binding == null) {
            return;
        }
        fragment.setLoadingVisible(false);
        binding.errorLayout.getRoot().setVisibility(Boolean.TRUE.equals(show) ? View.VISIBLE : View.GONE);
    }
}
