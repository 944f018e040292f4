/*
 * Declares the contract between the SMS auth screen and its presenter. The screen calls `attach`
 * with its activity, view and arguments, then `bind` with an Input of UI event streams, and
 * renders the Output streams it gets back. Input and Output are plain value holders whose equality
 * and hashing cover every field.
 */
package brarovo;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface BraroVoPresenter {
    /**
     * Must run before the streams returned by `bind` read the arguments, since the implementation
     * fills its lazies from what was attached here.
     */
    void attach(@NonNull Activity activity, @NonNull View view, @Nullable AddBankSMSAuthArgs args);

    @NonNull
    Output bind(@NonNull Input input);

    /**
     * Groups the screen's event sources; each is kept as given and none is subscribed by the
     * holder itself.
     */
    final class Input {
        @NonNull
        public final Observable<Unit> onResumeTrigger;
        @NonNull
        public final Observable<Unit> onPauseTrigger;
        @NonNull
        public final Observable<String> authCodeTextFieldStream;
        @NonNull
        public final Observable<String> autoAuthCodeStream;
        @NonNull
        public final Observable<Unit> authCodeReSendButtonPressedStream;
        @NonNull
        public final Observable<Unit> helpButtonPressedStream;

        public Input(@NonNull Observable<Unit> onResumeTrigger, @NonNull Observable<Unit> onPauseTrigger,
            @NonNull Observable<String> authCodeTextFieldStream,
            @NonNull Observable<String> autoAuthCodeStream,
            @NonNull Observable<Unit> authCodeReSendButtonPressedStream,
            @NonNull Observable<Unit> helpButtonPressedStream
        ) {
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.authCodeTextFieldStream = authCodeTextFieldStream;
            this.autoAuthCodeStream = autoAuthCodeStream;
            this.authCodeReSendButtonPressedStream = authCodeReSendButtonPressedStream;
            this.helpButtonPressedStream = helpButtonPressedStream;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Input)) return false;
            Input input = (Input) o;
            // Kotlin's areEqual is null-safe, so two null fields count as equal here.
            return Intrinsics.areEqual(onResumeTrigger, input.onResumeTrigger) &&
                Intrinsics.areEqual(onPauseTrigger, input.onPauseTrigger) &&
                Intrinsics.areEqual(authCodeTextFieldStream, input.authCodeTextFieldStream) &&
                Intrinsics.areEqual(autoAuthCodeStream, input.autoAuthCodeStream) &&
                Intrinsics.areEqual(authCodeReSendButtonPressedStream, input.authCodeReSendButtonPressedStream) &&
                Intrinsics.areEqual(helpButtonPressedStream, input.helpButtonPressedStream);
        }

        @Override
        public int hashCode() {
            // Fields are taken as non-null, as annotated; each step multiplies by 31 and adds the
            // next field's hash in declaration order.
            int result = onResumeTrigger.hashCode();
            result = 31 * result + onPauseTrigger.hashCode();
            result = 31 * result + authCodeTextFieldStream.hashCode();
            result = 31 * result + autoAuthCodeStream.hashCode();
            result = 31 * result + authCodeReSendButtonPressedStream.hashCode();
            result = 31 * result + helpButtonPressedStream.hashCode();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "Input(onResumeTrigger=" + onResumeTrigger + ", onPauseTrigger=" + onPauseTrigger +
                ", authCodeTextFieldStream=" + authCodeTextFieldStream + ", autoAuthCodeStream=" + autoAuthCodeStream +
                ", authCodeReSendButtonPressedStream=" + authCodeReSendButtonPressedStream +
                ", helpButtonPressedStream=" + helpButtonPressedStream + ")";
        }
    }

    /**
     * Streams the screen renders; the holder adds no behaviour beyond value equality.
     */
    final class Output {
        @NonNull
        public final Observable<Boolean> processing;
        @NonNull
        public final Observable<String> infoText;
        @NonNull
        public final Observable<Pair<Boolean, String>> reSendTimer;
        @NonNull
        public final Observable<String> autoAuthCode;

        public Output(@NonNull Observable<Boolean> processing, @NonNull Observable<String> infoText,
            @NonNull Observable<Pair<Boolean, String>> reSendTimer, @NonNull Observable<String> autoAuthCode) {
            this.processing = processing;
            this.infoText = infoText;
            this.reSendTimer = reSendTimer;
            this.autoAuthCode = autoAuthCode;
        }
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Output)) return false;
            Output output = (Output) o;
            return Intrinsics.areEqual(processing, output.processing) &&
                Intrinsics.areEqual(infoText, output.infoText) &&
                Intrinsics.areEqual(reSendTimer, output.reSendTimer) &&
                Intrinsics.areEqual(autoAuthCode, output.autoAuthCode);
        }

        @Override
        public int hashCode() {
            int result = processing.hashCode();
            result = 31 * result + infoText.hashCode();
            result = 31 * result + reSendTimer.hashCode();
            result = 31 * result + autoAuthCode.hashCode();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            return "Output(processing=" + processing + ", infoText=" + infoText + ", reSendTimer=" + reSendTimer + ", autoAuthCode=" + autoAuthCode + ")";
        }
    }

}
