/*
 * Declares the widget price-list presenter contract. bindContext hands it an Android context, and
 * connect turns an input pair of streams into an output pair. PresenterInput carries update events
 * as (widget id, RemoteViews) pairs and receive events as (string, widget ids) pairs.
 * PresenterOutput carries a (widget id, RemoteViews) stream and a stream of widget-id arrays. Both
 * holders are value classes whose equality, hash and text compare or print the stream objects
 * themselves, not the items they emit.
 */
package app.draberex;

import android.content.Context;
import android.widget.RemoteViews;

import app.callback.ToStringHelper;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public interface PriceListPresenter {

    /**
     * Immutable holder for the two input streams; hashCode dereferences both fields, so neither
     * may be null.
     */
    final class PresenterInput {
        public final Observable<Pair<Integer, RemoteViews>> onUpdateTrigger;
        public final Observable<Pair<String, int[]>> onReceiveTrigger;

        public PresenterInput(Observable<Pair<Integer, RemoteViews>> onUpdateTrigger, Observable<Pair<String, int[]>> onReceiveTrigger) {
            this.onUpdateTrigger = onUpdateTrigger;
            this.onReceiveTrigger = onReceiveTrigger;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PresenterInput)) {
                return false;
            }
            PresenterInput presenterInput = (PresenterInput) obj;
            if (!Intrinsics.areEqual(this.onUpdateTrigger, presenterInput.onUpdateTrigger) || !Intrinsics.areEqual(this.onReceiveTrigger, presenterInput.onReceiveTrigger)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier combination: onUpdateTrigger's hash times 31 plus
            // onReceiveTrigger's hash, using the same two fields that equals compares.
            return this.onReceiveTrigger.hashCode() + (this.onUpdateTrigger.hashCode() * 31);
        }

        @Override
        public String toString() {
            // Prints as Input(onUpdateTrigger=..., onReceiveTrigger=...); the helper appends the
            // second stream and the closing parenthesis.
            return ToStringHelper.appendClosing(new StringBuilder("Input(onUpdateTrigger=").append(this.onUpdateTrigger)
                    .append(", onReceiveTrigger="), this.onReceiveTrigger, ')');
        }
    }

    /**
     * Output counterpart with the same value semantics; its hashCode also needs both streams to be
     * non-null.
     */
    final class PresenterOutput {
        public final Observable<Pair<Integer, RemoteViews>> onClickListenerHasSet;
        public final Observable<int[]> onReceived;

        public PresenterOutput(Observable<Pair<Integer, RemoteViews>> onClickListenerHasSet, Observable<int[]> onReceived) {
            this.onClickListenerHasSet = onClickListenerHasSet;
            this.onReceived = onReceived;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PresenterOutput)) {
                return false;
            }
            PresenterOutput presenterOutput = (PresenterOutput) obj;
            if (!Intrinsics.areEqual(this.onClickListenerHasSet, presenterOutput.onClickListenerHasSet) || !Intrinsics.areEqual(this.onReceived, presenterOutput.onReceived)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.onReceived.hashCode() + (this.onClickListenerHasSet.hashCode() * 31);
        }

        @Override
        public String toString() {
            return ToStringHelper.appendClosing(new StringBuilder("Output(onClickListenerHasSet=").append(this.onClickListenerHasSet)
                    .append(", onReceived="), this.onReceived, ')');
        }
    }

    /**
     * The implementations here pass the context on to their WidgetRouter, which needs it to build
     * intents.
     */
    void bindContext(Context context);

    /**
     * Each call in the implementations adds new subscriptions to the presenter's own
     * CompositeDisposable.
     */
    PresenterOutput connect(PresenterInput presenterInput);
}
