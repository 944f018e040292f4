/*
 * Declares the contract between a two-factor authentication screen and its presenter. bind
 * receives the hosting activity, the screen's root view and the withdrawal arguments (bank id and
 * amount). transform turns a bundle of input event streams into output streams. Input groups two
 * lifecycle triggers, the authentication code text stream and three button-press streams, and
 * Output pairs a Boolean stream with a String stream. Both holders are value types whose equality,
 * hash and text form cover every field in declaration order.
 */
package app.security.auth;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public interface TwoFactorAuthPresenter {

    /**
     * The args give the presenter the bank id and amount it works with, alongside the activity and
     * root view.
     */
    void bind(FragmentActivity activity, View rootView, WithdrawTwoFactorAuthFragmentArgs args);

    Output transform(Input input);

    final class Input {
        /**
         * Unit-valued streams carry no data; only the fact that they emit matters.
         */
        public final Observable<Unit> onUnlockedScreenShownTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<String> authCodeTextFieldStream;
        public final Observable<Unit> openAuthAppButtonPressedStream;
        public final Observable<Unit> helpButtonPressedStream;
        public final Observable<Unit> resetButtonPressedStream;

        public Input(Observable<Unit> onUnlockedScreenShownTrigger, Observable<Unit> onPauseTrigger, Observable<String> authCodeTextFieldStream, Observable<Unit> openAuthAppButtonPressedStream, Observable<Unit> helpButtonPressedStream, Observable<Unit> resetButtonPressedStream) {
            // Only onPauseTrigger is checked at construction. A null in any of the other five is
            // accepted here but makes hashCode throw, so callers must pass six non-null streams.
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onUnlockedScreenShownTrigger = onUnlockedScreenShownTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.authCodeTextFieldStream = authCodeTextFieldStream;
            this.openAuthAppButtonPressedStream = openAuthAppButtonPressedStream;
            this.helpButtonPressedStream = helpButtonPressedStream;
            this.resetButtonPressedStream = resetButtonPressedStream;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Input)) {
                return false;
            }
            Input input = (Input) obj;
            // Fields are compared in declaration order with a null-tolerant equality, stopping at
            // the first mismatch. Two Inputs are equal only when they hold equal stream objects,
            // which for streams that do not override equals means the same instances.
            if (!Intrinsics.areEqual(this.onUnlockedScreenShownTrigger, input.onUnlockedScreenShownTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.authCodeTextFieldStream, input.authCodeTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.openAuthAppButtonPressedStream, input.openAuthAppButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.helpButtonPressedStream, input.helpButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.resetButtonPressedStream, input.resetButtonPressedStream)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the six hashes with multiplier 31 in declaration order:
            // ((((h1*31+h2)*31+h3)*31+h4)*31+h5)*31+h6, where h1 is onUnlockedScreenShownTrigger
            // and h6 is resetButtonPressedStream.
            return this.resetButtonPressedStream.hashCode() + ((this.helpButtonPressedStream.hashCode() + ((this.openAuthAppButtonPressedStream.hashCode() + ((this.authCodeTextFieldStream.hashCode() + ((this.onPauseTrigger.hashCode() + (this.onUnlockedScreenShownTrigger.hashCode() * 31)) * 31)) * 31)) * 31)) * 31);
        }

        @Override
        public String toString() {
            // Produces Input(name=value, ...) using each stream's own toString.
            StringBuilder a2 = new StringBuilder("Input(onUnlockedScreenShownTrigger=");
            a2.append(this.onUnlockedScreenShownTrigger);
            a2.append(", onPauseTrigger=");
            a2.append(this.onPauseTrigger);
            a2.append(", authCodeTextFieldStream=");
            a2.append(this.authCodeTextFieldStream);
            a2.append(", openAuthAppButtonPressedStream=");
            a2.append(this.openAuthAppButtonPressedStream);
            a2.append(", helpButtonPressedStream=");
            a2.append(this.helpButtonPressedStream);
            a2.append(", resetButtonPressedStream=");
            a2.append(this.resetButtonPressedStream);
            a2.append(')');
            return a2.toString();
        }
    }

    /**
     * Pairs a Boolean stream and a String stream. Neither is null-checked here, but hashCode
     * dereferences both, so both must be non-null.
     */
    final class Output {
        public final Observable<Boolean> processing;
        public final Observable<String> clipBoardText;

        public Output(Observable<Boolean> processing, Observable<String> clipBoardText) {
            this.processing = processing;
            this.clipBoardText = clipBoardText;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Output)) {
                return false;
            }
            Output output = (Output) obj;
            if (!Intrinsics.areEqual(this.processing, output.processing)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.clipBoardText, output.clipBoardText)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Worked form: processing.hashCode()*31 + clipBoardText.hashCode().
            return this.clipBoardText.hashCode() + (this.processing.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder a2 = new StringBuilder("Output(processing=");
            a2.append(this.processing);
            a2.append(", clipBoardText=");
            a2.append(this.clipBoardText);
            a2.append(')');
            return a2.toString();
        }
    }
}
