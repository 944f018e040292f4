/*
 * Declares the streams of the deposit detail view model and the two calls that connect them. bind
 * supplies the view and the navigation arguments. transform then turns lifecycle trigger streams
 * into a processing flag stream and a detail stream. Input and Output are value holders whose
 * equals, hashCode and toString follow the Kotlin data-class pattern over their stream references.
 */
package depositwithdraw.detail;

import android.view.View;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLinDetail;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface DepositDetailViewModel {
    final class Input {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;

        public Input(
                Observable<Unit> onResumeTrigger,
                Observable<Unit> onPauseTrigger
        ) {
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
        }

        /**
         * Each field is compared with Intrinsics.areEqual, which treats two nulls as equal, so
         * equals never throws on null streams.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Input)) return false;

            Input input = (Input) other;
            if (!Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger)) return false;
            if (!Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger)) return false;

            return true;
        }

        /**
         * Unlike equals, this calls hashCode on both streams, so both must be non-null; field
         * hashes 2 and 5 give 2 * 31 + 5 = 67.
         */
        @Override
        public int hashCode() {
            return this.onResumeTrigger.hashCode() * 31 + this.onPauseTrigger.hashCode();
        }

        @Override
        public String toString() {
            return "Input(onResumeTrigger=" + onResumeTrigger + ", onPauseTrigger=" + onPauseTrigger + ')';
        }
    }

    final class Output {
        public final Observable<Boolean> processing;
        public final Observable<SelroLinDetail> detail;

        public Output(
                Observable<Boolean> processing,
                Observable<SelroLinDetail> detail
        ) {
            this.processing = processing;
            this.detail = detail;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Output)) return false;

            Output output = (Output) other;
            if (!Intrinsics.areEqual(this.processing, output.processing)) return false;
            if (!Intrinsics.areEqual(this.detail, output.detail)) return false;

            return true;
        }

        /**
         * Uses the same 31-based fold as Input, so processing and detail must both be non-null
         * here.
         */
        @Override
        public int hashCode() {
            return this.processing.hashCode() * 31 + this.detail.hashCode();
        }

        @Override
        public String toString() {
            return "Output(processing=" + processing + ", detail=" + detail + ')';
        }
    }

    void bind(View view, DepositHistoryDetailFragmentArgs arguments);

    Output transform(Input input);
}
