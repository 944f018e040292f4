package app.auth;

import android.view.View;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The sign-in's email check screen (EmailAuthFragment): the confirmation email carries a link, so
 * the screen has no code field. The user opens the email app, follows the link, and "confirm"
 * reads the user status again.
 */
public interface EmailConfirmViewModel {
    void attach(View view);

    void transform(EmailConfirmInput input);

    final class EmailConfirmInput {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> openEmailAppButtonPressedStream;
        public final Observable<Unit> confirmButtonPressedStream;

        public EmailConfirmInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger,
                Observable<Unit> openEmailAppButtonPressedStream, Observable<Unit> confirmButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.openEmailAppButtonPressedStream = openEmailAppButtonPressedStream;
            this.confirmButtonPressedStream = confirmButtonPressedStream;
        }
    }
}
