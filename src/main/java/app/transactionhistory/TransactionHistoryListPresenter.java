/*
 * Defines the contract of the transaction history list presenter as RxJava input and output
 * streams. The screen passes an Input to transform, holding a Boolean resume stream, the pause
 * stream, the refresh control stream, a bottom scroll stream carrying operation lists and row
 * selection. It receives an Output with a processing flag and the history updates. attachView
 * hands the presenter its view.
 */
package app.transactionhistory;

import android.view.View;

import java.util.List;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import jp.torreza.android.entity.domain.user.history.AccountOperation;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public interface TransactionHistoryListPresenter {
    /**
     * Value holder for the list screen streams. The resume stream carries Booleans rather than
     * Unit as on the detail screen, and only onPauseTrigger is null-checked in the constructor.
     */
    final class Input {
        public final Observable<Boolean> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> refreshControlStream;
        public final Observable<List<AccountOperation>> bottomScrollStream;
        public final Observable<AccountOperation> didSelectRowStream;

        public Input(final Observable<Boolean> onResumeTrigger, final Observable<Unit> onPauseTrigger, final Observable<Unit> refreshControlStream, final Observable<List<AccountOperation>> bottomScrollStream, final Observable<AccountOperation> didSelectRowStream) {
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.refreshControlStream = refreshControlStream;
            this.bottomScrollStream = bottomScrollStream;
            this.didSelectRowStream = didSelectRowStream;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Input)) {
                return false;
            }
            final Input input = (Input) o;
            // Two inputs are equal only when all five streams are equal by equals.
            return Intrinsics.areEqual((Object) this.onResumeTrigger, (Object) input.onResumeTrigger) && Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger) && Intrinsics.areEqual(this.refreshControlStream, input.refreshControlStream) && Intrinsics.areEqual(this.bottomScrollStream, input.bottomScrollStream) && Intrinsics.areEqual(this.didSelectRowStream, input.didSelectRowStream);
        }

        @Override
        public int hashCode() {
            // Nested HashCombiner calls fold the fields from resume to bottom scroll, each step
            // with 31 as the multiplier argument, and the row stream's hash is added last; all
            // five fields are dereferenced.
            return this.didSelectRowStream.hashCode() + HashCombiner.combineHash(this.bottomScrollStream, HashCombiner.combineHash(this.refreshControlStream, HashCombiner.combineHash(this.onPauseTrigger, this.onResumeTrigger.hashCode() * 31, 31), 31), 31);
        }

        @Override
        public String toString() {
            // The text follows the field order, and ToStringHelper appends the row stream and the
            // closing parenthesis.
            final StringBuilder builder = new StringBuilder("Input(onResumeTrigger=");
            builder.append(this.onResumeTrigger);
            builder.append(", onPauseTrigger=");
            builder.append(this.onPauseTrigger);
            builder.append(", refreshControlStream=");
            builder.append(this.refreshControlStream);
            builder.append(", bottomScrollStream=");
            builder.append(this.bottomScrollStream);
            builder.append(", didSelectRowStream=");
            return ToStringHelper.buildString(builder, this.didSelectRowStream, ')');
        }
    }

    final class Output {
        public final Observable<Boolean> processing;
        /**
         * Each update pairs a list of operations with a Boolean flag.
         */
        public final Observable<Pair<List<AccountOperation>, Boolean>> updatedHistories;

        public Output(final Observable<Boolean> processing, final Observable<Pair<List<AccountOperation>, Boolean>> updatedHistories) {
            this.processing = processing;
            this.updatedHistories = updatedHistories;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Output)) {
                return false;
            }
            final Output output = (Output) o;
            return Intrinsics.areEqual((Object) this.processing, (Object) output.processing) && Intrinsics.areEqual(this.updatedHistories, output.updatedHistories);
        }

        @Override
        public int hashCode() {
            // Example: a processing hash of 2 and an updatedHistories hash of 5 give 5 + 2 * 31 =
            // 67.
            return this.updatedHistories.hashCode() + this.processing.hashCode() * 31;
        }

        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder("Output(processing=");
            builder.append(this.processing);
            builder.append(", updatedHistories=");
            return ToStringHelper.buildString(builder, this.updatedHistories, ')');
        }
    }

    void attachView(final View view);

    /**
     * Turns the screen's Input streams into the Output streams the screen subscribes to.
     */
    Output transform(final Input input);
}
