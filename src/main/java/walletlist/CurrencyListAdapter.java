/*
 * Shows one row for each wallet currency, with its icon, label, amount held and yen value, taken
 * from the list held in currencies. getItemCount and onBindViewHolder read that field on every
 * call, so a replaced list appears once the owner notifies the adapter. Taps are reported through
 * currencySelectedListener with the row's currency code.
 */
package walletlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.util.TextFormatKt;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.wallet.WalletCurrency;

/**
 * The wallet's list of crypto holdings (WalletFragment's currencyListView): one row a currency,
 * with its icon, name, the amount held and its value in yen. WalletFragment replaces currencies as
 * a whole and calls notifyDataSetChanged; a tap on a row hands its currency code to
 * currencySelectedListener.
 */
public final class CurrencyListAdapter extends RecyclerView.Adapter<CurrencyListAdapter.RowHolder> {

    /** Told which currency's row was tapped. */
    public interface OnCurrencySelectedListener {
        void onCurrencySelected(jp.torreza.android.entity.domain.core.currency.CurrencyCode currencyCode);
    }

    public List<WalletCurrency> currencies;

    public OnCurrencySelectedListener currencySelectedListener;

    public CurrencyListAdapter(List<WalletCurrency> currencies) {
        this.currencies = currencies;
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallet_currency, parent, false);
        return new RowHolder(view);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        WalletCurrency currency = currencies.get(position);
        holder.iconImageView.setImageResource(currency.code.getImageId());
        holder.nameTextView.setText(currency.code.getLabel());
        // formatGrouped(8) fits the amount into eight digits with grouping, as DecimalTest shows
        // for other budgets, so 12.3456789 would read 12.345679. A space and the code's value in
        // upper case follow.
        holder.amountTextView.setText(currency.value.formatGrouped(8) + " "
                + TextFormatKt.toUpperCaseUs(currency.code.getValue()));
        // The yen value is truncated toward zero before formatting, so its fraction is dropped
        // rather than rounded. The JPY unit is then added.
        holder.jpyAmountTextView.setText(TextFormatKt.formatWithUnit(currency.getJpyValue().truncate().formatGrouped(0),
                CurrencyRatesUnit.JPY));
        // Set again on every bind and capturing this row's currency, so a recycled row reports the
        // currency it shows now. The listener is looked up at tap time, so one set after binding
        // still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (currencySelectedListener != null) {
                currencySelectedListener.onCurrencySelected(currency.code);
            }
        });
    }

    @Override
    public int getItemCount() {
        return currencies.size();
    }

    /** The views of one item_wallet_currency row. */
    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final ImageView iconImageView;
        public final TextView nameTextView;
        public final TextView amountTextView;
        public final TextView jpyAmountTextView;

        public RowHolder(View itemView) {
            super(itemView);
            // The views are looked up once, when the row is created, so binding does not search
            // the layout.
            iconImageView = itemView.findViewById(R.id.iconImageView);
            nameTextView = itemView.findViewById(R.id.nameTextView);
            amountTextView = itemView.findViewById(R.id.amountTextView);
            jpyAmountTextView = itemView.findViewById(R.id.jpyAmountTextView);
        }
    }
}
