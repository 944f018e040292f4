package androidx.activity;

import app.ui.ratelist.CurrencyRateListAdapter;

/**
 * Ends the rate list's flash phase: rows bound after this (scrolling, the next refresh before new
 * rates arrive) show their price without flashing again.
 */
public final class RateFlashEnd implements Runnable {
    public final CurrencyRateListAdapter adapter;

    public RateFlashEnd(CurrencyRateListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.animateChanges = false;
    }
}
