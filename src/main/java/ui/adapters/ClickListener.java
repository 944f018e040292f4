/*
 * One View.OnClickListener type serves several screens. Each constructor fixes a type code, a
 * target that owns the callback and an item passed to it, and onClick switches on the code to run
 * the matching action. Codes 0 to 5 each have their own case. Code 6, set only by the BankFragment
 * constructor, is handled by the default branch. The casts in onClick rely on each constructor
 * pairing its code with the matching target and item types.
 */
package ui.adapters;

import android.view.View;

import app.solroza.SolroZaAdapter;
import app.obvilio.CurrencyObviLioAdapter;
import app.ui.binding.BankDepositBinding;
import app.ui.ratelist.CurrencyRateListAdapter;

import banklist.BankFragment;

import jp.torreza.android.entity.application.ui.AccountMenu;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.news.NewsItem;
import jp.torreza.android.entity.domain.user.history.lending.SolroZa;
import jp.torreza.android.ui.wallet.jpydetail.deposit.bank.BankDepositFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; it is set once per constructor and never changed.
     */
    public final int type;
    /**
     * Object whose callback runs; its real type depends on type.
     */
    public final Object target;
    /**
     * Data handed to that callback; its type also depends on type.
     */
    public final Object item;

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:

                NewsAdapter adapter = (NewsAdapter) this.target;
                NewsItem item = (NewsItem) this.item;

                // The adapter's callback receives only the news item's id, boxed as an Integer.
                adapter.onNewsClick.invoke(Integer.valueOf(item.id));
                break;
            case 1:
                Function1 listener = (Function1) this.target;
                AccountMenu menu = (AccountMenu) this.item;
                // Both are checked for null when the click happens, not at construction.
                Intrinsics.checkNotNullParameter(listener, "$clickListener");
                Intrinsics.checkNotNullParameter(menu, "$menu");
                listener.invoke(menu);
                break;
            case 2:

                CurrencyRateListAdapter adapter2 = (CurrencyRateListAdapter) this.target;
                Currency currency = (Currency) this.item;

                // A missing rate listener is skipped, but the list is still redrawn on every
                // click.
                if (adapter2.clickListener != null) {
                    adapter2.clickListener.onRateClick(currency);
                }
                adapter2.notifyDataSetChanged();
                break;
            case 3:
                SolroZaAdapter solroZaAdapter = (SolroZaAdapter) this.target;
                SolroZa item2 = (SolroZa) this.item;

                solroZaAdapter.onClick.invoke(item2);
                break;
            case 4:

                CurrencyObviLioAdapter adapter3 = (CurrencyObviLioAdapter) this.target;
                CurrencyObviLio address = (CurrencyObviLio) this.item;

                adapter3.onDetailClick.invoke(address);
                break;
            case 5:

                BankDepositFragment bankDepositFragment = (BankDepositFragment) this.target;
                BankDepositBinding bankDepositBinding = (BankDepositBinding) this.item;

                // The payer text is read at click time, so it reflects what the view shows now,
                // and is pushed to the fragment's stream.
                bankDepositFragment.payerButtonPressedStream.accept(bankDepositBinding.payerTextView.getText().toString());
                break;
            default:

                // Reached by code 6 and by any code without its own case.
                BankFragment bankFragment = (BankFragment) this.target;
                Bank bank = (Bank) this.item;

                bankFragment.onItemClick.invoke(bank);
                break;
        }
    }

    /**
     * Constructor order does not follow the codes; each constructor alone decides which branch
     * runs.
     */
    public ClickListener(CurrencyObviLioAdapter adapter, CurrencyObviLio address) {
        this.type = 4;
        this.target = adapter;
        this.item = address;
    }

    public ClickListener(BankFragment bankFragment, Bank bank) {
        this.type = 6;
        this.target = bankFragment;
        this.item = bank;
    }

    public ClickListener(BankDepositFragment bankDepositFragment, BankDepositBinding bankDepositBinding) {
        this.type = 5;
        this.target = bankDepositFragment;
        this.item = bankDepositBinding;
    }

    public ClickListener(CurrencyRateListAdapter adapter, Currency currency) {
        this.type = 2;
        this.target = adapter;
        this.item = currency;
    }

    public ClickListener(NewsAdapter adapter, NewsItem newsItem) {
        this.type = 0;
        this.target = adapter;
        this.item = newsItem;
    }

    public ClickListener(SolroZaAdapter adapter, SolroZa solroZa) {
        this.type = 3;
        this.target = adapter;
        this.item = solroZa;
    }

    public ClickListener(Function1 function1, AccountMenu accountMenu) {
        this.type = 1;
        this.target = function1;
        this.item = accountMenu;
    }
}
