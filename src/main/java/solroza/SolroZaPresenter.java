/*
 * Declares the contract between a lending-history screen and its presenter as plain streams. The
 * view hands over an Input of lifecycle, refresh, retry and click events, and bind answers with an
 * Output of history lists plus flags for the empty and error views. attachView passes in the
 * screen's view so that later navigation has a view to use. Both holders are immutable value types
 * whose equals, hashCode and toString cover every field in declaration order.
 */
package solroza;

import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import java.util.List;

import jp.torreza.android.entity.domain.user.history.lending.SolroZa;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface SolroZaPresenter {
    /**
     * Result of bind; the observables are stored as given and are not subscribed here.
     */
    static final class Output {
        public final Observable<List<SolroZa>> histories;
        public final Observable<Boolean> emptyView;
        public final Observable<Boolean> showErrorView;

        public Output(Observable<List<SolroZa>> histories, Observable<Boolean> emptyView, Observable<Boolean> showErrorView) {
            this.histories = histories;
            this.emptyView = emptyView;
            this.showErrorView = showErrorView;
        }

        @Override
        public boolean equals(Object other) {
            // Identity returns true at once; otherwise all three streams must be equal by
            // Intrinsics.areEqual, which also treats two nulls as equal.
            if (this == other) {
                return true;
            } else {
                if (other instanceof SolroZaPresenter.Output) {
                    SolroZaPresenter.Output output = (SolroZaPresenter.Output) other;
                    if (Intrinsics.areEqual(this.histories, output.histories) && Intrinsics.areEqual(this.emptyView, output.emptyView) && Intrinsics.areEqual(this.showErrorView, output.showErrorView)) {
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public int hashCode() {
            // Starts from histories.hashCode() times 31, folds in emptyView through HashCombiner,
            // then adds showErrorView's hash, so equal Outputs hash alike.
            return this.showErrorView.hashCode() + HashCombiner.combineHash(this.emptyView, this.histories.hashCode() * 31, 31);
        }

        @Override
        public String toString() {
            // Yields Output(histories=…, emptyView=…, showErrorView=…); ToStringHelper appends the
            // last value and the closing parenthesis.
            StringBuilder sb = new StringBuilder("Output(histories=");
            sb.append(this.histories);
            sb.append(", emptyView=");
            sb.append(this.emptyView);
            sb.append(", showErrorView=");
            return ToStringHelper.buildString(sb, this.showErrorView, ')');
        }
    }

    /**
     * The events the view feeds into bind, one stream per user or lifecycle action.
     */
    static final class Input {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> refreshTrigger;
        public final Observable<SolroZa> onHistoryDetailClicked;
        public final Observable<Unit> retryButton;

        public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Unit> refreshTrigger, Observable<SolroZa> onHistoryDetailClicked, Observable<Unit> retryButton) {
            super();
            // Only the two lifecycle streams are null-checked, so a null here throws at
            // construction while the other three are accepted as given.
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.refreshTrigger = refreshTrigger;
            this.onHistoryDetailClicked = onHistoryDetailClicked;
            this.retryButton = retryButton;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                if (other instanceof SolroZaPresenter.Input) {
                    SolroZaPresenter.Input input = (SolroZaPresenter.Input) other;
                    // Equal only when all five streams match pairwise.
                    if (Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger) && Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger) && Intrinsics.areEqual(this.refreshTrigger, input.refreshTrigger) && Intrinsics.areEqual(this.onHistoryDetailClicked, input.onHistoryDetailClicked) && Intrinsics.areEqual(this.retryButton, input.retryButton)) {
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public int hashCode() {
            // Applies the same fold as Output across five fields, starting from onResumeTrigger
            // times 31 and ending by adding retryButton's hash.
            return this.retryButton.hashCode() + HashCombiner.combineHash(this.onHistoryDetailClicked, HashCombiner.combineHash(this.refreshTrigger, HashCombiner.combineHash(this.onPauseTrigger, this.onResumeTrigger.hashCode() * 31, 31), 31), 31);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Input(onResumeTrigger=");
            sb.append(this.onResumeTrigger);
            sb.append(", onPauseTrigger=");
            sb.append(this.onPauseTrigger);
            sb.append(", refreshTrigger=");
            sb.append(this.refreshTrigger);
            sb.append(", onHistoryDetailClicked=");
            sb.append(this.onHistoryDetailClicked);
            sb.append(", retryButton=");
            return ToStringHelper.buildString(sb, this.retryButton, ')');
        }
    }

    /**
     * Must be called with the screen's view before detail navigation, since the router needs it to
     * find a navigation controller.
     */
    void attachView(View view);

    /**
     * Returns streams for the caller to subscribe to; each call builds a new Output.
     */
    SolroZaPresenter.Output bind(SolroZaPresenter.Input input);
}
