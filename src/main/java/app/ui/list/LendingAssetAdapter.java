/*
 * Shows a list of LendingAsset items as rows inflated from item_lending_asset. onCreateViewHolder
 * finds seven TextViews in the layout and wraps them in a SmallChartItemBinding inside a
 * LendingAssetViewHolder. onBindViewHolder fills that binding according to the item's subtype.
 * Available shows the amount only. Pending adds the rate and the duration with the days label.
 * InLent shows the pending amount, the rate and a formatted deadline. Each bind attaches a
 * ClickHandler that passes the row's item to onItemClick.
 */
package app.ui.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import amount.AmountFactory;
import app.ui.binding.SmallChartItemBinding;
import app.decimal.Decimal;
import app.ui.util.TextFormatKt;

import java.util.List;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.lending.asset.LendingAsset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * レンディング資産のリスト用アダプタ
 */
public final class LendingAssetAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount and onBindViewHolder read this list directly. Replacing it does not redraw rows
     * by itself, because RecyclerView only refreshes after a notify call.
     */
    public List<? extends LendingAsset> assets;
    /**
     * Called by ClickHandler type 0 with the item of the tapped row.
     */
    public final Function1<LendingAsset, Unit> onItemClick;

    public LendingAssetAdapter(List<? extends LendingAsset> assets, Function1<? super LendingAsset, Unit> onItemClick) {
        super();
        this.assets = assets;
        // Narrowing the wildcard type lets ClickHandler invoke the function with a plain
        // LendingAsset.
        this.onItemClick = (Function1<LendingAsset, Unit>) onItemClick;
    }

    /**
     * リストのサイズを返す
     *
     * @return リストのサイズ
     */
    @Override
    public int getItemCount() {
        return assets.size();
    }

    /**
     * Viewとデータの紐付け
     *
     * @param viewHolder ViewHolder
     * @param position   データの参照
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder returns nothing but LendingAssetViewHolder.
        LendingAssetViewHolder holder = (LendingAssetViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        LendingAsset item = assets.get(position);
        Intrinsics.checkNotNullParameter(item, "item");
        // Upper-casing under Locale.US keeps the code the same on every device. Under a Turkish
        // locale, for example, "i" would otherwise become a dotted capital I.
        holder.binding.valueView.setText(TextFormatKt.toUpperCaseUs(item.getCurrencyCode().getValue()));
        ((TextView) holder.binding.extraView).setText(TextFormatKt.toUpperCaseUs(item.getCurrencyCode().getValue()));
        holder.binding.subtitleView.setText(item.getCurrencyCode().getLabel());
        // Holders are recycled, so each branch sets the visibility of every optional view again.
        // Without that, a row last bound to a Pending item would keep showing its rate and days. A
        // subtype outside these three updates only the currency texts and the click listener.
        if (item instanceof LendingAsset.Available) {
            ((View) holder.binding.containerView).setVisibility(View.GONE);
            ((View) holder.binding.secondaryView).setVisibility(View.GONE);
            ((View) holder.binding.iconView).setVisibility(View.GONE);
            holder.binding.titleView.setText(Decimal.formatAmount(item.getAmount(), false, 1));
        } else if (item instanceof LendingAsset.Pending) {
            // Pending rows use the same amount formatting as Available rows, then show the extra
            // rate and duration views.
            holder.binding.titleView.setText(Decimal.formatAmount(item.getAmount(), false, 1));
            ((View) holder.binding.containerView).setVisibility(View.VISIBLE);
            // The formatted rate gets " %" appended before it is shown.
            final String rate = AmountFactory.of(((LendingAsset.Pending) item).getRate()).formatGrouped(2);
            ((TextView) holder.binding.containerView).setText(Intrinsics.stringPlus(rate, " %"));
            ((View) holder.binding.secondaryView).setVisibility(View.GONE);
            ((View) holder.binding.iconView).setVisibility(View.VISIBLE);
            final TextView iconView = (TextView) holder.binding.iconView;
            // The text is the duration, a space, then the days label read from the app's string
            // resources through the application instance.
            iconView.setText(((LendingAsset.Pending) item).getDuration() + " " + TorrezaApplication.getInstance2().getString(R.string.lending_apply_days));
        } else if (item instanceof LendingAsset.InLent) {
            // InLent rows show getPendingAmount in the title instead of getAmount.
            holder.binding.titleView.setText(Decimal.formatAmount(((LendingAsset.InLent) item).getPendingAmount(), false, 1));
            ((View) holder.binding.containerView).setVisibility(View.VISIBLE);
            // InLent shows its rate with the same " %" suffix as Pending. It also shows the
            // deadline text and hides the days view.
            final String rate2 = AmountFactory.of(((LendingAsset.InLent) item).getRate()).formatGrouped(2);
            ((TextView) holder.binding.containerView).setText(Intrinsics.stringPlus(rate2, " %"));
            ((View) holder.binding.secondaryView).setVisibility(View.VISIBLE);
            ((TextView) holder.binding.secondaryView).setText(AmountFactory.formatDeadline(((LendingAsset.InLent) item).getDeadline()));
            ((View) holder.binding.iconView).setVisibility(View.GONE);
        }
        ((View) holder.binding.primaryView).setOnClickListener(new ClickHandler(this, item));
    }

    /**
     * ViewHolderの作成
     *
     * @param parent   親View
     * @param viewType アイテムのView種別
     * @return ViewHolder
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lending_asset, parent, false);
        // i always holds the id currently being looked up. If a lookup fails, the error names the
        // first missing view.
        int i = R.id.amount;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.amount);
        if (textView != null) {
            i = R.id.currencyCode;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.currencyCode);
            if (textView2 != null) {
                i = R.id.currencyName;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.currencyName);
                if (textView3 != null) {
                    i = R.id.currencyUnit;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.currencyUnit);
                    if (textView4 != null) {
                        i = R.id.deadline;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.deadline);
                        if (textView5 != null) {
                            i = R.id.interestRate;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.interestRate);
                            if (textView6 != null) {
                                i = R.id.lendingTerm;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.lendingTerm);
                                if (textView7 != null) {
                                    // Reached only when all seven lookups returned a view. The
                                    // inflated root must be a ConstraintLayout.
                                    return new LendingAssetViewHolder(new SmallChartItemBinding((ConstraintLayout) view, textView, textView2, textView3, textView4, textView5, textView6, textView7));
                                }
                            }
                        }
                    }
                }
            }
        }
        // If currencyName is absent, for example, the chain stops with i set to R.id.currencyName,
        // and the message shows that resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * アイテムViewのViewHolder
     *
     * @param binding 生成されたViewBinding
     */
    public final class LendingAssetViewHolder extends RecyclerView.ViewHolder {
        public final SmallChartItemBinding binding;

        public LendingAssetViewHolder(SmallChartItemBinding binding) {
            // The binding's root becomes the holder's itemView.
            super((ConstraintLayout) binding.primaryView);
            this.binding = binding;
        }
    }
}
