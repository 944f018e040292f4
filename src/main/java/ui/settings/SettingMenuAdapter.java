/*
 * Adapts a list of settings menu entries to RecyclerView rows, picking a layout for each entry
 * from its level. onCreateViewHolder inflates a guide, header or item binding for a view type, and
 * onBindViewHolder fills the row by checking which binding it received. Item rows show an optional
 * description, send clicks to listener through SettingClickListener, and show a switch only for
 * the BTC price entry, whose state comes from priceSwitchOn. listener and priceSwitchOn are read
 * when a row is bound or clicked, so changes reach rows as they are rebound.
 */
package ui.settings;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.List;

import app.ui.binding.ListItemBinding;
import app.ui.binding.SettingMenuHeaderBinding;
import app.ui.binding.SettingMenuItemBinding;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.SettingMenu;

import kotlin.jvm.internal.Intrinsics;

public final class SettingMenuAdapter extends RecyclerView.Adapter {
   /**
    * Receives menu clicks and switch toggles; if it is null, both are dropped.
    */
   public SettingMenuAdapter.OnSettingActionListener listener;
   /**
    * State shown on the BTC price switch; it takes effect only for rows bound after it changes.
    */
   public boolean priceSwitchOn;
   public final Context context;
   public List<? extends SettingMenu> menus;

   public SettingMenuAdapter(Context context, List<? extends SettingMenu> menus) {
      this.context = context;
      this.menus = menus;
   }

   @Override
   public int getItemCount() {
      return this.menus.size();
   }

   @Override
   public int getItemViewType(int position) {
      // The menu's level doubles as the view type: 5 gives a guide row, 0 a header, and any other
      // value an item row.
      return this.menus.get(position).level;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      // Every holder comes from onCreateViewHolder, so this cast holds.
      SettingMenuAdapter.SettingViewHolder holder = (SettingMenuAdapter.SettingViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      SettingMenu menu = this.menus.get(position);
      Intrinsics.checkNotNullParameter(menu, "menu");
      ViewBinding binding = holder.binding;
      if (binding instanceof ListItemBinding) {
         ((ListItemBinding) binding).titleView.setText(menu.getTitle());
      } else if (binding instanceof SettingMenuHeaderBinding) {
         ((SettingMenuHeaderBinding) binding).headerTextView.setText(menu.getTitle());
      } else if (binding instanceof SettingMenuItemBinding) {
         ((SettingMenuItemBinding) binding).titleView.setText(menu.getTitle());
         // When a description exists, its text color comes from the menu's iconRes if set,
         // otherwise from the secondary text color.
         String description = menu.description;
         TextView descView;
         if (description != null) {
            ((SettingMenuItemBinding) holder.binding).descView.setText(description);
            descView = ((SettingMenuItemBinding) holder.binding).descView;
            Integer iconRes = menu.iconRes;
            int colorRes;
            if (iconRes == null) {
               colorRes = R.color.textSecondary;
            } else {
               colorRes = iconRes.intValue();
            }

            descView.setTextColor(ContextCompat.getColor(this.context, colorRes));
         }

         // Visibility is set apart from the text above, so a recycled row that showed a
         // description is hidden again when the new menu has none.
         descView = ((SettingMenuItemBinding) holder.binding).descView;
         String currentDescription = menu.description;
         int isEmpty;
         // Null and empty descriptions both hide the view.
         if (currentDescription != null && currentDescription.length() != 0) {
            isEmpty = 0;
         } else {
            isEmpty = 1;
         }

         int visibility;
         if (isEmpty != 0) {
            visibility = View.GONE;
         } else {
            visibility = View.VISIBLE;
         }

         descView.setVisibility(visibility);
         ViewGroup rootLayout = ((SettingMenuItemBinding) holder.binding).rootView;
         // A new listener is set on each bind so a click carries this row's menu, not the menu the
         // recycled view showed before.
         rootLayout.setOnClickListener(new SettingClickListener(this, menu));
         SwitchCompat toggleSwitch = ((SettingMenuItemBinding) holder.binding).toggleSwitch;
         boolean checked;
         if (menu == SettingMenu.BTC_PRICE) {
            checked = this.priceSwitchOn;
         } else {
            checked = false;
         }

         // The old listener is removed before setChecked so that restoring state on a recycled row
         // does not fire onToggle for a change the user never made.
         toggleSwitch.setOnCheckedChangeListener(null);
         toggleSwitch.setChecked(checked);
         toggleSwitch = ((SettingMenuItemBinding) holder.binding).toggleSwitch;
         if (menu != SettingMenu.BTC_PRICE) {
            visibility = View.GONE;
         } else {
            visibility = View.VISIBLE;
         }

         // Only the BTC price entry shows its switch; other rows keep a hidden, unchecked one.
         toggleSwitch.setVisibility(visibility);
         CompoundButton checkedButton = ((SettingMenuItemBinding) holder.binding).toggleSwitch;
         // Attached after setChecked, so only later user toggles reach the listener.
         checkedButton.setOnCheckedChangeListener(new SettingCheckedListener(this, menu));
      }

   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      LayoutInflater inflater = LayoutInflater.from(this.context);
      ViewBinding binding;
      // Every view type other than 5 and 0, including 1, uses the item layout.
      if (viewType != 5) {
         if (viewType != 0) {
            if (viewType != 1) {
               binding = SettingMenuItemBinding.inflate(inflater, parent, false);
            } else {
               binding = SettingMenuItemBinding.inflate(inflater, parent, false);
            }
         } else {
            binding = SettingMenuHeaderBinding.inflate(inflater, parent, false);
         }
      } else {
         View view = inflater.inflate(R.layout.item_setting_menu_guide, parent, false);
         // missingId tracks the id being looked up so the exception names the first missing child;
         // e.g. a found guideTextView with no importantIcon reports importantIcon.
         int missingId = R.id.guideTextView;
         TextView guideTextView = (TextView) ViewBindings.findChildViewById(view, R.id.guideTextView);
         ImageView importantIcon = null;
         if (guideTextView != null) {
            missingId = R.id.importantIcon;
            importantIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.importantIcon);
         }

         if (guideTextView == null || importantIcon == null) {
            // Fails at once if the guide layout lacks either child view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
         }

         binding = new ListItemBinding((ConstraintLayout) view, guideTextView, importantIcon);
      }

      return new SettingMenuAdapter.SettingViewHolder(binding);
   }

   public interface OnSettingActionListener {
      void onMenuSelected(SettingMenu menu);

      void onToggle(SettingMenu menu, boolean on);
   }

   /**
    * Keeps the binding so onBindViewHolder can branch on its concrete type.
    */
   public final class SettingViewHolder extends RecyclerView.ViewHolder {
      public final ViewBinding binding;

      public SettingViewHolder(ViewBinding binding) {
         super(binding.getRoot());
         this.binding = binding;
      }
   }
}
