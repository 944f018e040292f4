/*
 * Defines the contract for a two-factor code screen. `bind` takes a view, a fragment manager and
 * navigation arguments, and `process` turns a bundle of UI event streams into output streams.
 * `Input` holds six observables: window focus, pause, help clicks, entered code text, open-app
 * clicks and reset clicks. `Output` holds a processing flag stream and a clipboard text stream.
 * Both classes are value holders whose `equals`, `hashCode` and `toString` work field by field
 * over the stream objects they hold.
 */
package app.auth;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface AuthContract {
    void bind(View view, FragmentManager fragment, TwoFactorAuthFragmentArgs tfaArgs);

    AuthContract.Output process(AuthContract.Input input);

    public final class Input {
        public final Observable<Boolean> windowFocusChanged;
        public final Observable<Unit> pause;
        public final Observable<Unit> helpClicks;
        public final Observable<String> authCodeText;
        public final Observable<Unit> openAuthAppClicks;
        public final Observable<Unit> resetClicks;

        /**
         * Only the focus and pause streams are null-checked here; the other four are stored as
         * given, even if null.
         */
        public Input(Observable<Boolean> onWindowFocusChangedTrigger, Observable<Unit> onPauseTrigger, Observable<Unit> onHelpTrigger, Observable<String> authCodeTextStream, Observable<Unit> openAuthAppButtonPressedStream, Observable<Unit> resetButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onWindowFocusChangedTrigger, "onWindowFocusChangedTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.windowFocusChanged = onWindowFocusChangedTrigger;
            this.pause = onPauseTrigger;
            this.helpClicks = onHelpTrigger;
            this.authCodeText = authCodeTextStream;
            this.openAuthAppClicks = openAuthAppButtonPressedStream;
            this.resetClicks = resetButtonPressedStream;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Input)) {
                return false;
            }
            // Each field is compared with `Intrinsics.areEqual`, which is null-safe, so two null
            // streams in the same slot count as equal.
            Input input = (Input) obj;
            if (!Intrinsics.areEqual(this.windowFocusChanged, input.windowFocusChanged)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pause, input.pause)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.helpClicks, input.helpClicks)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.authCodeText, input.authCodeText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.openAuthAppClicks, input.openAuthAppClicks)) {
                return false;
            }
            return Intrinsics.areEqual(this.resetClicks, input.resetClicks);
        }

        @Override
        public int hashCode() {
            // The hash is built in field declaration order, seeded by the focus stream's hash
            // times 31. For example, a focus hash of 2 gives a seed of 62, which is then passed
            // with multiplier 31 through `HashCombiner.hashOrZero` for pause, help, code text and
            // open-app in turn. `windowFocusChanged` is dereferenced directly, so hashing throws
            // `NullPointerException` if it is null.
            int hashCode = this.windowFocusChanged.hashCode() * 31;
            int pauseHash = HashCombiner.hashOrZero(this.pause, hashCode, 31);
            int helpHash = HashCombiner.hashOrZero(this.helpClicks, pauseHash, 31);
            int authCodeHash = HashCombiner.hashOrZero(this.authCodeText, helpHash, 31);
            int openAuthAppHash = HashCombiner.hashOrZero(this.openAuthAppClicks, authCodeHash, 31);
            // `resetClicks` is also dereferenced directly, so a null reset stream makes `hashCode`
            // throw, even though the constructor accepted it.
            return this.resetClicks.hashCode() + openAuthAppHash;
        }

        @Override
        public String toString() {
            // The labels use the constructor parameter names, not the field names. The helper
            // appends the last field and the closing parenthesis.
            return ToStringHelper.buildString(new StringBuilder("Input(onWindowFocusChangedTrigger=").append(this.windowFocusChanged)
                    .append(", onPauseTrigger=").append(this.pause).append(", onHelpTrigger=").append(this.helpClicks)
                    .append(", authCodeTextStream=").append(this.authCodeText).append(", openAuthAppButtonPressedStream=").append(this.openAuthAppClicks)
                    .append(", resetButtonPressedStream="), this.resetClicks, ')');
        }
    }

    public final class Output {
        public final Observable<Boolean> processing;
        public final Observable<String> clipboardText;

        /**
         * Neither stream is null-checked here, though `hashCode` below dereferences both.
         */
        public Output(Observable<Boolean> processing, Observable<String> clipboardText) {
            this.processing = processing;
            this.clipboardText = clipboardText;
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
            return Intrinsics.areEqual(this.clipboardText, output.clipboardText);
        }

        @Override
        public int hashCode() {
            // Computed as `processing.hashCode() * 31 + clipboardText.hashCode()`; a null field in
            // either slot makes this throw.
            return this.clipboardText.hashCode() + (this.processing.hashCode() * 31);
        }

        @Override
        public String toString() {
            return ToStringHelper.buildString(new StringBuilder("Output(processing=").append(this.processing).append(", clipboardText="),
                    this.clipboardText, ')');
        }
    }
}
