package lending;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import jp.torreza.android.entity.domain.lending.LendingRate;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The lending rate list's row holder shape that a row click reports to. */
public final class LendingRateAdapter {
    private LendingRateAdapter() {
    }

    /** One rate row: a tap hands the row's rate to onItemClick. */
    public static final class LendingRateViewHolder extends RecyclerView.ViewHolder {
        public final Function1<LendingRate, Unit> onItemClick;

        public LendingRateViewHolder(View itemView, Function1<LendingRate, Unit> onItemClick) {
            super(itemView);
            this.onItemClick = onItemClick;
        }
    }
}
