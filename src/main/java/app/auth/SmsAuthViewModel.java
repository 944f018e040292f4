package app.auth;

import android.view.View;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The sign-in's SMS check screen (SmsAuthFragment) and its presenter (AuthPresenter): attach gives
 * the view and the arguments, transform turns the screen's streams into the ones it shows.
 */
public interface SmsAuthViewModel {
    void attach(View view, SmsAuthFragmentArgs args);

    SmsAuthOutput transform(SmsAuthInput input);

    final class SmsAuthInput {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        /** Codes read from an incoming SMS (the SMS retriever), put into the field. */
        public final Observable<String> autoAuthCodeStream;
        /** The field's text, sent on each tap of the auth button. */
        public final Observable<String> authButtonPressedStream;
        public final Observable<Unit> reSendAuthCodeButtonPressedStream;
        public final Observable<Unit> authCodeHelpButtonPressedStream;

        public SmsAuthInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<String> autoAuthCodeStream,
                Observable<String> authButtonPressedStream, Observable<Unit> reSendAuthCodeButtonPressedStream,
                Observable<Unit> authCodeHelpButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.autoAuthCodeStream = autoAuthCodeStream;
            this.authButtonPressedStream = authButtonPressedStream;
            this.reSendAuthCodeButtonPressedStream = reSendAuthCodeButtonPressedStream;
            this.authCodeHelpButtonPressedStream = authCodeHelpButtonPressedStream;
        }
    }

    final class SmsAuthOutput {
        public final Observable<Boolean> processing;
        /** The number the code was sent to, for the description text. */
        public final Observable<String> number;
        public final Observable<String> autoAuthCode;

        public SmsAuthOutput(Observable<Boolean> processing, Observable<String> number, Observable<String> autoAuthCode) {
            this.processing = processing;
            this.number = number;
            this.autoAuthCode = autoAuthCode;
        }
    }
}
