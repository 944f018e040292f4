package app.selrolin;

import app.ui.binding.ItemCurrencyRateBinding;
import app.ui.util.TextFormatKt;
import amount.AmountFactory;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLinDetail;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import sectionlist.ItemHolder;

/**
 * Row of the JPY deposit and withdrawal history (SelroLinAdapter): the kind of deposit or
 * withdrawal, its time, the amount and its status. A tap hands the row's history to onClick.
 */
public final class DepositWithdrawFragment extends ItemHolder {
    public final ItemCurrencyRateBinding binding;
    public final Function1<SelroLin, Unit> onClick;

    public DepositWithdrawFragment(ItemCurrencyRateBinding binding, Function1<SelroLin, Unit> onClick) {
        super(binding.rootView);
        this.binding = binding;
        this.onClick = onClick;
    }

    @Override
    public <C> void bind(C item) {
        final SelroLin history = (SelroLin) item;
        SelroLinDetail detail = history.detail;
        binding.typeTextView.setText(detail.getDetailType().getLabel());
        binding.dateTextView.setText(AmountFactory.formatDateTime(detail.getCreatedAt()));
        binding.amountTextView.setText(TextFormatKt.formatWithUnit(TextFormatKt.formatDecimal(detail.getAmount(), false, 1),
                CurrencyRatesUnit.JPY));
        binding.statusTextView.setText(detail.getStatus().getLabel());
        binding.rootView.setOnClickListener(view -> onClick.invoke(history));
    }
}
