/*
 * Binds one lending history row. bind casts the section list's untyped item to SolroZa. It fills
 * each view from the item's requested currency and figures, then sets a click listener that
 * captures that same item for onClick.
 */
package app.solroza;

import android.view.View;

import app.decimal.Decimal;
import app.ui.binding.ItemCurrencyRateBinding;
import app.ui.util.TextFormatKt;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.user.history.lending.SolroZa;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sectionlist.ItemHolder;

/**
 * Row of the lending history: the currency's icon, name and code, the amount repaid and the lending
 * term in days. A tap hands the row's history to onClick.
 */
public final class SolroZaItemHolder extends ItemHolder {
    public final ItemCurrencyRateBinding binding;
    public final Function1<SolroZa, Unit> onClick;

    public SolroZaItemHolder(ItemCurrencyRateBinding binding, Function1<SolroZa, Unit> onClick) {
        super(binding.rootView);
        this.binding = binding;
        this.onClick = onClick;
    }

    @Override
    public <C> void bind(C item) {
        // A non-SolroZa item fails this cast with a ClassCastException.
        final SolroZa history = (SolroZa) item;
        binding.currencyIconImageView.setImageResource(history.getRequestedCurrencyCode().getImageId());
        binding.currencyNameTextView.setText(history.getRequestedCurrencyCode().getLabel());
        // The currency value is shown upper-cased, while the name shows its label unchanged.
        binding.unitTextView.setText(TextFormatKt.toUpperCaseUs(history.getRequestedCurrencyCode().getValue()));
        binding.amountTextView.setText(Decimal.formatAmount(history.getAmountRepaid(), false, 1));
        // For a duration of 30 the text is 30, a space, then the lending_apply_days string read
        // from the row's own context.
        binding.dayTextView.setText(history.getDuration() + " "
                + binding.rootView.getContext().getString(R.string.lending_apply_days));
        // The listener is replaced on every bind, so a recycled row reports the history it now
        // shows rather than the one it was first bound to.
        binding.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClick.invoke(history);
            }
        });
    }
}
