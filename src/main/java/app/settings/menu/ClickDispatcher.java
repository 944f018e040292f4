package app.settings.menu;

import android.view.View;

import jp.torreza.android.entity.application.screenlock.ScreenLockSettingMenu;
import jp.torreza.android.entity.application.ui.AccountMenu;
import jp.torreza.android.entity.application.ui.DepositMenu;
import jp.torreza.android.entity.domain.exchange.chat.ChatItem;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.user.history.AccountOperation;

import bankselect.BankBranchAdapter;
import app.chat.ChatAdapter;
import deposit.DepositMenuAdapter;
import app.history.AccountOperationViewHolder;
import screenlock.ScreenLockSettingAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

/**
 * Serves as one View.OnClickListener for several lists by storing a target, a payload and a kind
 * code. Each constructor fixes the kind from its parameter types: Function1 with AccountMenu is 0,
 * ChatAdapter is 1, ScreenLockSettingAdapter is 2, AccountOperationViewHolder is 3,
 * DepositMenuViewHolder is 4 and BankBranchAdapter is 5. onClick switches on kind, casts both
 * fields back and forwards the payload to that target's callback. Because the fields are final and
 * set only by these constructors, the kind always matches the stored types.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;
    public final Object payload;
    public final int kind;

    @Override
    public final void onClick(View view) {
        // Kind 5 has no case of its own and lands in the default branch, which reads the fields as
        // a bank branch click.
        switch (kind) {
            case 0:
                {
                    Function1 clickListener = (Function1) target;
                    AccountMenu menu = (AccountMenu) payload;
                    // These checks fail with an exception at click time, not at construction, if
                    // the constructor was given null.
                    Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                    Intrinsics.checkNotNullParameter(menu, "$menu");
                    clickListener.invoke(menu);
                    return;
                }
            case 1:
                {
                    ChatAdapter adapter = (ChatAdapter) target;
                    ChatItem item = (ChatItem) payload;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(item, "$item");
                    // The chat callback receives only the item's label, not the whole item.
                    adapter.onCurrencyClick.invoke(item.label);
                    return;
                }
            case 2:
                {
                    ScreenLockSettingAdapter adapter = (ScreenLockSettingAdapter) target;
                    ScreenLockSettingMenu menu = (ScreenLockSettingMenu) payload;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(menu, "$menu");
                    ScreenLockSettingAdapter.ScreenLockMenuListener menuListener = adapter.clickListener;
                    // If no listener is set on the screen lock adapter, the click is silently
                    // ignored.
                    if (menuListener != null) {
                        menuListener.onMenuSelected(menu);
                    }
                    return;
                }
            case 3:
                {
                    AccountOperationViewHolder holder = (AccountOperationViewHolder) target;
                    AccountOperation history = (AccountOperation) payload;
                    int viewTypeDefault = AccountOperationViewHolder.viewTypeDefault;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(history, "$history");
                    holder.onItemClicked.invoke(history);
                    return;
                }
            case 4:
                {
                    DepositMenuAdapter.DepositMenuViewHolder holder = (DepositMenuAdapter.DepositMenuViewHolder) target;
                    DepositMenu menu = (DepositMenu) payload;
                    Intrinsics.checkNotNullParameter(holder, "this$0");
                    Intrinsics.checkNotNullParameter(menu, "$menu");
                    holder.onItemClicked.invoke(menu);
                    return;
                }
            default:
                {
                    // Reached for kind 5, so a bank branch click hands the candidate to the
                    // adapter's onItemClick.
                    BankBranchAdapter adapter = (BankBranchAdapter) target;
                    BankBranchCandidate bankCandidate = (BankBranchCandidate) payload;
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    Intrinsics.checkNotNullParameter(bankCandidate, "$bankCandidate");
                    adapter.onItemClick.invoke(bankCandidate);
                    return;
                }
        }
    }

    public ClickDispatcher(ScreenLockSettingAdapter instance, ScreenLockSettingMenu payload) {
        this.target = instance;
        this.payload = payload;
        this.kind = 2;
    }

    public ClickDispatcher(DepositMenuAdapter.DepositMenuViewHolder instance, DepositMenu payload) {
        this.target = instance;
        this.payload = payload;
        this.kind = 4;
    }

    public ClickDispatcher(BankBranchAdapter instance, BankBranchCandidate payload) {
        this.target = instance;
        this.payload = payload;
        this.kind = 5;
    }

    public ClickDispatcher(AccountOperationViewHolder instance, AccountOperation payload) {
        this.target = instance;
        this.payload = payload;
        this.kind = 3;
    }

    public ClickDispatcher(ChatAdapter instance, ChatItem payload) {
        this.target = instance;
        this.payload = payload;
        this.kind = 1;
    }

    /**
     * The account menu adapter uses this constructor and passes its AccountMenuSelectAction as the
     * function.
     */
    public ClickDispatcher(Function1 invoke, AccountMenu payload) {
        this.target = invoke;
        this.payload = payload;
        this.kind = 0;
    }
}
