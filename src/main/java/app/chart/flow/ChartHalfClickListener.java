/*
 * Forwards a view click to one of two event relays on a ChartHalfFragment, so one listener class
 * serves two buttons, with the constructor's index picking the relay.
 */
package app.chart.flow;

import android.view.View;
import jp.torreza.android.ui.chart.half.ChartHalfFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ChartHalfClickListener implements View.OnClickListener {
    public final int index;
    public final ChartHalfFragment fragment;

    @Override
    public final void onClick(View view) {
        // Index 0 sends Unit to changeUIButtonStream; every other value, not only 1, falls to the
        // default branch and sends to changingDocumentButtonStream.
        switch (index) {
            case 0: {
                ChartHalfFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.changeUIButtonStream.accept(Unit.INSTANCE);
                return;
            }
            default: {
                ChartHalfFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.changingDocumentButtonStream.accept(Unit.INSTANCE);
                return;
            }
        }
    }

    public ChartHalfClickListener(ChartHalfFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }
}
