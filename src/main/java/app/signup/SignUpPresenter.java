/*
 * Defines the password registration presenter. bind attaches the view and screen arguments, and
 * transform turns the screen's input streams into output streams. Input bundles six streams:
 * resume, pause, the password text, and the register, terms and privacy policy presses. Output
 * carries the password strength as a triple, the register button's enabled flag and the processing
 * flag. Both holders are value classes whose equals, hashCode and toString cover every field.
 */
package app.signup;

import java.lang.StringBuilder;
import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import kotlin.Triple;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface SignUpPresenter {

    void bind(View view, PasswordRegisterFragmentArgs passwordRegisterFragmentArgs);

    SignUpOutput transform(SignUpInput signUpInput);

    final class SignUpOutput {

        public final Observable<Boolean> registerButtonEnabled;
        /**
         * Each value is a Triple of Float, String and Integer; what each part means comes from the
         * mapper that builds it.
         */
        public final Observable<Triple<Float, String, Integer>> passwordStrength;
        public final Observable<Boolean> processing;

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SignUpOutput)) {
                return false;
            }
            SignUpOutput signUpOutput = (SignUpOutput)object;
            // Fields are compared null-safely in the order strength, enabled, processing.
            if (!Intrinsics.areEqual(this.passwordStrength, signUpOutput.passwordStrength)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.registerButtonEnabled, signUpOutput.registerButtonEnabled)) {
                return false;
            }
            if (Intrinsics.areEqual(this.processing, signUpOutput.processing)) return true;
            return false;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder("Output(passwordStrength=").append(this.passwordStrength).append(", registerButtonEnabled=").append(this.registerButtonEnabled).append(", processing=");
            return app.decimal.StringAppender.appendToString(stringBuilder, (Object)this.processing, ')');
        }

        public int hashCode() {
            // passwordStrength's hash times 31 is combined with registerButtonEnabled through
            // HashCombiner, then processing's hash is added. hashCode is called on
            // passwordStrength and processing directly, so both must be set.
            int hash = this.passwordStrength.hashCode() * 31;
            int withRegisterButton = HashCombiner.combineHash(this.registerButtonEnabled, hash, 31);
            return this.processing.hashCode() + withRegisterButton;
        }

        /**
         * Parameters come as strength, enabled, processing, unlike the field declaration order.
         */
        public SignUpOutput(Observable<Triple<Float, String, Integer>> passwordStrength, Observable<Boolean> registerButtonEnabled, Observable<Boolean> processing) {
            this.passwordStrength = passwordStrength;
            this.registerButtonEnabled = registerButtonEnabled;
            this.processing = processing;
        }
    }

    final class SignUpInput {

        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> onResumeTrigger;
        public final Observable<String> passwordTextFieldStream;
        public final Observable<Unit> privacyPolicyButtonPressedStream;
        public final Observable<Unit> registerButtonPressedStream;
        public final Observable<Unit> termsOfServiceButtonPressedStream;

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof SignUpInput)) {
                return false;
            }
            SignUpInput signUpInput = (SignUpInput)object;
            if (!Intrinsics.areEqual(this.onResumeTrigger, signUpInput.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onPauseTrigger, signUpInput.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.passwordTextFieldStream, signUpInput.passwordTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.registerButtonPressedStream, signUpInput.registerButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.termsOfServiceButtonPressedStream, signUpInput.termsOfServiceButtonPressedStream)) {
                return false;
            }
            if (Intrinsics.areEqual(this.privacyPolicyButtonPressedStream, signUpInput.privacyPolicyButtonPressedStream)) return true;
            return false;
        }

        public String toString() {
            StringBuilder stringBuilder = new StringBuilder("Input(onResumeTrigger=").append(this.onResumeTrigger).append(", onPauseTrigger=").append(this.onPauseTrigger).append(", passwordTextFieldStream=").append(this.passwordTextFieldStream).append(", registerButtonPressedStream=").append(this.registerButtonPressedStream).append(", termsOfServiceButtonPressedStream=").append(this.termsOfServiceButtonPressedStream).append(", privacyPolicyButtonPressedStream=");
            return app.decimal.StringAppender.appendToString(stringBuilder, (Object)this.privacyPolicyButtonPressedStream, ')');
        }

        public int hashCode() {
            // Folds the six streams in constructor order. onResumeTrigger's hash times 31 comes
            // first, the middle four go through HashCombiner, and privacyPolicy's hash is added
            // last. onResumeTrigger and privacyPolicyButtonPressedStream must be set, since their
            // hashCode is called directly.
            int hash = this.onResumeTrigger.hashCode() * 31;
            int withPause = HashCombiner.combineHash(this.onPauseTrigger, hash, 31);
            int withPassword = HashCombiner.combineHash(this.passwordTextFieldStream, withPause, 31);
            int withRegister = HashCombiner.combineHash(this.registerButtonPressedStream, withPassword, 31);
            int withTerms = HashCombiner.combineHash(this.termsOfServiceButtonPressedStream, withRegister, 31);
            return this.privacyPolicyButtonPressedStream.hashCode() + withTerms;
        }

        /**
         * Only the lifecycle streams are null-checked; the four other streams may be stored as
         * null.
         */
        public SignUpInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<String> passwordTextFieldStream, Observable<Unit> registerButtonPressedStream, Observable<Unit> termsOfServiceButtonPressedStream, Observable<Unit> privacyPolicyButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.passwordTextFieldStream = passwordTextFieldStream;
            this.registerButtonPressedStream = registerButtonPressedStream;
            this.termsOfServiceButtonPressedStream = termsOfServiceButtonPressedStream;
            this.privacyPolicyButtonPressedStream = privacyPolicyButtonPressedStream;
        }
    }
}
