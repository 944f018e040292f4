package binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of item_lending_detail: one row of the lending detail list, a title with either a
 * description or the auto-lending switch.
 */
public final class ItemLendingDetailBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwitchCompat autoSwitch;
    public final TextView description;
    public final TextView title;

    public ItemLendingDetailBinding(ConstraintLayout rootView, SwitchCompat autoSwitch, TextView description, TextView title) {
        this.rootView = rootView;
        this.autoSwitch = autoSwitch;
        this.description = description;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
