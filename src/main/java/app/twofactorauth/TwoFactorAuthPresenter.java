/*
 * Defines the contract between the two-factor authentication screen and its presenter. Input
 * bundles the screen's event streams: two lifecycle triggers, the typed auth code and three button
 * presses. Output bundles what the screen renders: a processing flag, clipboard text and whether
 * to show the keyboard. A caller passes the activity, view and RecordCountdownRunnable to bind,
 * and calls transform with an Input to get the Output it subscribes to. Both holders are immutable
 * and define equals, hashCode and toString over all their fields.
 */
package app.twofactorauth;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public interface TwoFactorAuthPresenter {

    /**
     * Immutable holder of the six streams the screen feeds to transform; nothing in this class
     * subscribes to them.
     */
    final class Input {
        @NonNull public final Observable<Unit> onUnlockedScreenShownTrigger;
        @NonNull public final Observable<Unit> onPauseTrigger;
        @NonNull public final Observable<String> authCodeTextFieldStream;
        @NonNull public final Observable<Unit> openAuthAppButtonPressedStream;
        @NonNull public final Observable<Unit> helpButtonPressedStream;
        @NonNull public final Observable<Unit> resetButtonPressedStream;

        public Input(Observable<Unit> onUnlockedScreenShownTrigger, Observable<Unit> onPauseTrigger,
                Observable<String> authCodeTextFieldStream, Observable<Unit> openAuthAppButtonPressedStream,
                Observable<Unit> helpButtonPressedStream, Observable<Unit> resetButtonPressedStream) {
            this.onUnlockedScreenShownTrigger = onUnlockedScreenShownTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.authCodeTextFieldStream = authCodeTextFieldStream;
            this.openAuthAppButtonPressedStream = openAuthAppButtonPressedStream;
            this.helpButtonPressedStream = helpButtonPressedStream;
            this.resetButtonPressedStream = resetButtonPressedStream;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Input)) {
                return false;
            }
            Input input = (Input) other;
            // Fields are compared in declaration order, and the first mismatch returns false.
            // Intrinsics.areEqual treats two nulls as equal.
            if (!Intrinsics.areEqual(onUnlockedScreenShownTrigger, input.onUnlockedScreenShownTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(onPauseTrigger, input.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(authCodeTextFieldStream, input.authCodeTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(openAuthAppButtonPressedStream, input.openAuthAppButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(helpButtonPressedStream, input.helpButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(resetButtonPressedStream, input.resetButtonPressedStream)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The first field's hash is multiplied by 31, the middle four are folded in through
            // HashCombiner.combine with factor 31, and the last field's hash is added without a
            // multiplier. Adding or removing a field means changing equals, this method and
            // toString together.
            int result = onUnlockedScreenShownTrigger.hashCode() * 31;
            result = HashCombiner.combine(onPauseTrigger, result, 31);
            result = HashCombiner.combine(authCodeTextFieldStream, result, 31);
            result = HashCombiner.combine(openAuthAppButtonPressedStream, result, 31);
            result = HashCombiner.combine(helpButtonPressedStream, result, 31);
            return resetButtonPressedStream.hashCode() + result;
        }

        @Override
        public String toString() {
            // Builds "Input(name=value, ...)" and lets ToStringHelper append the last stream and
            // the closing ')'.
            return ToStringHelper.buildString(new StringBuilder("Input(onUnlockedScreenShownTrigger=")
                    .append(onUnlockedScreenShownTrigger).append(", onPauseTrigger=").append(onPauseTrigger)
                    .append(", authCodeTextFieldStream=").append(authCodeTextFieldStream)
                    .append(", openAuthAppButtonPressedStream=").append(openAuthAppButtonPressedStream)
                    .append(", helpButtonPressedStream=").append(helpButtonPressedStream)
                    .append(", resetButtonPressedStream="), resetButtonPressedStream, ')');
        }
    }

    /**
     * Immutable holder of the three streams that transform returns for the screen to observe.
     */
    final class Output {
        @NonNull public final Observable<Boolean> processing;
        @NonNull public final Observable<String> clipBoardText;
        @NonNull public final Observable<Boolean> shouldShowKeyboard;

        public Output(Observable<Boolean> processing, Observable<String> clipBoardText, Observable<Boolean> shouldShowKeyboard) {
            this.processing = processing;
            this.clipBoardText = clipBoardText;
            this.shouldShowKeyboard = shouldShowKeyboard;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Output)) {
                return false;
            }
            Output output = (Output) other;
            if (!Intrinsics.areEqual(processing, output.processing)) {
                return false;
            }
            if (!Intrinsics.areEqual(clipBoardText, output.clipBoardText)) {
                return false;
            }
            if (!Intrinsics.areEqual(shouldShowKeyboard, output.shouldShowKeyboard)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same scheme as Input.hashCode: the first hash is multiplied by 31, the middle one is
            // combined through HashCombiner, and the last is added plainly.
            int result = processing.hashCode() * 31;
            result = HashCombiner.combine(clipBoardText, result, 31);
            return shouldShowKeyboard.hashCode() + result;
        }

        @Override
        public String toString() {
            return ToStringHelper.buildString(new StringBuilder("Output(processing=").append(processing)
                    .append(", clipBoardText=").append(clipBoardText).append(", shouldShowKeyboard="),
                    shouldShowKeyboard, ')');
        }
    }

    /**
     * Gives the presenter the activity, view and arguments it acts on; the parameter named
     * fragment is a FragmentActivity.
     */
    void bind(@NonNull FragmentActivity fragment, @NonNull View view, @NonNull RecordCountdownRunnable arguments);
    /**
     * Turns the screen's Input streams into the Output streams the screen renders.
     */
    @NonNull Output transform(@NonNull Input input);
}
