package callback;

import app.ui.binding.PriceAlertBinding;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.ui.account.setting.pricealert.addpricealert.AddPriceAlertFragment;

/**
 * Enables the add-alert screen's register button while the entered alert can be registered
 * (AddPriceAlertViewModel.Output.isRegisterButtonEnabled). Nothing happens while there is no view.
 */
public final class ButtonStateCallback implements Consumer<Boolean> {
    public final AddPriceAlertFragment fragment;

    public ButtonStateCallback(AddPriceAlertFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Boolean enabled) {
        PriceAlertBinding binding = (PriceAlertBinding) fragment.binding;
        if (binding != null) {
            binding.addButton.setEnabled(enabled);
        }
    }
}
