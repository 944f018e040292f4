/*
 * Serves as a single click listener class for several list adapters, choosing what to do from a
 * type tag set by whichever constructor was used. Each constructor stores an owner or callback in
 * target and the clicked item in payload, and onClick casts both back to the pair that tag implies
 * and forwards the item. Tags 0 to 5 stand for settings menus, account menus, chat items,
 * screen-lock menus, account operation details and bank candidates.
 */
package ui.settings;

import android.view.View;

import app.chat.ChatAdapter;
import app.history.AccountOperationDetailAdapter;
import app.settings.menu.AccountMenuAdapter;
import bankselect.BankAdapter;
import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;
import jp.torreza.android.entity.application.ui.AccountMenu;
import jp.torreza.android.entity.application.ui.SettingMenu;
import jp.torreza.android.entity.domain.exchange.chat.ChatItem;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import screenlock.ScreenLockSettingAdapter;

public final class SettingClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch, and must match the types stored in target and payload or the
     * casts fail.
     */
    public final int type;
    public final Object target;
    public final Object payload;

    public SettingClickListener(SettingMenuAdapter owner, SettingMenu menu) {
        type=0;
        target=owner;
        payload=menu;
    }

    @Override
    public final void onClick(View view) {
        // Example: the BankAdapter constructor sets type 5, which falls to the default branch and
        // passes the bank candidate to owner.onItemClick.
        switch(type){
            case 0:{
                SettingMenuAdapter owner=(SettingMenuAdapter)target;
                SettingMenu menu=(SettingMenu)payload;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(menu, "$menu");
                // Read at click time, so a missing listener just drops the click.
                SettingMenuAdapter.OnSettingActionListener listener = owner.listener;
                if (listener != null) {
                    listener.onMenuSelected(menu);
                }
                break;
            }

            case 1:{
                Function1 clickListener=(Function1) target;
                AccountMenu menu=(AccountMenu) payload;

                int viewTypeDefault = AccountMenuAdapter.AccountMenuViewHolder.viewTypeDefault;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(menu, "$menu");
                // The menu goes straight to the supplied callback; no adapter is involved.
                clickListener.invoke(menu);
                break;
            }
            case 2:{
                ChatAdapter owner= (ChatAdapter) target;
                ChatItem item= (ChatItem) payload;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Only the item's label is passed on, not the whole chat item.
                owner.onCurrencyClick.invoke(item.label);
                break;
            }
            case 3:{
                ScreenLockSettingAdapter owner=(ScreenLockSettingAdapter)target;
                ScreenLockSettingMenu menu=(ScreenLockSettingMenu)payload;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(menu, "$menu");
                // As in the settings case, a missing listener drops the click.
                ScreenLockSettingAdapter.ScreenLockMenuListener l = owner.clickListener;
                if (l != null) {
                    l.onMenuSelected(menu);
                }
                break;

            }
            case 4:{
                AccountOperationDetailAdapter owner=(AccountOperationDetailAdapter)target;
                AccountOperationDetailContent detailContent=(AccountOperationDetailContent)payload;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(detailContent, "$content");
                // The whole detail content is passed to the adapter's item callback.
                owner.onItemClick.invoke(detailContent);
                break;
            }
            default:{
                BankAdapter owner=(BankAdapter)target;
                BankCandidate bankCandidate=(BankCandidate)payload;

                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(bankCandidate, "$bankCandidate");
                owner.onItemClick.invoke(bankCandidate);
                break;
            }
        }
    }

    public SettingClickListener(ScreenLockSettingAdapter owner, ScreenLockSettingMenu menu) {
        type=3;
        target=owner;
        payload=menu;
    }

    public SettingClickListener(BankAdapter owner, BankCandidate bankCandidate) {
        type=5;
        target=owner;
        payload=bankCandidate;
    }

    public SettingClickListener(AccountOperationDetailAdapter owner, AccountOperationDetailContent content) {
        type=4;
        target=owner;
        payload=content;
    }

    public SettingClickListener(ChatAdapter owner, ChatItem item) {
        type=2;
        target=owner;
        payload=item;
    }

    public SettingClickListener(Function1 clickListener, AccountMenu menu) {
        type=1;
        target=clickListener;
        payload=menu;
    }
}
