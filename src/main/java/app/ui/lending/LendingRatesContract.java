/*
 * Contract between the lending rates screen and its presenter. The fragment supplies an Input with
 * a resume trigger stream and a rate selection stream. present turns these into an Output whose
 * rates stream the screen shows. initialize hands over the fragment and its navigation arguments.
 * Input and Output compare field by field and print their fields by name.
 */
package app.ui.lending;

import android.support.v4.media.StringBuilders;



import java.util.List;

import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface LendingRatesContract {

    /**
     * Input is a value type, so two inputs are equal when both of their streams are equal.
     */
    public static final class Input {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<LendingRate> selectLendingRateStream;

        public Input(Observable<Unit> onResumeTrigger, Observable<LendingRate> selectLendingRateStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            this.onResumeTrigger = onResumeTrigger;
            // Only onResumeTrigger is checked for null here. hashCode still dereferences both
            // fields.
            this.selectLendingRateStream = selectLendingRateStream;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Input)) return false;
            Input input = (Input) o;
            return Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger) && Intrinsics.areEqual(this.selectLendingRateStream, input.selectLendingRateStream);
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-based combination: 31 * onResumeTrigger.hashCode() plus
            // selectLendingRateStream.hashCode().
            return this.selectLendingRateStream.hashCode() + (this.onResumeTrigger.hashCode() * 31);
        }

        @Override
        public String toString() {
            return StringBuilders.appendAndBuild(StringBuilders.create("Input(onResumeTrigger=").append(this.onResumeTrigger)
                    .append(", selectLendingRateStream="), this.selectLendingRateStream, ')');
        }
    }

    /**
     * Output wraps the single rates stream. Equality and hash code both come from that stream.
     */
    public static final class Output {
        public final Observable<List<LendingRate>> rates;

        public Output(Observable<List<LendingRate>> rates) {
            this.rates = rates;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof Output)) return false;
            return Intrinsics.areEqual(this.rates, ((Output) obj).rates);
        }

        @Override
        public int hashCode() {
            return this.rates.hashCode();
        }

        @Override
        public String toString() {
            return StringBuilders.appendAndBuild(StringBuilders.create("Output(rates="), this.rates, ')');
        }
    }

    /**
     * Builds the Output from the screen's streams. In LendingRatesPresenter this also subscribes
     * to the selection stream at once.
     */
    Output present(Input input);

    /**
     * Binds the presenter to its fragment and arguments. The router needs the fragment before any
     * navigation call.
     */
    void initialize(BaseFragment baseFragment, LendingRatesFragmentArgs lendingRatesFragmentArgs);
}
