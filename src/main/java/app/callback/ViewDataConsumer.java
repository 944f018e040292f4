package app.callback;

import android.text.Editable;

import app.decimal.Decimal;
import app.ui.binding.BuyBinding;
import app.ui.util.TextFormatKt;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeAsset;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.exchange.market.ui.PriceInputForm;
import jp.torreza.android.ui.buysell.BuyFragment;
import kotlin.Triple;

/**
 * Draws the buy screen's view data (BuySellViewModel.Output.viewData): the rate, the form for the
 * rate's unit, what the entered price buys, and both balances. The triple is (rate, net assets,
 * the unit-switch flag); the sell screen uses the flag for its unit icon, the buy screen does not.
 */
public final class ViewDataConsumer implements Consumer<Triple<BuySellRate, ExchangeNetAsset, Boolean>> {
    public final BuyFragment fragment;

    public ViewDataConsumer(BuyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Triple<BuySellRate, ExchangeNetAsset, Boolean> viewData) {
        BuySellRate rate = viewData.getFirst();
        ExchangeNetAsset netAsset = viewData.getSecond();
        BuyBinding binding = (BuyBinding) fragment.binding;
        if (binding == null) {
            return;
        }
        fragment.buySellRate = rate;
        CurrencyRatesUnit unit = rate.rateUnit;
        boolean jpy = unit == CurrencyRatesUnit.JPY;

        binding.iconImageView.setImageResource(rate.currencyCode.getImageId());
        binding.currencyNameTextView.setText(rate.currencyCode.getLabel());
        binding.rateTextView.setText(TextFormatKt.formatWithUnit(
                jpy ? Decimal.formatRate(rate.rate, 0, 1) : rate.rate.formatFixed(8), unit));

        // The price is entered in the rate's unit; each unit keeps its own text.
        PriceInputForm form = jpy ? fragment.jpyPriceInputForm : fragment.btcPriceInputForm;
        binding.buyPriceTextInputLayout.setSuffixText(unit.getUnitCode().toUpperCase());
        binding.buyPriceEditText.setText(form.text);
        Editable text = binding.buyPriceEditText.getText();
        binding.buyPriceEditText.setSelection(text == null ? 0 : text.length());

        // What the price buys, in the coin.
        binding.amountTextView.setText(Decimal.formatAmount(rate.amount, false, 1));
        binding.amountUnitTextView.setText(rate.currencyCode.getValue().toUpperCase());

        // Top: the funds the price is paid from. Bottom: the coin already held.
        ExchangeAsset.Available funds = netAsset.findAvailableByRatesUnit(unit);
        binding.balanceTopImageView.setImageResource(unit.getIconResId());
        binding.balanceTopTextView.setText(unit.getUnitName());
        binding.balanceTopValueTextView.setText(funds == null ? "0" : Decimal.formatAmount(funds.getAmount(), false, 1));
        binding.balanceTopUnitTextView.setText(unit.getUnitCode().toUpperCase());

        ExchangeAsset.Available coin = netAsset.findAvailable(rate.currencyCode);
        binding.balanceBottomImageView.setImageResource(rate.currencyCode.getImageId());
        binding.balanceBottomTextView.setText(rate.currencyCode.getLabel());
        binding.balanceBottomValueTextView.setText(coin == null ? "0" : Decimal.formatAmount(coin.getAmount(), false, 1));
        binding.balanceBottomUnitTextView.setText(rate.currencyCode.getValue().toUpperCase());
        // The button names the coin and what it is paid with, as the sell screen's button does.
        binding.buyButton.setText(fragment.getString(jp.torreza.android.R.string.buy_buy_button, rate.currencyCode.getLabel(), unit.getUnitName()));
    }
}
