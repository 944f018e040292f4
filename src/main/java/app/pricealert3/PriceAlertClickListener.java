/*
 * Sends an alert's numeric id, its currency lowercased and joined to the unit code by an
 * underscore, and its target price as a double to the adapter's onAlertSelected callback.
 */
package app.pricealert3;

import android.view.View;

import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.pricealert.PriceAlertItem;

import app.ui.util.TextFormatKt;

public final class PriceAlertClickListener implements View.OnClickListener {
    public final PriceAlertAdapter adapter;
    public final PriceAlertItem item;
    public final CurrencyRatesUnit rateUnit;

    public PriceAlertClickListener(PriceAlertAdapter adapter, PriceAlertItem item, CurrencyRatesUnit rateUnit) {
        this.adapter = adapter;
        this.item = item;
        this.rateUnit = rateUnit;
    }

    @Override
    public final void onClick(View view) {
        // Long.parseLong throws NumberFormatException when the id is not a decimal long; a
        // currency of BTC gives a pair string starting with btc_.
        adapter.onAlertSelected.invoke(Long.parseLong(item.id), TextFormatKt.toLowerCaseUs(item.currency) + "_" + rateUnit.getUnitCode(), item.targetPrice.bigDecimal.doubleValue());
    }
}
