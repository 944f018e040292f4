/*
 * Defines the contract of the transaction detail presenter as an input and output pair of RxJava
 * streams. The screen passes a DetailInput holding its lifecycle, cancel button and row selection
 * streams to bind. It gets back a DetailOutput with processing, title and detail streams to
 * render. attachView hands over the view and navigation arguments; in
 * TransactionHistoryDetailPresenterImpl the operation is looked up once and cached, so attachView
 * must come before bind.
 */
package app.transactionhistory;

import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import jp.torreza.android.entity.domain.user.history.AccountOperationDetail;
import jp.torreza.android.entity.domain.user.history.AccountOperationDetailContent;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public interface TransactionHistoryDetailPresenter {
    /**
     * Value holder for the streams the screen feeds into bind. Only the two lifecycle streams are
     * null-checked in the constructor; the cancel and row selection streams are stored as given.
     */
    final class DetailInput {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> cancelButtonPressedStream;
        public final Observable<AccountOperationDetailContent> didSelectRowStream;

        public DetailInput(final Observable<Unit> onResumeTrigger, final Observable<Unit> onPauseTrigger, final Observable<Unit> cancelButtonPressedStream, final Observable<AccountOperationDetailContent> didSelectRowStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.cancelButtonPressedStream = cancelButtonPressedStream;
            this.didSelectRowStream = didSelectRowStream;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DetailInput)) {
                return false;
            }
            final DetailInput detailInput = (DetailInput) o;
            // Fields are compared with equals one by one, so two inputs are equal only when all
            // four streams match.
            return Intrinsics.areEqual(this.onResumeTrigger, detailInput.onResumeTrigger) && Intrinsics.areEqual(this.onPauseTrigger, detailInput.onPauseTrigger) && Intrinsics.areEqual(this.cancelButtonPressedStream, detailInput.cancelButtonPressedStream) && Intrinsics.areEqual(this.didSelectRowStream, detailInput.didSelectRowStream);
        }

        @Override
        public int hashCode() {
            // Starts from the resume trigger's hash times 31, folds in the pause and cancel
            // streams through HashCombiner with 31 as the multiplier argument, and adds the row
            // stream's hash last; every field is dereferenced.
            return this.didSelectRowStream.hashCode() + HashCombiner.combineHash(this.cancelButtonPressedStream, HashCombiner.combineHash(this.onPauseTrigger, this.onResumeTrigger.hashCode() * 31, 31), 31);
        }

        @Override
        public String toString() {
            // Produces text such as Input(onResumeTrigger=..., onPauseTrigger=...,
            // cancelButtonPressedStream=..., didSelectRowStream=...), with ToStringHelper adding
            // the last field and the closing parenthesis.
            final StringBuilder builder = new StringBuilder("Input(onResumeTrigger=");
            builder.append(this.onResumeTrigger);
            builder.append(", onPauseTrigger=");
            builder.append(this.onPauseTrigger);
            builder.append(", cancelButtonPressedStream=");
            builder.append(this.cancelButtonPressedStream);
            builder.append(", didSelectRowStream=");
            return ToStringHelper.buildString(builder, this.didSelectRowStream, ')');
        }
    }

    /**
     * Streams returned by bind: processing carries a Boolean flag, title the operation text and
     * detail each loaded AccountOperationDetail. No constructor argument is null-checked.
     */
    final class DetailOutput {
        public final Observable<Boolean> processing;
        public final Observable<String> title;
        public final Observable<AccountOperationDetail> detail;

        public DetailOutput(final Observable<Boolean> processing, final Observable<String> title, final Observable<AccountOperationDetail> detail) {
            this.processing = processing;
            this.title = title;
            this.detail = detail;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DetailOutput)) {
                return false;
            }
            final DetailOutput detailOutput = (DetailOutput) o;
            return Intrinsics.areEqual(this.processing, detailOutput.processing) && Intrinsics.areEqual(this.title, detailOutput.title) && Intrinsics.areEqual(this.detail, detailOutput.detail);
        }

        @Override
        public int hashCode() {
            // Uses the same scheme as DetailInput: processing's hash times 31, then title folded
            // in through HashCombiner, plus detail's hash.
            return this.detail.hashCode() + HashCombiner.combineHash(this.title, this.processing.hashCode() * 31, 31);
        }

        @Override
        public String toString() {
            final StringBuilder builder = new StringBuilder("Output(processing=");
            builder.append(this.processing);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", detail=");
            return ToStringHelper.buildString(builder, this.detail, ')');
        }
    }

    /**
     * Wires the input streams to the use case and router and returns the output streams; in the
     * implementation, each subscription made here is added to the presenter's CompositeDisposable.
     */
    DetailOutput bind(final DetailInput input);

    /**
     * Must run before bind, so the lazy operation lookup sees these arguments.
     */
    void attachView(final View view, final TransactionHistoryDetailFragmentArgs arguments);
}
