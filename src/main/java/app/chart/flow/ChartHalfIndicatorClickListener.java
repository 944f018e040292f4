/*
 * Forwards a view click to one of two event relays on a ChartHalfFragment, chosen by the
 * constructor's index: 0 fires buyButtonStream and any other value fires retryButtonStream.
 */
package app.chart.flow;

import android.view.View;
import jp.torreza.android.ui.chart.half.ChartHalfFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChartHalfIndicatorClickListener implements View.OnClickListener {
    public final int index;
    public final ChartHalfFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: {
                ChartHalfFragment fragment = this.fragment;
                // A null fragment is rejected before any relay is reached; the event is just Unit,
                // so subscribers react only to its arrival.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.buyButtonStream.accept(Unit.INSTANCE);
                return;
            }
            default: {
                ChartHalfFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.retryButtonStream.accept(Unit.INSTANCE);
                return;
            }
        }
    }

    public ChartHalfIndicatorClickListener(ChartHalfFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
