/*
 * Defines the contract between a login screen and its presenter. The screen passes its lifecycle
 * triggers, field streams and button streams in one Input. bind returns an Output holding a
 * processing stream. Both holders compare, hash and print by their stream references. attachView
 * hands over the View before or alongside bind.
 */
package login;

import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public interface LoginPresenter {
    /**
     * Gives the presenter the View it routes from; SignInPresenter passes it to its router.
     */
    void attachView(View view);
    Output bind(Input input);

    /**
     * Holds the screen's streams by reference. equals and hashCode look at the Observable objects,
     * not at what they emit.
     */
    final class Input {
        public final Observable<Unit> onResume;
        public final Observable<Unit> onPause;
        public final Observable<String> emailField;
        public final Observable<String> passwordField;
        public final Observable<Unit> signInButtonPressed;
        public final Observable<Unit> forgetPasswordButtonPressed;
        public final Observable<Unit> aboutFacebookLoginButtonPressed;

        public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<String> emailFieldStream, Observable<String> passwordFieldStream, Observable<Unit> signInButtonPressedStream, Observable<Unit> forgetPasswordButtonPressedStream, Observable<Unit> aboutFacebookLoginButtonPressedStream) {
            // Only the two lifecycle triggers are null-checked. The other five streams are stored
            // as given.
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResume = onResumeTrigger;
            this.onPause = onPauseTrigger;
            this.emailField = emailFieldStream;
            this.passwordField = passwordFieldStream;
            this.signInButtonPressed = signInButtonPressedStream;
            this.forgetPasswordButtonPressed = forgetPasswordButtonPressedStream;
            this.aboutFacebookLoginButtonPressed = aboutFacebookLoginButtonPressedStream;
        }

        /**
         * Compares all seven streams in field order with Intrinsics.areEqual, which treats two
         * nulls as equal, and stops at the first mismatch.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Input)) {
                return false;
            }
            Input input = (Input) obj;
            if (!Intrinsics.areEqual(this.onResume, input.onResume)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onPause, input.onPause)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.emailField, input.emailField)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.passwordField, input.passwordField)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.signInButtonPressed, input.signInButtonPressed)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.forgetPasswordButtonPressed, input.forgetPasswordButtonPressed)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.aboutFacebookLoginButtonPressed, input.aboutFacebookLoginButtonPressed)) {
                return false;
            }
            return true;
        }

        /**
         * Labels use the constructor parameter names (for example onResumeTrigger,
         * emailFieldStream) rather than the field names.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(onResumeTrigger=");
            sb.append(this.onResume);
            sb.append(", onPauseTrigger=");
            sb.append(this.onPause);
            sb.append(", emailFieldStream=");
            sb.append(this.emailField);
            sb.append(", passwordFieldStream=");
            sb.append(this.passwordField);
            sb.append(", signInButtonPressedStream=");
            sb.append(this.signInButtonPressed);
            sb.append(", forgetPasswordButtonPressedStream=");
            sb.append(this.forgetPasswordButtonPressed);
            sb.append(", aboutFacebookLoginButtonPressedStream=");
            sb.append(this.aboutFacebookLoginButtonPressed);
            sb.append(')');
            return sb.toString();
        }

        public int hashCode() {
            // The hash is folded outward starting from onResume.hashCode() * 31, through onPause,
            // the email, password, sign-in and forget-password streams, and then added to
            // aboutFacebookLoginButtonPressed's hash. Because onResume and
            // aboutFacebookLoginButtonPressed are dereferenced directly, a null in either throws
            // NullPointerException here.
            return this.aboutFacebookLoginButtonPressed.hashCode() + HashCombiner.combineHash(this.forgetPasswordButtonPressed, HashCombiner.combineHash(this.signInButtonPressed, HashCombiner.combineHash(this.passwordField, HashCombiner.combineHash(this.emailField, HashCombiner.combineHash(this.onPause, this.onResume.hashCode() * 31, 31), 31), 31), 31), 31);
        }
    }

    /**
     * Carries the single stream the screen observes for the processing state.
     */
    final class Output {
        public final Observable<Boolean> processing;

        public Output(Observable<Boolean> processing) {
            this.processing = processing;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Output)) {
                return false;
            }
            // A null processing stream equals another null one, through Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.processing, ((Output) obj).processing)) {
                return false;
            }
            return true;
        }

        public String toString() {
            return ToStringHelper.buildString(new StringBuilder().append("Output(processing="), this.processing, ')');
        }

        public int hashCode() {
            // Throws NullPointerException when processing is null, since the constructor does not
            // check it.
            return this.processing.hashCode();
        }
    }
}
