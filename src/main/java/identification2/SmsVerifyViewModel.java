/*
 * Defines the verification screen's view model contract. setup hands over the activity, view and
 * navigation args. bind then turns an Input of UI event streams into an Output of streams the
 * screen renders. Input carries lifecycle triggers, focus changes, typed and automatically filled
 * codes, and presses of the auth, resend and contact buttons. Output carries the processing flag,
 * the button enabled state, an info text and the auto-filled code. Both are value types compared
 * and hashed over the streams they hold.
 */
package identification2;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;

public interface SmsVerifyViewModel {

    /**
     * Gives the router its activity and view and stores the args the phone number is later read
     * from.
     */
    void setup(Activity activity, View view, SmsVerifyFragmentArgs args);

    Output bind(Input input);

    /**
     * Only onResumeTrigger, onPauseTrigger and autoAuthCodeStream are null-checked on
     * construction. The implementation hands autoAuthCodeStream straight back as
     * Output.autoAuthCode.
     */
    final class Input {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Boolean> editingDidBeginStream;
        public final Observable<String> authCodeTextFieldStream;
        public final Observable<String> autoAuthCodeStream;
        public final Observable<Unit> authButtonPressedStream;
        public final Observable<Unit> authCodeReSendButtonPressedStream;
        public final Observable<Unit> contactButtonPressedStream;

        public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Boolean> editingDidBeginStream, Observable<String> authCodeTextFieldStream, Observable<String> autoAuthCodeStream, Observable<Unit> authButtonPressedStream, Observable<Unit> authCodeReSendButtonPressedStream, Observable<Unit> contactButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            Intrinsics.checkNotNullParameter(autoAuthCodeStream, "autoAuthCodeStream");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.editingDidBeginStream = editingDidBeginStream;
            this.authCodeTextFieldStream = authCodeTextFieldStream;
            this.autoAuthCodeStream = autoAuthCodeStream;
            this.authButtonPressedStream = authButtonPressedStream;
            this.authCodeReSendButtonPressedStream = authCodeReSendButtonPressedStream;
            this.contactButtonPressedStream = contactButtonPressedStream;
        }

        /**
         * Compares all eight fields in declaration order with Intrinsics.areEqual, returning false
         * at the first that differs.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Input)) return false;
            Input input = (Input) other;
            if (!Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger))
                return false;
            if (!Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger)) return false;
            if (!Intrinsics.areEqual(this.editingDidBeginStream, input.editingDidBeginStream))
                return false;
            if (!Intrinsics.areEqual(this.authCodeTextFieldStream, input.authCodeTextFieldStream))
                return false;
            if (!Intrinsics.areEqual(this.autoAuthCodeStream, input.autoAuthCodeStream)) return false;
            if (!Intrinsics.areEqual(this.authButtonPressedStream, input.authButtonPressedStream))
                return false;
            if (!Intrinsics.areEqual(this.authCodeReSendButtonPressedStream, input.authCodeReSendButtonPressedStream))
                return false;
            if (!Intrinsics.areEqual(this.contactButtonPressedStream, input.contactButtonPressedStream))
                return false;
            return true;
        }

        public int hashCode() {
            // Folds eight field hashes with multiplier 31 in declaration order. With every field
            // hash equal to 1, two fields give 1*31+1 = 32 and three give 32*31+1 = 993. By eight
            // fields the value exceeds int range and wraps silently, as Java int arithmetic does.
            return (((((((((((((this.onResumeTrigger.hashCode() * 31) + this.onPauseTrigger.hashCode()) * 31) + this.editingDidBeginStream.hashCode()) * 31) + this.authCodeTextFieldStream.hashCode()) * 31) + this.autoAuthCodeStream.hashCode()) * 31) + this.authButtonPressedStream.hashCode()) * 31) + this.authCodeReSendButtonPressedStream.hashCode()) * 31) + this.contactButtonPressedStream.hashCode();
        }

        public String toString() {
            return "Input(onResumeTrigger=" + this.onResumeTrigger + ", onPauseTrigger=" + this.onPauseTrigger + ", editingDidBeginStream=" + this.editingDidBeginStream + ", authCodeTextFieldStream=" + this.authCodeTextFieldStream + ", autoAuthCodeStream=" + this.autoAuthCodeStream + ", authButtonPressedStream=" + this.authButtonPressedStream + ", authCodeReSendButtonPressedStream=" + this.authCodeReSendButtonPressedStream + ", contactButtonPressedStream=" + this.contactButtonPressedStream + ')';
        }
    }

    /**
     * Holds the four streams bind returns; of these, only autoAuthCode is checked for null on
     * construction.
     */
    public static final class Output {
        public final Observable<Boolean> processing;
        public final Observable<Boolean> buttonEnabled;
        public final Observable<String> infoText;
        public final Observable<String> autoAuthCode;

        public Output(Observable<Boolean> processing, Observable<Boolean> buttonEnabled, Observable<String> infoText, Observable<String> autoAuthCode) {
            Intrinsics.checkNotNullParameter(autoAuthCode, "autoAuthCode");
            this.processing = processing;
            this.buttonEnabled = buttonEnabled;
            this.infoText = infoText;
            this.autoAuthCode = autoAuthCode;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Output)) return false;
            Output output = (Output) other;
            if (!Intrinsics.areEqual(this.processing, output.processing)) return false;
            if (!Intrinsics.areEqual(this.buttonEnabled, output.buttonEnabled)) return false;
            if (!Intrinsics.areEqual(this.infoText, output.infoText)) return false;
            if (!Intrinsics.areEqual(this.autoAuthCode, output.autoAuthCode)) return false;
            return true;
        }

        public int hashCode() {
            // Uses the same 31-based fold over the four fields in declaration order, consistent
            // with equals.
            return (((((this.processing.hashCode() * 31) + this.buttonEnabled.hashCode()) * 31) + this.infoText.hashCode()) * 31) + this.autoAuthCode.hashCode();
        }

        public String toString() {
            return "Output(processing=" + this.processing + ", buttonEnabled=" + this.buttonEnabled + ", infoText=" + this.infoText + ", autoAuthCode=" + this.autoAuthCode + ')';
        }
    }
}
