/*
 * Builds the screen lock settings list from ScreenLockSettingMenu values, using each menu's group
 * as the view type. Headers show a title. Plain item rows are enabled only when a screen lock is
 * set. Check rows show their accessory image only for the menu that matches the current
 * screenLockType. The adapter reads screenLockType at each bind, so after changing it the caller
 * must have the rows rebound for the accessory and enabled states to update.
 */
package screenlock;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.settings.menu.ClickDispatcher;
import app.ui.binding.SettingMenuCheckBinding;
import app.ui.binding.SettingMenuHeaderBinding;
import app.ui.binding.SettingMenuItemBinding;

import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;
import jp.torreza.android.entity.application.screenlock.ScreenLockType;

import ui.settings.SettingClickListener;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenLockSettingAdapter extends RecyclerView.Adapter {
    /**
     * Public and not set by the constructor. It stays null until a caller assigns it.
     */
    public ScreenLockMenuListener clickListener;
    public final Context context;
    public List<? extends ScreenLockSettingMenu> menus;
    public ScreenLockType screenLockType;

    /**
     * An inner class, not static, so each holder keeps a reference to its adapter.
     */
    public final class ScreenLockSettingViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VIEW_TYPE = 0;
        public final ViewBinding binding;

        public ScreenLockSettingViewHolder(ViewBinding viewBinding) {
            super(viewBinding.getRoot());
            this.binding = viewBinding;
        }
    }

    /**
     * Callback that receives the menu the user picked.
     */
    public static interface ScreenLockMenuListener {
        void onMenuSelected(ScreenLockSettingMenu screenLockSettingMenu);
    }

    public ScreenLockSettingAdapter(Context context, List<? extends ScreenLockSettingMenu> menus, ScreenLockType screenLockType) {
        this.context = context;
        this.menus = menus;
        this.screenLockType = screenLockType;
    }

    @Override
    public int getItemCount() {
        return this.menus.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The group value drives onCreateViewHolder: 0 gives a header, 2 gives a check row, and 1
        // or any other value gives a plain item row.
        return this.menus.get(position).group;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ScreenLockSettingViewHolder holder = (ScreenLockSettingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ScreenLockSettingMenu menu = (ScreenLockSettingMenu) this.menus.get(position);
        // Read once per bind, so every branch below sees the same lock type for this row.
        ScreenLockType screenLockType2 = this.screenLockType;
        Intrinsics.checkNotNullParameter(menu, "menu");
        ViewBinding binding = holder.binding;
        // The binding's class picks the branch, and that class was set by the view type when the
        // holder was created.
        if (binding instanceof SettingMenuHeaderBinding) {
            ((SettingMenuHeaderBinding) binding).headerTextView.setText(menu.getTitle());
        } else if (binding instanceof SettingMenuItemBinding) {
            ((SettingMenuItemBinding) binding).titleView.setText(menu.getTitle());
            ((SettingMenuItemBinding) holder.binding).rootView.setEnabled(screenLockType2 != ScreenLockType.NONE);
            ((SettingMenuItemBinding) holder.binding).rootView.setOnClickListener(new ClickDispatcher(this, menu));
        } else if (binding instanceof SettingMenuCheckBinding) {
            ((SettingMenuCheckBinding) binding).itemTextView.setText(menu.getTitle());
            ((SettingMenuCheckBinding) holder.binding).itemSubTextView.setText(menu.getDescription());
            ((SettingMenuCheckBinding) holder.binding).itemSubTextView.setVisibility(menu.getDescription().length() == 0 ? View.GONE : View.VISIBLE);
            // The accessory shows only when the row's menu matches the current lock type. For
            // example, with PASSCODE set, the PASSCODE row shows it and the BIOMETRY and NONE rows
            // get INVISIBLE, which keeps their layout space. The non-short-circuit | still
            // evaluates all three checks, which gives the same result as ||.
            if (!((menu == ScreenLockSettingMenu.BIOMETRY && screenLockType2 == ScreenLockType.BIOMETRY) | (menu == ScreenLockSettingMenu.PASSCODE && screenLockType2 == ScreenLockType.PASSCODE) | (menu == ScreenLockSettingMenu.NONE && screenLockType2 == ScreenLockType.NONE))) {
                ((SettingMenuCheckBinding) holder.binding).accessoryImageView.setVisibility(View.INVISIBLE);
            } else {
                ((SettingMenuCheckBinding) holder.binding).accessoryImageView.setVisibility(View.VISIBLE);
            }
            ((SettingMenuCheckBinding) holder.binding).rootView.setOnClickListener(new SettingClickListener(this, menu));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        // A view type of 3, or any value other than 0 to 2, falls back to the plain item layout,
        // the same as view type 1.
        return viewType == 0 ? new ScreenLockSettingViewHolder(SettingMenuHeaderBinding.inflate(from, parent, false)) : viewType == 1 ? new ScreenLockSettingViewHolder(SettingMenuItemBinding.inflate(from, parent, false)) : viewType == 2 ? new ScreenLockSettingViewHolder(SettingMenuCheckBinding.inflate(from, parent, false)) : new ScreenLockSettingViewHolder(SettingMenuItemBinding.inflate(from, parent, false));
    }
}
