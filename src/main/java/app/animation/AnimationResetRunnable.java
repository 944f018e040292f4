package app.animation;

import app.currencyrate.CurrencyRateAdapter;

/**
 * Posted by CurrencyRateAdapter after it starts a row's price flash: turns the adapter's price
 * animation off again, so rows bound later (scrolling, selection changes) do not flash for a rate
 * that has not changed. The next rate update switches it on again through setShowPriceAnimation.
 */
public final class AnimationResetRunnable implements Runnable {
    public final CurrencyRateAdapter adapter;

    public AnimationResetRunnable(CurrencyRateAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.showPriceAnimation = false;
    }
}
