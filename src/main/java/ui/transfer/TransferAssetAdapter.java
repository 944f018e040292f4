/*
 * Shows one RecyclerView row per TransferAsset with the currency code, icon and two balances: the
 * asset of the item's CONSUMER account in the exchange column and of its LENDING account in the
 * lending column. onCreateViewHolder inflates item_transfer and looks up its child views by id
 * into an ItemTransferBinding. onBindViewHolder fills those views from assets at the given
 * position and installs an ItemClickListener that passes the tapped item to onItemClick. The
 * assets list is shared state read by both getItemCount and onBindViewHolder.
 */
package ui.transfer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Iterator;
import java.util.List;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.transfer.AccountAsset;
import jp.torreza.android.entity.domain.transfer.TransferAsset;
import jp.torreza.android.entity.domain.user.account.AccountType;

import amount.AmountFactory;

import databinding.ItemTransferBinding;

import app.decimal.Decimal;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class TransferAssetAdapter extends RecyclerView.Adapter<TransferAssetAdapter
        .TransferAssetViewHolder> {
    public TransferAssetAdapter(List<TransferAsset> assets, Function1<? super TransferAsset, Unit>
            onItemClick) {
        this.assets = assets;
        this.onItemClick = onItemClick;
    }

    /**
     * Public and not final, so it can be replaced, but RecyclerView redraws rows only after the
     * adapter is notified of a change.
     */
    public List<TransferAsset> assets;
    /**
     * Receives the tapped TransferAsset from the row click listener installed in onBindViewHolder.
     */
    public final Function1<? super TransferAsset, Unit> onItemClick;

    @Override
    public TransferAssetViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with attachToRoot false because RecyclerView adds the row to the parent itself;
        // the parent is still passed so layout params come from it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_transfer, parent, false);
        // Id of the view being looked up, reported if it is missing.
        int missingId = R.id.currencyCode;
        TextView currencyCode = (TextView) ViewBindings.findChildViewById(view, R.id.currencyCode);
        if (currencyCode != null) {
            // Before each lookup, missingId is set to the id about to be searched, so a failed
            // lookup leaves that id for the message; e.g. a missing exchangeAmount makes the
            // message name R.id.exchangeAmount.
            missingId = R.id.currencyIcon;
            ImageView currencyIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.currencyIcon);
            if (currencyIcon != null) {
                missingId = R.id.exchangeAmount;
                TextView exchangeAmount = (TextView) ViewBindings.findChildViewById(view, R.id.exchangeAmount);
                if (exchangeAmount != null) {
                    missingId = R.id.exchangeAssetView;
                    LinearLayout exchangeAssetView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.exchangeAssetView);
                    if (exchangeAssetView != null) {
                        missingId = R.id.exchangeUnit;
                        TextView exchangeUnit = (TextView) ViewBindings.findChildViewById(view, R.id.exchangeUnit);
                        if (exchangeUnit != null) {
                            missingId = R.id.lendingAmount;
                            TextView lendingAmount = (TextView) ViewBindings.findChildViewById(view, R.id.lendingAmount);
                            if (lendingAmount != null) {
                                missingId = R.id.lendingAssetView;
                                LinearLayout lendingAssetView = (LinearLayout) ViewBindings.findChildViewById(view, R.id.lendingAssetView);
                                if (lendingAssetView != null) {
                                    missingId = R.id.lendingUnit;
                                    TextView lendingUnit = (TextView) ViewBindings.findChildViewById(view, R.id.lendingUnit);
                                    if (lendingUnit != null) {
                                        // The inflated root must itself be a ConstraintLayout, or
                                        // this cast fails.
                                        ConstraintLayout root = (ConstraintLayout) view;
                                        ItemTransferBinding binding = new ItemTransferBinding(root, currencyCode,
                                                currencyIcon, exchangeAmount, exchangeAssetView, exchangeUnit,
                                                lendingAmount, lendingAssetView, lendingUnit);
                                        return new TransferAssetViewHolder(binding);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the exception names the resource of the first
        // missing view.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onBindViewHolder(TransferAssetViewHolder holder, int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Position i indexes assets directly, so the list must still hold as many items as
        // getItemCount reported.
        TransferAsset item = assets.get(i);
        Intrinsics.checkNotNullParameter(item, "item");
        TextView currencyCodeView = holder.binding.currencyCode;
        // Upper-cases the currency code with the default locale and shows it in three places: the
        // code label and both unit labels.
        String currencyCode = item.getCurrencyCode().getValue().toUpperCase();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "this as java.lang.String).to" +
                "Upperc" +
                "ase()");
        currencyCodeView.setText(currencyCode);
        TextView exchangeUnit = holder.binding.exchangeUnit;
        currencyCode = item.getCurrencyCode().getValue().toUpperCase();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "this as java.lang.String).to" +
                "Upperc" +
                "ase()");
        exchangeUnit.setText(currencyCode);
        TextView lendingUnit = holder.binding.lendingUnit;
        currencyCode = item.getCurrencyCode().getValue().toUpperCase();
        Intrinsics.checkNotNullExpressionValue(currencyCode, "this as java.lang.String).to" +
                "Upperc" +
                "ase()");
        lendingUnit.setText(currencyCode);
        holder.binding.currencyIcon.setImageResource(item.getCurrencyCode().getImageId());
        TextView amountView = holder.binding.exchangeAmount;
        // Searches for the first account of type CONSUMER; hasNext is checked before each next, so
        // an empty list or no match leaves account null.
        Iterator<AccountAsset> iterator = item.getAccounts().iterator();

        Object account;
        do {
            if (!iterator.hasNext()) {
                account = null;
                break;
            }

            account = iterator.next();
        } while(((AccountAsset)account).getType() != AccountType.CONSUMER);

        AccountAsset it = (AccountAsset)account;
        Decimal amount;
        if (it != null) {
            amount = it.getAsset();
        } else {
            amount = null;
        }

        // A missing account or a null asset falls back to AmountFactory.zero(0); e.g. accounts
        // [LENDING 5, CONSUMER 2] show exchange 2 and lending 5, while a CONSUMER-only list shows
        // zero for lending.
        if (amount == null) {
            amount = AmountFactory.zero(0);
        }

        amountView.setText(amount.toPlainString());
        amountView = holder.binding.lendingAmount;
        // A fresh iterator is needed because the CONSUMER search may have used up the first one;
        // the same first-match search now looks for LENDING.
        iterator = item.getAccounts().iterator();

        do {
            if (!iterator.hasNext()) {
                account = null;
                break;
            }

            account = iterator.next();
        } while(((AccountAsset)account).getType() != AccountType.LENDING);

        it = (AccountAsset)account;
        if (it != null) {
            amount = it.getAsset();
        } else {
            amount = null;
        }
        if (amount == null) {
            amount = AmountFactory.zero(0);
        }

        amountView.setText(amount.toPlainString());
        ViewGroup root = holder.binding.root;
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a recycled row always reports its current item.
        root.setOnClickListener(new ItemClickListener(this, item));
    }

    @Override
    public int getItemCount() {
        // The count follows whatever list assets refers to now.
        return assets.size();
    }

    /**
     * As an inner, non-static class each holder keeps a reference to its adapter; it holds the
     * binding so binding a row needs no further view lookups.
     */
    public final class TransferAssetViewHolder extends RecyclerView.ViewHolder {
        public TransferAssetViewHolder(ItemTransferBinding binding) {
            super(binding.root);
            this.binding = binding;
        }

        public final ItemTransferBinding binding;
    }
}
