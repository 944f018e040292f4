package callback;

import android.widget.ProgressBar;

import app.ui.binding.SellBinding;
import io.reactivex.rxjava3.functions.Consumer;
import jp.torreza.android.ui.buysell.SellFragment;
import kotlin.Unit;

/**
 * The sell screen's rate timer (SellFeature.SellOutput.timer, elapsed milliseconds): the progress
 * bar shows how far the current rate period has run, and each full period (SellFragment.priceLimit,
 * 10 s) asks for a fresh rate through unitSwitchPressedStream. Tick 0 asks for nothing. The buy
 * screen's timer does the same (ObserverDispatcher, BuyFragment).
 */
public final class TimerConsumer implements Consumer<Long> {
    public final SellFragment fragment;

    public TimerConsumer(SellFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Long timer) {
        long tick = timer;
        SellBinding binding = (SellBinding) fragment.binding;
        ProgressBar progressTimer = binding == null ? null : binding.progressTimer;
        if (progressTimer != null) {
            progressTimer.setProgress((int) (tick % fragment.priceLimit));
        }
        if (tick % fragment.priceLimit == 0L && tick != 0L) {
            fragment.unitSwitchPressedStream.accept(Unit.INSTANCE);
        }
    }
}
