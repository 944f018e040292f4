/*
 * Handles row taps for two kinds of adapter. The constructor that is called sets the type tag: 0
 * marks a currency-rate row and 1 marks an identification-step row. A tap on a currency row
 * changes that adapter's selection. A tap on a step row passes the row position to the step
 * adapter's callback.
 */
package app.currencyrate;

import android.view.View;

import app.identification.adapter.IdentificationStepAdapter;

public final class ClickListener implements View.OnClickListener {
    // 0: row of a CurrencyRateAdapter, 1: row of an IdentificationStepAdapter
    public final int type;
    public final Object adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    CurrencyRateAdapter currencyRateAdapter = (CurrencyRateAdapter) adapter;
                    // The index is stored before the listener runs, so onSelectionChanged already
                    // sees the new selectedPosition. The full rebind then repaints the bold title
                    // and background of both the old and the new selected row.
                    currencyRateAdapter.selectedPosition = position;
                    CurrencyRateAdapter.SelectionListener listener = currencyRateAdapter.listener;
                    if (listener != null) {
                        listener.onSelectionChanged();
                    }
                    currencyRateAdapter.notifyDataSetChanged();
                    return;
                }
            // Every type other than 0 lands here, and only the IdentificationStepAdapter
            // constructor sets a different type (1).
            default:
                {
                    IdentificationStepAdapter stepAdapter = (IdentificationStepAdapter) adapter;
                    stepAdapter.onStepClick.invoke(position);
                    return;
                }
        }
    }

    public ClickListener(IdentificationStepAdapter adapter, int position) {
        type = 1;
        this.adapter = adapter;
        this.position = position;
    }

    public ClickListener(CurrencyRateAdapter adapter, int position) {
        type = 0;
        this.adapter = adapter;
        this.position = position;
    }
}
