/*
 * Serves five click sites with one View.OnClickListener class. Each constructor stores a target
 * and an argument and fixes kind, and onClick switches on kind to cast them back and act. Kind 0
 * passes an AccountMenu to a function, and kind 1 sends a CurrencyObviLio to the adapter's delete
 * or item callback. Kind 2 pushes the shown address text to the fragment's copy stream, kind 3
 * passes a SelroLin to the fragment's onClick, and kind 4 passes a Bank to the fragment's item
 * callback.
 */
package app.settings.menu;

import android.view.View;

import banklist.BankFragment;

import app.ui.binding.ReceiveBinding;

import app.selrolin.DepositWithdrawFragment;

import jp.torreza.android.entity.application.ui.AccountMenu;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.ui.wallet.currencydetail.receive.ReceiveFragment;

import app.obvilio.CurrencyObviLioAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements android.view.View.OnClickListener {
    /**
     * kind is set by the constructor and never changed, so each cast in onClick matches the types
     * that constructor stored.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                Function1 clickListener = (Function1)this.target;
                AccountMenu menu = (AccountMenu)this.argument;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                Intrinsics.checkNotNullParameter(menu, "$menu");
                clickListener.invoke(menu);
                break;
            case 1:
                CurrencyObviLioAdapter adapter = (CurrencyObviLioAdapter)this.target;
                CurrencyObviLio address = (CurrencyObviLio)this.argument;
                int addressViewType = CurrencyObviLioAdapter.AddressViewHolder.viewType;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(address, "$address");
                // The flag is read at click time. While showDeleteButton is set, a tap goes to
                // onDeleteClick instead of onItemClick.
                if (adapter.showDeleteButton) {
                    adapter.onDeleteClick.invoke(address);
                } else {
                    adapter.onItemClick.invoke(address);
                }
                break;
            case 2:
                ReceiveFragment fragment = (ReceiveFragment)this.target;
                ReceiveBinding binding = (ReceiveBinding)this.argument;
                final int fragmentViewType = ReceiveFragment.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$binding");
                // The text is read from addressView at click time, so the stream receives whatever
                // the view shows then.
                fragment.addressCopyButtonPressedStream.accept(binding.addressView.getText().toString());
                break;
            case 3:
                DepositWithdrawFragment historyHolder = (DepositWithdrawFragment)this.target;
                SelroLin history = (SelroLin)this.argument;
                final int historyViewType = 0;
                Intrinsics.checkNotNullParameter(historyHolder, "this$0");
                Intrinsics.checkNotNullParameter(history, "$history");
                historyHolder.onClick.invoke(history);
                break;
            // Only kind 4 reaches this branch, since the constructors set kinds 0 to 4 only.
            default:
                BankFragment bankFragment = (BankFragment)this.target;
                Bank bank = (Bank)this.argument;
                final int bankViewType = BankFragment.BankViewHolder.viewType;
                Intrinsics.checkNotNullParameter(bankFragment, "this$0");
                Intrinsics.checkNotNullParameter(bank, "$bank");
                // Taps are ignored while the bank fragment is in edit mode.
                if (!bankFragment.editMode) {
                    bankFragment.onItemClick.invoke(bank);
                }
        }

    }

    /**
     * Each constructor pairs one target type with one argument type and sets the matching kind.
     */
    public ViewClickListener(CurrencyObviLioAdapter target, CurrencyObviLio argument) {
        this.kind = 1;
        this.target = target;
        this.argument = argument;
    }

    public ViewClickListener(DepositWithdrawFragment target, SelroLin argument) {
        this.kind = 3;
        this.target = target;
        this.argument = argument;
    }

    public ViewClickListener(BankFragment target, Bank argument) {
        this.kind = 4;
        this.target = target;
        this.argument = argument;
    }

    public ViewClickListener(ReceiveFragment target, ReceiveBinding argument) {
        this.kind = 2;
        this.target = target;
        this.argument = argument;
    }

    public ViewClickListener(Function1 target, AccountMenu argument) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
    }
}
