/*
 * Builds the rows of a deposit menu list from DepositMenu values. Each row is either a header or a
 * deposit item, and the layout is chosen from the menu's rowType. Bank rows show the bank name and
 * the state of the bank contract, and a terminated contract makes the row gray and ignores clicks.
 * The quick deposit and convenience store rows show a badge for a recent deposit, and the row is
 * disabled when the last deposit history says no deposit is allowed. Each view holder keeps the
 * item's original title colors and background, and every bind restores them first, because a
 * recycled holder may still carry another row's styling.
 */
package deposit;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Date;
import java.util.List;

import app.settings.menu.ClickDispatcher;
import app.ui.binding.DepositWithdrawItemBinding;
import app.ui.binding.SettingMenuHeaderBinding;

import androidx.core.content.ContextCompat;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.DepositMenu;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankContractTerminationStatus;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.LastDepositHistoryForConvenienceStore;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.LastDepositHistoryForMelvalia;

import kotlin.Unit;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class DepositMenuAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Replaced through setMenus. getItemCount, getItemViewType and onBindViewHolder all index this
     * list, so they must see the same list for the same positions.
     */
    public List<? extends DepositMenu> menus;
    /**
     * Passed unchanged to every view holder this adapter creates.
     */
    public final Function1<DepositMenu, Unit> onItemClicked;

    /**
     * Wraps either a header binding or an item binding. Binding code tells the two apart with
     * instanceof checks, not with the view type.
     */
    public static final class DepositMenuViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_ID = 0;
        public final ViewBinding binding;
        public final Context context;
        public final Function1<DepositMenu, Unit> onItemClicked;
        /**
         * Read from the item layout when the holder is created, before any bind changes it. This
         * gives later binds a base to restore. It stays null for header holders.
         */
        private ColorStateList defaultTitleColors;
        private Drawable defaultBackground;

        /**
         * The default title colors and background are captured only for item bindings, since only
         * those rows get restyled when bound.
         */
        public DepositMenuViewHolder(Context context, Function1<? super DepositMenu, Unit> onItemClicked, ViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
            this.context = context;
            this.onItemClicked = (Function1<DepositMenu, Unit>) onItemClicked;
            this.binding = binding;
            if (binding instanceof DepositWithdrawItemBinding) {
                this.defaultTitleColors = ((DepositWithdrawItemBinding) binding).titleTextView.getTextColors();
                this.defaultBackground = ((DepositWithdrawItemBinding) binding).rootView.getBackground();
            }
        }

        /**
         * Sets alpha, enabled and clickable together, so a row that cannot be used looks faded and
         * also takes no clicks.
         */
        public final void setEnabledState(boolean enabled) {
            if (enabled) {
                this.itemView.setAlpha(1.0f);
                this.itemView.setEnabled(true);
                this.itemView.setClickable(true);
                return;
            }
            // At 0.4 alpha a disabled row stays readable but is clearly faded next to rows at full
            // opacity.
            this.itemView.setAlpha(0.4f);
            this.itemView.setEnabled(false);
            this.itemView.setClickable(false);
        }
    }

    /**
     * Only swaps the list reference. The adapter is not notified here, so rows already on screen
     * keep their old content until they are rebound.
     */
    public final void setMenus(List<? extends DepositMenu> menus) {
        this.menus = menus;
    }

    public DepositMenuAdapter(Context context, List<? extends DepositMenu> menus, Function1<? super DepositMenu, Unit> onItemClicked) {
        this.context = context;
        this.menus = menus;
        this.onItemClicked = (Function1<DepositMenu, Unit>) onItemClicked;
    }

    @Override
    public int getItemCount() {
        return this.menus.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The rowType selects the layout in onCreateViewHolder: 0 gives a header, and any other
        // value gives a deposit item.
        return this.menus.get(position).rowType;
    }

    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        DepositMenuViewHolder holder = (DepositMenuViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        DepositMenu menu = (DepositMenu) this.menus.get(position);
        Intrinsics.checkNotNullParameter(menu, "menu");
        ViewBinding binding = holder.binding;
        // For a header, an empty description hides the sub-header, so the space is removed and not
        // left blank.
        if (binding instanceof SettingMenuHeaderBinding) {
            ((SettingMenuHeaderBinding) binding).headerTextView.setText(menu.getTitle());
            ((SettingMenuHeaderBinding) holder.binding).subHeaderTextView.setText(menu.getDescription());
            ((SettingMenuHeaderBinding) holder.binding).subHeaderTextView.setVisibility(menu.getDescription().length() == 0 ? View.GONE : View.VISIBLE);
        } else if (binding instanceof DepositWithdrawItemBinding) {
            ((DepositWithdrawItemBinding) binding).rootView.setOnClickListener(new ClickDispatcher(holder, menu));
            // Resets enabled state, title color and background before any branch runs. Without
            // this, a holder last used for a terminated bank or a blocked deposit row would stay
            // faded, gray or unclickable when reused.
            holder.setEnabledState(true);
            ((DepositWithdrawItemBinding) holder.binding).titleTextView.setTextColor(holder.defaultTitleColors);
            ((DepositWithdrawItemBinding) holder.binding).rootView.setBackground(holder.defaultBackground);
            // Bank rows are identified by being in the companion's bank menu list, not by a field
            // on the menu itself.
            if (DepositMenu.companion.getBankMenus().contains(menu)) {
                Number iconRes = menu.getIconRes();
                // When the menu has no icon resource the image is left as is, so a recycled holder
                // can keep the icon it showed before.
                if (iconRes != null) {
                    ((DepositWithdrawItemBinding) holder.binding).iconImageView.setImageResource(iconRes.intValue());
                }
                ((DepositWithdrawItemBinding) holder.binding).iconImageView.setVisibility(View.VISIBLE);
                TextView titleTextView = ((DepositWithdrawItemBinding) holder.binding).titleTextView;
                DepositBankAccount depositBankAccount = menu.bankAccount;
                DepositBankType bank = depositBankAccount == null ? null : depositBankAccount.getBank();
                // If there is no bank account or no bank, the title is set to null and shows
                // empty.
                titleTextView.setText(bank == null ? null : bank.getDisplayName());
                ((DepositWithdrawItemBinding) holder.binding).statusTextView.setVisibility(View.GONE);
                DepositBankAccount depositBankAccount2 = menu.bankAccount;
                DepositBankAccount.Account account = depositBankAccount2 == null ? null : depositBankAccount2.getAccount();
                // The termination status is reached through bank account, then account. A null at
                // any step counts the same as having no status, so the subtitle is hidden.
                DepositBankContractTerminationStatus bankContractTerminationStatus = account == null ? null : account.getDepositBankContractTerminationStatus();
                if (bankContractTerminationStatus == null) {
                    ((DepositWithdrawItemBinding) holder.binding).subTitleTextView.setVisibility(View.GONE);
                } else {
                    // ANNOUNCED shows a closing notice in the important color, but the row stays
                    // enabled and clickable. Statuses other than ANNOUNCED and TERMINATED hide the
                    // subtitle.
                    if (bankContractTerminationStatus == DepositBankContractTerminationStatus.ANNOUNCED) {
                        ((DepositWithdrawItemBinding) holder.binding).subTitleTextView.setVisibility(View.VISIBLE);
                        Object lock = ContextCompat.sLock;
                        ((DepositWithdrawItemBinding) holder.binding).subTitleTextView.setTextColor(ContextCompat.Api23Impl.getColor(holder.context, R.color.textImportant));
                        ((DepositWithdrawItemBinding) holder.binding).subTitleTextView.setText(holder.context.getString(R.string.bank_deposit_announce_for_closing));
                    } else if (bankContractTerminationStatus != DepositBankContractTerminationStatus.TERMINATED) {
                        ((DepositWithdrawItemBinding) holder.binding).subTitleTextView.setVisibility(View.GONE);
                    } else {
                        ImageView iconImageView = ((DepositWithdrawItemBinding) holder.binding).iconImageView;
                        // Stays null if the menu has no icon resource or the drawable fails to
                        // load. The image view is then cleared, not left with an old icon.
                        Drawable drawable = null;
                        Number iconRes2 = menu.getIconRes();
                        if (iconRes2 != null) {
                            Object lock = ContextCompat.sLock;
                            Drawable iconDrawable = ContextCompat.Api21Impl.getDrawable(holder.context, iconRes2.intValue());
                            if (iconDrawable != null) {
                                // Show the icon of a terminated bank in grayscale.
                                ColorMatrix colorMatrix = new ColorMatrix();
                                colorMatrix.setSaturation(0.0f);
                                iconDrawable.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
                                drawable = iconDrawable;
                            }
                        }
                        // When the status is TERMINATED, everything from here down makes the row
                        // look inactive: secondary text colors, a closed notice, a plain
                        // background and a listener that does nothing.
                        iconImageView.setImageDrawable(drawable);
                        Object lock = ContextCompat.sLock;
                        ((DepositWithdrawItemBinding) holder.binding).titleTextView.setTextColor(ContextCompat.Api23Impl.getColor(holder.context, R.color.textSecondary));
                        ((DepositWithdrawItemBinding) holder.binding).subTitleTextView.setVisibility(View.VISIBLE);
                        ((DepositWithdrawItemBinding) holder.binding).subTitleTextView.setTextColor(ContextCompat.Api23Impl.getColor(holder.context, R.color.textSecondary));
                        ((DepositWithdrawItemBinding) holder.binding).subTitleTextView.setText(holder.context.getString(R.string.bank_deposit_announce_for_closed));
                        ((DepositWithdrawItemBinding) holder.binding).rootView.setClickable(false);
                        ((DepositWithdrawItemBinding) holder.binding).rootView.setBackground(ContextCompat.Api21Impl.getDrawable(holder.context, R.color.colorBackground));
                        ((DepositWithdrawItemBinding) holder.binding).rootView.setOnClickListener(NoOpClickListener.INSTANCE);
                    }
                }
            } else {
                // Menus that are not bank menus are handled one by one. Any menu not matched here
                // keeps only the reset state from above, with its text and icon left from the last
                // bind.
                if (menu != DepositMenu.CONVENIENCE_STORE_DEPOSIT) {
                    // The quick deposit row has no icon. It shows title and description, plus a
                    // status badge based on the last Melvalia deposit.
                    if (menu == DepositMenu.QUICK_DEPOSIT_DEPOSIT) {
                        ((DepositWithdrawItemBinding) holder.binding).iconImageView.setVisibility(View.GONE);
                        ((DepositWithdrawItemBinding) holder.binding).titleTextView.setText(menu.getTitle());
                        ((DepositWithdrawItemBinding) holder.binding).subTitleTextView.setText(menu.getDescription());
                        Object lock = ContextCompat.sLock;
                        ((DepositWithdrawItemBinding) holder.binding).subTitleTextView.setTextColor(ContextCompat.Api23Impl.getColor(holder.context, R.color.textSecondary));
                        ((DepositWithdrawItemBinding) holder.binding).subTitleTextView.setVisibility(View.VISIBLE);
                        TextView textView = ((DepositWithdrawItemBinding) holder.binding).statusTextView;
                        LastDepositHistoryForMelvalia lastMelvaliaDeposit = menu.lastMelvaliaDeposit;
                        // The badge shows only when a previous Melvalia deposit exists and is valid
                        // at the current time. That time is taken at bind, so the badge changes
                        // only on rebind.
                        textView.setVisibility((lastMelvaliaDeposit == null || !lastMelvaliaDeposit.isValidAt(new Date())) ? View.GONE : View.VISIBLE);
                        LastDepositHistoryForMelvalia lastMelvaliaDeposit2 = menu.lastMelvaliaDeposit;
                        // When there is no last deposit history, depositing counts as allowed and
                        // the row stays enabled.
                        boolean canDeposit = true;
                        if (lastMelvaliaDeposit2 != null) {
                            canDeposit = lastMelvaliaDeposit2.canDeposit();
                        }
                        // The value from canDeposit decides the row's state. For example, a
                        // history whose canDeposit returns false gives alpha 0.4 and no clicks.
                        holder.setEnabledState(canDeposit);
                    } else if (menu == DepositMenu.ABOUT_FEE || menu == DepositMenu.ABOUT_ASSET_TRANSFER) {
                        ((DepositWithdrawItemBinding) holder.binding).iconImageView.setVisibility(View.GONE);
                        ((DepositWithdrawItemBinding) holder.binding).titleTextView.setText(menu.getTitle());
                        ((DepositWithdrawItemBinding) holder.binding).subTitleTextView.setVisibility(View.GONE);
                        ((DepositWithdrawItemBinding) holder.binding).statusTextView.setVisibility(View.GONE);
                    }
                } else {
                    ((DepositWithdrawItemBinding) holder.binding).iconImageView.setVisibility(View.GONE);
                    ((DepositWithdrawItemBinding) holder.binding).titleTextView.setText(menu.getTitle());
                    ((DepositWithdrawItemBinding) holder.binding).subTitleTextView.setText(menu.getDescription());
                    ((DepositWithdrawItemBinding) holder.binding).subTitleTextView.setTextColor(ContextCompat.Api23Impl.getColor(holder.context, R.color.textSecondary));
                    ((DepositWithdrawItemBinding) holder.binding).subTitleTextView.setVisibility(View.VISIBLE);
                    // The convenience store row follows the same steps as quick deposit, but uses
                    // the last convenience store deposit for the badge and the enabled state.
                    TextView textView2 = ((DepositWithdrawItemBinding) holder.binding).statusTextView;
                    LastDepositHistoryForConvenienceStore lastConvenienceStoreDeposit = menu.lastConvenienceStoreDeposit;
                    // The badge is visible only if that history exists and isValidAt returns true
                    // for the time of this bind.
                    textView2.setVisibility((lastConvenienceStoreDeposit == null || !lastConvenienceStoreDeposit.isValidAt(new Date())) ? View.GONE : View.VISIBLE);
                    LastDepositHistoryForConvenienceStore lastConvenienceStoreDeposit2 = menu.lastConvenienceStoreDeposit;
                    boolean canDeposit = true;
                    if (lastConvenienceStoreDeposit2 != null) {
                        canDeposit = lastConvenienceStoreDeposit2.canDeposit();
                    }
                    // If there is no history the row is enabled, and otherwise it follows
                    // canDeposit on that history.
                    holder.setEnabledState(canDeposit);
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(this.context);
        // A view type of 0 inflates the header layout. A view type of 1, or any other value,
        // inflates the deposit item layout. For example, a menu with rowType 3 still gets an item
        // row.
        return viewType == 0 ? new DepositMenuViewHolder(this.context, this.onItemClicked, SettingMenuHeaderBinding.inflate(from, parent, false)) : viewType == 1 ? new DepositMenuViewHolder(this.context, this.onItemClicked, DepositWithdrawItemBinding.inflate(from, parent, false)) : new DepositMenuViewHolder(this.context, this.onItemClicked, DepositWithdrawItemBinding.inflate(from, parent, false));
    }
}
