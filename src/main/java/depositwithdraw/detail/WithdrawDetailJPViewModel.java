/*
 * Declares the streams of the withdrawal detail view model. bind hands over the activity, the view
 * and the navigation arguments. transform then maps lifecycle triggers and a cancel-button stream
 * to a processing flag stream and a detail stream. Input and Output are immutable holders whose
 * equals, hashCode and toString follow the Kotlin data-class pattern over their stream fields.
 */
package depositwithdraw.detail;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailJP;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface WithdrawDetailJPViewModel {
    final class Input {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> cancelButtonPressedStream;

        public Input(
                Observable<Unit> onResumeTrigger,
                Observable<Unit> onPauseTrigger,
                Observable<Unit> cancelButtonPressedStream
        ) {
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.cancelButtonPressedStream = cancelButtonPressedStream;
        }

        /**
         * Each of the three streams is compared with Intrinsics.areEqual, which is null-safe, so a
         * field that is null on only one side gives false rather than an exception.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Input)) return false;

            Input input = (Input) other;
            if (!Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger)) return false;
            if (!Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger)) return false;
            if (!Intrinsics.areEqual(this.cancelButtonPressedStream, input.cancelButtonPressedStream)) return false;

            return true;
        }

        /**
         * Folds the three hashes as (a * 31 + b) * 31 + c, so hashes 1, 2 and 3 give (31 + 2) * 31
         * + 3 = 1026; unlike equals, every field must be non-null.
         */
        @Override
        public int hashCode() {
            int result = this.onResumeTrigger.hashCode() * 31 + this.onPauseTrigger.hashCode();
            return result * 31 + this.cancelButtonPressedStream.hashCode();
        }

        @Override
        public String toString() {
            return "Input(onResumeTrigger=" + onResumeTrigger + ", onPauseTrigger=" + onPauseTrigger
                    + ", cancelButtonPressedStream=" + cancelButtonPressedStream + ')';
        }
    }

    final class Output {
        public final Observable<Boolean> processing;
        public final Observable<WithdrawHistoryDetailInDetailJP> detail;

        public Output(
                Observable<Boolean> processing,
                Observable<WithdrawHistoryDetailInDetailJP> detail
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

        @Override
        public int hashCode() {
            // Uses the same 31-based fold as Input, over two fields.
            return this.processing.hashCode() * 31 + this.detail.hashCode();
        }

        @Override
        public String toString() {
            return "Output(processing=" + processing + ", detail=" + detail + ')';
        }
    }

    /**
     * Must be called before transform, because the implementation reads the detail from these
     * arguments when transform first runs.
     */
    void bind(@NonNull Activity activity, @NonNull View view, @NonNull WithdrawHistoryDetailJPFragmentArgs arguments);

    Output transform(Input input);
}
