/*
 * Declares the contract between the chat room screen and its presenter. attachView hands over the
 * screen's view, title and child FragmentManager, and bind turns a bundle of screen event streams
 * into a bundle of streams the screen renders. Input carries resume and pause triggers, foreground
 * state, a data-updated signal, option and post clicks, typed text and scroll events. Output
 * carries paged chat messages, a move-down signal, the nickname and a posted signal. Both holders
 * have only final fields, and their equals, hashCode and toString cover every field in constructor
 * order.
 */
package app.chat.presentation;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import foregroundstate.ForegroundState;

import androidx.paging.PagingData;

import jp.torreza.android.entity.domain.exchange.chat.ChatMessage;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface ChatRoomPresenter {

    void attachView(View fragment, String title, FragmentManager childFragmentManager);

    /**
     * Maps one Input to one Output. Nothing in the interface ties bind to an earlier attachView
     * call, so any required order between them is up to the implementation.
     */
    Output bind(Input input);

    /**
     * Value holder for everything the screen feeds into bind; each field is set once in the
     * constructor.
     */
    public final class Input {
        public final Observable<Integer> scrolledStream;
        public final Observable<Integer> onOptionClickedStream;
        public final ForegroundState foregroundState;
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> hasDataUpdated;
        public final Observable<String> chatFieldStream;
        public final Observable<Unit> onPostButtonClickedStream;
        public final Observable<Unit> onPauseTrigger;

        /**
         * Only foregroundState, onResumeTrigger and onPauseTrigger are null-checked;
         * Intrinsics.checkNotNullParameter throws NullPointerException at construction if any of
         * them is null. The other five streams are stored as given.
         */
        public Input(ForegroundState foregroundState, Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Unit> hasDataUpdated, Observable<Integer> onOptionClickedStream, Observable<Unit> onPostButtonClickedStream, Observable<String> chatFieldStream, Observable<Integer> scrolledStream) {
            Intrinsics.checkNotNullParameter(foregroundState, "foregroundState");
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.foregroundState = foregroundState;
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.hasDataUpdated = hasDataUpdated;
            this.onOptionClickedStream = onOptionClickedStream;
            this.onPostButtonClickedStream = onPostButtonClickedStream;
            this.chatFieldStream = chatFieldStream;
            this.scrolledStream = scrolledStream;
        }



        /**
         * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal and
         * otherwise calls equals. RxJava's Observable keeps Object's identity equality, so the
         * stream fields match only when they are the very same objects.
         */
        public boolean equals(Object other) {
            if (this == other) 
                return true;
            if (!(other instanceof Input)) 
                return false;
            Input that = (Input) other;
            if (!Intrinsics.areEqual(this.foregroundState, that.foregroundState)) 
                return false;
            if (!Intrinsics.areEqual(this.onResumeTrigger, that.onResumeTrigger)) 
                return false;
            if (!Intrinsics.areEqual(this.onPauseTrigger, that.onPauseTrigger)) 
                return false;
            if (!Intrinsics.areEqual(this.hasDataUpdated, that.hasDataUpdated)) 
                return false;
            if (!Intrinsics.areEqual(this.onOptionClickedStream, that.onOptionClickedStream)) 
                return false;
            if (!Intrinsics.areEqual(this.onPostButtonClickedStream, that.onPostButtonClickedStream)) 
                return false;
            if (!Intrinsics.areEqual(this.chatFieldStream, that.chatFieldStream)) 
                return false;
            if (!Intrinsics.areEqual(this.scrolledStream, that.scrolledStream)) 
                return false;
            return true;
        }

        public int hashCode() {
            // Folds in each field's hash with the multiplier 31, in the same order as equals. For
            // example, if the first two fields hash to 1 and 2, the running value is 1 * 31 + 2 =
            // 33 before the third field is added; the int may wrap on later steps.
            int result = this.foregroundState.hashCode();
            result = result * 31 + this.onResumeTrigger.hashCode();
            result = result * 31 + this.onPauseTrigger.hashCode();
            result = result * 31 + this.hasDataUpdated.hashCode();
            result = result * 31 + this.onOptionClickedStream.hashCode();
            result = result * 31 + this.onPostButtonClickedStream.hashCode();
            result = result * 31 + this.chatFieldStream.hashCode();
            result = result * 31 + this.scrolledStream.hashCode();
            return result;
        }

        public String toString() {

            return "Input(foregroundState=" + this.foregroundState + ", " +
                    "onResumeTrigger=" + this.onResumeTrigger + ", " +
                    "onPauseTrigger=" + this.onPauseTrigger + ", " +
                    "hasDataUpdated=" + this.hasDataUpdated + ", " +
                    "onOptionClickedStream=" + this.onOptionClickedStream + ", " +
                    "onPostButtonClickedStream=" + this.onPostButtonClickedStream + ", " +
                    "chatFieldStream=" + this.chatFieldStream + ", " +
                    "scrolledStream=" + this.scrolledStream + ")";
        }
    }

    /**
     * Value holder for the streams that bind hands back to the screen.
     */
    public final class Output {

        public final Observable<String> nicknameStream;
        public final Observable<PagingData<ChatMessage>> screenDataSet;
        public final Observable<Unit> moveDown;
        public final Observable<Unit> hasPosted;

        /**
         * No parameter is null-checked here, unlike Input's constructor.
         */
        public Output(Observable<PagingData<ChatMessage>> screenDataSet, Observable<Unit> moveDown, Observable<String> nicknameStream, Observable<Unit> hasPosted) {
            this.screenDataSet = screenDataSet;
            this.moveDown = moveDown;
            this.nicknameStream = nicknameStream;
            this.hasPosted = hasPosted;
        }



        /**
         * Same field-by-field comparison as Input.equals, applied to the four output streams.
         */
        public boolean equals(Object other) {
            if (this == other) 
                return true;
            if (!(other instanceof Output)) 
                return false;
            Output that = (Output) other;
            if (!Intrinsics.areEqual(this.screenDataSet, that.screenDataSet)) 
                return false;
            if (!Intrinsics.areEqual(this.moveDown, that.moveDown)) 
                return false;
            if (!Intrinsics.areEqual(this.nicknameStream, that.nicknameStream)) 
                return false;
            if (!Intrinsics.areEqual(this.hasPosted, that.hasPosted)) 
                return false;
            return true;
        }

        public int hashCode() {
            // Combines the four hashes with the multiplier 31 in the same order as equals, so
            // equal Outputs produce equal hashes.
            int result = this.screenDataSet.hashCode();
            result = result * 31 + this.moveDown.hashCode();
            result = result * 31 + this.nicknameStream.hashCode();
            result = result * 31 + this.hasPosted.hashCode();
            return result;
        }

        public String toString() {

            return "Output(screenDataSet=" + this.screenDataSet + ", " +
                    "moveDown=" + this.moveDown + ", " +
                    "nicknameStream=" + this.nicknameStream + ", " +
                    "hasPosted=" + this.hasPosted + ")";
        }
    }
}
