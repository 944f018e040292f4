package callback;

import app.ui.binding.PriceAlertBinding2;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.ui.account.setting.pricealert.PriceAlertFragment;

/**
 * Puts the price alert list's title (PriceAlertViewModel.Output.title) on the screen's toolbar.
 * Nothing happens while the screen has no view.
 */
public final class TitleDispatcher implements Consumer<String> {
    public final PriceAlertFragment fragment;

    public TitleDispatcher(PriceAlertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(String title) {
        PriceAlertBinding2 binding = (PriceAlertBinding2) fragment.binding;
        if (binding != null) {
            binding.topAppBar.setTitle(title);
        }
    }
}
