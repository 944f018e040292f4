/*
 * Declares the contract between the chat list screen and its presenter. The view is attached
 * first, then bind turns lifecycle and click streams into the stream of chat items to display.
 * Input and Output are immutable holders with field-by-field equals, hashCode and toString. Two
 * holders are equal only when each of their streams compares equal under Intrinsics.areEqual,
 * which is null-safe.
 */
package chat;

import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.chat.ChatItem;

import app.callback.HashCombiner;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface ChatPresenter {
    /**
     * Gives the view to the presenter; ChatPresenterImpl passes it on to the router for
     * navigation.
     */
    void attachView(View view);

    /**
     * Implementations subscribe to the click streams themselves and return the display stream
     * unsubscribed, for the view to subscribe to.
     */
    Output bind(Input input);

    final class Input {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<String> onItemClickedStream;
        public final Observable<Unit> onGuidelineClickedStream;

        /**
         * Only the two lifecycle triggers are null-checked; the two click streams are stored
         * exactly as passed.
         */
        public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<String> onItemClickedStream, Observable<Unit> onGuidelineClickedStream) {
            super();

            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");

            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.onItemClickedStream = onItemClickedStream;
            this.onGuidelineClickedStream = onGuidelineClickedStream;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Input)) {
                return false;
            } else {
                Input other = (Input)o;
                if (!Intrinsics.areEqual(this.onResumeTrigger, other.onResumeTrigger)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onPauseTrigger, other.onPauseTrigger)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onItemClickedStream, other.onItemClickedStream)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.onGuidelineClickedStream, other.onGuidelineClickedStream);
                }
            }
        }

        public int hashCode() {
            // Starts from the resume trigger's hash times 31. The pause and item-click streams are
            // then folded in by HashCombiner.combineHash with multiplier 31, and the guideline
            // stream's hash is added last.
            int first = this.onResumeTrigger.hashCode();
            int result = first * 31;
            result = HashCombiner.combineHash(this.onPauseTrigger, result, 31);
            result = HashCombiner.combineHash(this.onItemClickedStream, result, 31);
            return result + this.onGuidelineClickedStream.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Input(onResumeTrigger=").append(this.onResumeTrigger).append(", onPauseTrigger=").append(this.onPauseTrigger).append(", onItemClickedStream=").append(this.onItemClickedStream).append(", onGuidelineClickedStream=");
            builder.append(this.onGuidelineClickedStream).append(')');
            return builder.toString();
        }
    }

    final class Output {
        /**
         * Each emission is the list of ChatItem the screen renders.
         */
        public final Observable<List<ChatItem>> screenDataSet;

        public Output(Observable<List<ChatItem>> screenDataSet) {
            super();
            this.screenDataSet = screenDataSet;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Output)) {
                return false;
            } else {
                Output other = (Output)o;
                return Intrinsics.areEqual(this.screenDataSet, other.screenDataSet);
            }
        }

        public int hashCode() {
            return this.screenDataSet.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Output(screenDataSet=").append(this.screenDataSet).append(')');
            return builder.toString();
        }
    }
}
