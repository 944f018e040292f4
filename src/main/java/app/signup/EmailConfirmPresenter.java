/*
 * Defines the email confirmation presenter. bind attaches the view and screen arguments, and
 * transform turns the screen's input streams into output streams. Input bundles five Unit streams:
 * resume, pause and three button streams. Output bundles the processing flag stream and the email
 * stream. Both holders are value classes whose equals, hashCode and toString cover every field.
 */
package app.signup;

import java.lang.StringBuilder;
import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface EmailConfirmPresenter {

    /**
     * In EmailConfirmPresenterImpl, transform seeds its email from what bind stores, so bind must
     * come first.
     */
    void bind(View view, EmailConfirmFragmentArgs emailConfirmFragmentArgs);

    EmailConfirmOutput transform(EmailConfirmInput emailConfirmInput);

    final class EmailConfirmOutput {
        public final Observable<String> email;
        public final Observable<Boolean> processing;

        /**
         * Fields are compared null-safely, processing first, then email.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof EmailConfirmOutput)) {
                return false;
            }
            EmailConfirmOutput emailConfirmOutput = (EmailConfirmOutput)object;
            if (!Intrinsics.areEqual(this.processing, emailConfirmOutput.processing)) {
                return false;
            }
            if (Intrinsics.areEqual(this.email, emailConfirmOutput.email)) return true;
            return false;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder("Output(processing=").append(this.processing).append(", email=");
            return app.decimal.StringAppender.appendToString(stringBuilder, (Object)this.email, ')');
        }

        public int hashCode() {
            // The result is processing's hash times 31 plus email's. hashCode is called on each
            // field directly, so both must be set.
            return this.processing.hashCode() * 31 + this.email.hashCode();
        }

        /**
         * Parameters come as processing, then email, the reverse of the field declaration order.
         */
        public EmailConfirmOutput(Observable<Boolean> processing, Observable<String> email) {
            this.processing = processing;
            this.email = email;
        }
    }

    final class EmailConfirmInput {

        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> confirmButtonPressedStream;
        public final Observable<Unit> emailReSendButtonPressedStream;
        public final Observable<Unit> openEmailAppButtonPressedStream;

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof EmailConfirmInput)) {
                return false;
            }
            EmailConfirmInput emailConfirmInput = (EmailConfirmInput)object;
            // All five streams are compared null-safely, in constructor order.
            if (!Intrinsics.areEqual(this.onResumeTrigger, emailConfirmInput.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onPauseTrigger, emailConfirmInput.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.openEmailAppButtonPressedStream, emailConfirmInput.openEmailAppButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.emailReSendButtonPressedStream, emailConfirmInput.emailReSendButtonPressedStream)) {
                return false;
            }
            if (Intrinsics.areEqual(this.confirmButtonPressedStream, emailConfirmInput.confirmButtonPressedStream)) return true;
            return false;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder("Input(onResumeTrigger=").append(this.onResumeTrigger).append(", onPauseTrigger=").append(this.onPauseTrigger).append(", openEmailAppButtonPressedStream=").append(this.openEmailAppButtonPressedStream).append(", emailReSendButtonPressedStream=").append(this.emailReSendButtonPressedStream).append(", confirmButtonPressedStream=");
            return app.decimal.StringAppender.appendToString(stringBuilder, (Object)this.confirmButtonPressedStream, ')');
        }

        public int hashCode() {
            // Starts from onResumeTrigger's hash times 31, folds in the middle three streams
            // through HashCombiner in constructor order, and adds confirm's hash last.
            // onResumeTrigger and confirmButtonPressedStream must be set, since their hashCode is
            // called directly.
            int hash = this.onResumeTrigger.hashCode() * 31;
            int withPause = HashCombiner.combineHash(this.onPauseTrigger, hash, 31);
            int withOpenEmailApp = HashCombiner.combineHash(this.openEmailAppButtonPressedStream, withPause, 31);
            int withReSend = HashCombiner.combineHash(this.emailReSendButtonPressedStream, withOpenEmailApp, 31);
            return this.confirmButtonPressedStream.hashCode() + withReSend;
        }

        /**
         * Parameter order differs from the field declaration order. Only the two lifecycle streams
         * are null-checked, so the three button streams can arrive as null.
         */
        public EmailConfirmInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Unit> openEmailAppButtonPressedStream, Observable<Unit> emailReSendButtonPressedStream, Observable<Unit> confirmButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.openEmailAppButtonPressedStream = openEmailAppButtonPressedStream;
            this.emailReSendButtonPressedStream = emailReSendButtonPressedStream;
            this.confirmButtonPressedStream = confirmButtonPressedStream;
        }
    }
}
