/*
 * Feeds a RecyclerView of account settings rows built from a list of AccountMenu values.
 * getItemViewType returns each menu's rowType, and RecyclerView passes it to onCreateViewHolder,
 * which inflates a matching view binding. onBindViewHolder later reads the same rowType to cast
 * that binding back and fill it. Row types 0, 1, 4, 6, 7 and 8 have their own layouts; any other
 * value gets the plain item layout on creation and is left untouched on binding. The account row
 * reads the userStatus field at bind time, so a change to it shows only after rows are bound
 * again.
 */
package app.settings.menu;
import androidx.core.content.ContextCompat;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.AccountMenu;
import jp.torreza.android.entity.domain.user.UserStatus;

import ui.adapters.ClickListener;
import app.ui.binding.ConstraintLabelBinding;
import app.ui.binding.ConstraintTwoTextBinding;
import app.ui.binding.PriceItemBinding;
import app.ui.binding.SettingMenuHeaderBinding;
import app.ui.binding.SettingMenuItemBinding;
import app.ui.binding.TwoPanelBinding;
import app.callbacks.ResourceStrings;
import listeners.MenuClickListener;
import ui.settings.SettingClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class AccountMenuAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount, getItemViewType and onBindViewHolder all index this list directly by position.
     * Replacing or changing it needs a matching RecyclerView notify call so that positions and
     * view types stay in step.
     */
    public List<? extends AccountMenu> menus;

    /**
     * Used to get the LayoutInflater and handed to every view holder for colour lookups.
     */
    public final Context context;

    public OnMenuClickListener menuListener;

    /**
     * May stay null; the account row then shows the unknown label and an ID of null.
     */
    public UserStatus userStatus;

    public AccountMenuAdapter(Context context, List<? extends AccountMenu> menus) {
        this.context = context;
        this.menus = menus;
    }

    @Override
    public int getItemCount() {
        return menus.size();
    }

    @Override
    public int getItemViewType(int index) {
        // The view type is the menu's rowType, so the casts in onBindViewHolder hold only while
        // the menu at a position keeps the rowType its holder was created with.
        return menus.get(index).rowType;
    }

    /**
     * Carries any of the bindings made in onCreateViewHolder under the common ViewBinding type,
     * and the bind code casts it back by rowType.
     */
    public static final class AccountMenuViewHolder extends RecyclerView.ViewHolder {
        public static final int viewTypeDefault = 0;

        public final androidx.viewbinding.ViewBinding binding;

        public final Context context;

        public AccountMenuViewHolder(androidx.viewbinding.ViewBinding binding, Context context) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(context, "context");
            this.binding = binding;
            this.context = context;
        }
    }

    public interface OnMenuClickListener {
        void onMenuClick(AccountMenu m);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates with the adapter's own context, not the parent's.
        LayoutInflater inflater = LayoutInflater.from(context);
        androidx.viewbinding.ViewBinding binding;

        // Types 0 and 1 use generated binding classes, while types 4, 6, 7 and 8 inflate the
        // layout and look up each required child by hand.
        if (viewType == 0) {
            binding = SettingMenuHeaderBinding.inflate(inflater, parent, false);
        } else if (viewType == 1) {
            binding = SettingMenuItemBinding.inflate(inflater, parent, false);
        } else if (viewType == 4) {
            View view = inflater.inflate(R.layout.item_setting_menu_app_info, parent, false);
            int id = R.id.appVerTextView;
            // findChildViewById returns null when the layout lacks the child. The code then throws
            // a NullPointerException naming the missing resource instead of building a binding
            // with a null view.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                // The root is cast to ConstraintLayout, so a layout with a different root type
                // throws ClassCastException here.
                binding = new ConstraintLabelBinding((ConstraintLayout) view, textView);
            } else {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else if (viewType == 6) {
            View view = inflater.inflate(R.layout.item_setting_menu_account, parent, false);
            int id = R.id.idTextView;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView == null) {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                // id is reassigned before each lookup, so when a lookup fails, getResourceName
                // reports the view that was actually missing.
                id = R.id.itemTextView;
                TextView itemTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (itemTextView != null) {
                    binding = new ConstraintTwoTextBinding((ConstraintLayout) view, textView, itemTextView);
                } else {
                    String resourceName = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        } else if (viewType == 7) {
            View view = inflater.inflate(R.layout.item_setting_menu_invite_campaign, parent, false);
            int id = R.id.imageGift;
            // Three lookups nest here, for the gift image, the sub text and the item text; the
            // first one missing stops creation with its own ID in the message.
            ImageView giftImage = (ImageView) ViewBindings.findChildViewById(view, id);
            if (giftImage != null) {
                id = R.id.itemSubTextView;
                TextView subTextView = (TextView) ViewBindings.findChildViewById(view, id);
                if (subTextView != null) {
                    id = R.id.itemTextView;
                    TextView itemTextView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (itemTextView != null) {
                        binding = new PriceItemBinding((ConstraintLayout) view, giftImage, subTextView, itemTextView);
                    } else {
                        String resourceName = view.getResources().getResourceName(id);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                } else {
                    String resourceName = view.getResources().getResourceName(id);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            } else {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        } else if (viewType == 8) {
            View view = inflater.inflate(R.layout.item_setting_menu_two_factor_setting, parent, false);
            int id = R.id.settingLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
            if (linearLayout == null) {
                String resourceName = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            } else {
                // The inflated root is cast to LinearLayout, so the layout's root must be one or
                // the cast throws.
                binding = new TwoPanelBinding((LinearLayout) view, linearLayout);
            }
        } else {
            // Unlisted view types fall back to the item layout, so creation never fails on an
            // unknown rowType.
            binding = SettingMenuItemBinding.inflate(inflater, parent, false);
        }

        return new AccountMenuViewHolder(binding, context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder inputHolder, int index) {
        // Stays empty unless the package lookup for the app info row succeeds.
        String stringVal = "";

        // Every holder this adapter creates is an AccountMenuViewHolder, so this cast holds for
        // holders that came from onCreateViewHolder.
        AccountMenuViewHolder holder = (AccountMenuViewHolder) inputHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        AccountMenu menu = menus.get(index);
        // Read into a local once so the whole bind sees a single userStatus value.
        final UserStatus userStatusInstance = userStatus;
        // A fresh action on each bind ties the click to this adapter and this menu value, and each
        // click listener below wraps it.
        AccountMenuSelectAction selectAction = new AccountMenuSelectAction(this, menu);
        Intrinsics.checkNotNullParameter(menu, "menu");
        Intrinsics.checkNotNullParameter(selectAction, "clickListener");
        int rowType = menu.rowType;
        if (rowType == 0) {
            // Hides the top view and both header texts, and attaches no click listener.
            SettingMenuHeaderBinding headerBinding = (SettingMenuHeaderBinding) (holder.binding);
            headerBinding.headerTopView.setVisibility(View.GONE);
            headerBinding.headerTextView.setVisibility(View.GONE);
            headerBinding.subHeaderTextView.setVisibility(View.GONE);
        } else if (rowType == 1) {
            SettingMenuItemBinding itemBinding = (SettingMenuItemBinding) (holder.binding);
            TextView titleView = itemBinding.titleView;
            String title;
            // Picks the title by the enum's ordinal position, not by constant name, so reordering
            // the AccountMenu constants changes which title each row gets. Ordinals 5 and 6 share
            // one title, as do 9 and 10, while ordinals 0, 18 and any above 22 fall to an empty
            // title.
            switch (menu.ordinal()) {
                case 1:
                    title = ResourceStrings.getLocalizedString(R.string.account_consumer,
                            "TorrezaApplication.ins….string.account_consumer)");
                    break;
                case 2:
                    title = ResourceStrings.getLocalizedString(R.string.account_transfer,
                            "TorrezaApplication.ins….string.account_transfer)");
                    break;
                case 3:
                    title = ResourceStrings.getLocalizedString(R.string.account_nft,
                            "TorrezaApplication.ins…ing(R.string.account_nft)");
                    break;
                case 4:
                    title = ResourceStrings.getLocalizedString(R.string.account_otc,
                            "TorrezaApplication.ins…ing(R.string.account_otc)");
                    break;
                case 5:
                case 6:
                    title = ResourceStrings.getLocalizedString(R.string.account_tsumitate,
                            "TorrezaApplication.ins…string.account_tsumitate)");
                    break;
                case 7:
                    title = ResourceStrings
                            .getLocalizedString(R.string.account_denki,
                                    "TorrezaApplication.ins…g(R.string.account_denki)");
                    break;
                case 8:
                    title = ResourceStrings
                            .getLocalizedString(R.string.account_gas,
                                    "TorrezaApplication.ins…ing(R.string.account_gas)");
                    break;
                case 9:
                case 10:
                    title = ResourceStrings
                            .getLocalizedString(R.string.account_ieo,
                                    "TorrezaApplication.ins…ing(R.string.account_ieo)");
                    break;
                case 11:
                    title = ResourceStrings.getLocalizedString(R.string.account_invite_campaign_title,
                            "TorrezaApplication.ins…nt_invite_campaign_title)");
                    break;
                case 12:
                    title = ResourceStrings.getLocalizedString(R.string.account_important_news,
                            "TorrezaApplication.ins…g.account_important_news)");
                    break;
                case 13:
                    title = ResourceStrings
                            .getLocalizedString(R.string.account_news,
                                    "TorrezaApplication.ins…ng(R.string.account_news)");
                    break;
                case 14:
                    title = ResourceStrings
                            .getLocalizedString(R.string.account_faq,
                                    "TorrezaApplication.ins…ing(R.string.account_faq)");
                    break;
                case 15:
                    title = ResourceStrings
                            .getLocalizedString(R.string.account_enquete,
                                    "TorrezaApplication.ins…R.string.account_enquete)");
                    break;
                case 16:
                    title = ResourceStrings
                            .getLocalizedString(R.string.account_oss,
                                    "TorrezaApplication.ins…ing(R.string.account_oss)");
                    break;
                case 17:
                    title = ResourceStrings
                            .getLocalizedString(R.string.account_setting,
                                    "TorrezaApplication.ins…R.string.account_setting)");
                    break;
                case 19:
                    title = ResourceStrings
                            .getLocalizedString(R.string.account_identity_information,
                                    "TorrezaApplication.ins…unt_identity_information)");
                    break;
                case 20:
                    title = ResourceStrings
                            .getLocalizedString(R.string.account_check_list,
                                    "TorrezaApplication.ins…tring.account_check_list)");
                    break;
                case 21:
                    // A fixed literal, not a localized resource.
                    title = "[DEBUG] 接続先変更";
                    break;
                case 22:
                    title = ResourceStrings
                            .getLocalizedString(R.string.account_app_info,
                                    "TorrezaApplication.ins….string.account_app_info)");
                    break;
                default:
                    title = "";
                    break;
            }
            titleView.setText(title);
            // Only UPDATE_IDENTITY_INFORMATION shows the description line; every other menu hides
            // it and may show a badge instead.
            switch (menu) {
                case UPDATE_IDENTITY_INFORMATION:
                    itemBinding.descView.setVisibility(View.VISIBLE);
                    itemBinding.descView.setTextColor(ContextCompat.getColor(holder.context, R.color.textImportant));
                    // A badgeCount of 0 selects the expired text, and any other value, null
                    // included, goes into the days format. For example, 3 formats the expired_days
                    // string with 3.
                    itemBinding.descView.setText(menu.badgeCount != null && menu.badgeCount == 0 ?
                            TorrezaApplication.getInstance()
                                    .getString(R.string.account_identity_information_expired) :
                            TorrezaApplication.getInstance()
                                    .getString(R.string.account_identity_information_expired_days,
                                            menu.badgeCount));
                    itemBinding.numView.setVisibility(View.GONE);
                    break;
                default:
                    itemBinding.descView.setVisibility(View.GONE);
                    Integer badgeCount = menu.badgeCount;
                    // The badge shows only for a non-null, non-zero count: 5 shows "5", 0 or null
                    // hides the view, and negative counts also show.
                    if (badgeCount != null && badgeCount != 0) {
                        itemBinding.numView.setVisibility(View.VISIBLE);
                        TextView numView = itemBinding.numView;
                        String badgeText = "";
                        Integer currentBadgeCount = menu.badgeCount;
                        if (currentBadgeCount != null) {
                            String countText = currentBadgeCount.toString();
                            badgeText = countText;
                        }

                        numView.setText(badgeText);
                    } else {
                        itemBinding.numView.setVisibility(View.GONE);
                    }
            }

            // Attached to the row root, with the same selectAction and menu.
            itemBinding.rootView.setOnClickListener(new MenuClickListener(selectAction, menu));
        } else if (rowType == 4) {
            ConstraintLabelBinding labelBinding = (ConstraintLabelBinding) (holder.binding);
            TextView labelTextView = labelBinding.labelTextView;
            Application application = TorrezaApplication.getInstance();
            Object[] formatArgs = new Object[1];

            // A failed lookup, or anything else thrown, is swallowed and leaves stringVal empty,
            // so the label is still formatted, just with an empty version.
            try {
                PackageInfo packageInfo =
                        holder.context.getPackageManager().getPackageInfo(holder.context.getPackageName(), 0);
                int versionCode = packageInfo.versionCode;
                // Builds text such as 1.4.2(142): the version name followed by the version code in
                // parentheses.
                stringVal = packageInfo.versionName + "(" + versionCode + ")";
            } catch (Throwable ignored) {
            }

            formatArgs[0] = stringVal;
            labelTextView.setText(application.getString(R.string.account_app_info, formatArgs));
            // Uses the ClickDispatcher constructor for a Function1 and an AccountMenu, which sets
            // kind 0, so onClick invokes selectAction with this menu.
            labelBinding.rootView.setOnClickListener(new ClickDispatcher(selectAction, menu));
        } else if (rowType == 6) {
            ConstraintTwoTextBinding accountBinding = (ConstraintTwoTextBinding) (holder.binding);
            TextView subtitleTextView = accountBinding.subtitleTextView;
            Context lookup = holder.context;
            int defaultLabelRes = R.string.common_unknown;
            // Falls back to common_unknown when userStatus or its currentAccountType is null, and
            // otherwise uses the account type's label resource.
            int labelRes = userStatusInstance != null ? (userStatusInstance.currentAccountType != null ?
                    userStatusInstance.currentAccountType.labelResId : defaultLabelRes) : defaultLabelRes;

            subtitleTextView.setText(lookup.getString(labelRes));
            // stringPlus turns a null right side into the text null, so with no userStatus the
            // title reads "ID: null". With an account ID of 42 it reads "ID: 42".
            accountBinding.titleTextView.setText(Intrinsics.stringPlus("ID: ",
                    userStatusInstance != null ?
                            Integer.valueOf(userStatusInstance.currentAccountId) :
                            null));
            accountBinding.rootView.setOnClickListener(new SettingClickListener(selectAction, menu));
        } else if (rowType == 7) {
            PriceItemBinding campaignBinding = (PriceItemBinding) (holder.binding);
            // The campaign title goes into valueView, and the sub title goes into titleView.
            campaignBinding.valueView.setText(TorrezaApplication.getInstance()
                    .getString(R.string.account_invite_campaign_title));
            campaignBinding.titleView.setText(TorrezaApplication.getInstance()
                    .getString(R.string.account_invite_campaign_sub_title));
            campaignBinding.rootView.setOnClickListener(new MenuClickListener(selectAction, menu));
        } else if (rowType == 8) {
            TwoPanelBinding twoFactorBinding = (TwoPanelBinding) (holder.binding);
            // In this row only the inner contentLayout takes clicks, not the root view.
            twoFactorBinding.contentLayout.setOnClickListener(new ClickListener(selectAction, menu));
        }
    }
}
