package toggle;

import android.view.View;

import databinding.FragmentLendingApplyBinding;
import jp.torreza.android.ui.lending.apply.LendingApplyFragment;

/**
 * Click on the auto-lending switch of the lending application screen: the switch's new state goes
 * into the fragment's autoLendingSwitchTrigger.
 */
public final class AutoSwitchClickListener implements View.OnClickListener {
    public final LendingApplyFragment fragment;
    public final FragmentLendingApplyBinding binding;

    public AutoSwitchClickListener(LendingApplyFragment fragment, FragmentLendingApplyBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        fragment.getAutoLendingSwitchTrigger().accept(binding.autoSwitch.isChecked());
    }
}
