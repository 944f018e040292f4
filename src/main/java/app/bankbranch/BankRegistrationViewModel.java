/*
 * Declares the bank registration view model. attach gives it the screen's view and the state
 * holding the registration info and phone number. bind then turns the lifecycle and
 * register-button streams, bundled in BankRegistrationInput, into the processing and
 * registration-info streams bundled in BankRegistrationOutput. The nested holders are immutable
 * and compare, hash and print field by field.
 */
package app.bankbranch;

import android.view.View;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observable;

public interface BankRegistrationViewModel {

    /**
     * Must run before anything reads the state, since the implementation caches the first values
     * it reads from it.
     */
    void attach(@NotNull View view, @NotNull BankRegistrationState state);

    @NotNull
    BankRegistrationOutput bind(@NotNull BankRegistrationInput input);


    /**
     * Streams coming from the screen.
     */
    final class BankRegistrationInput {
        @NotNull
        public final Observable<Unit> onResumeTrigger;
        @NotNull
        public final Observable<Unit> onPauseTrigger;
        @NotNull
        public final Observable<Unit> registerButtonPressedStream;

        /**
         * Rejects a null resume or pause trigger at construction.
         */
        public BankRegistrationInput(@NotNull final Observable<Unit> onResumeTrigger, @NotNull final Observable<Unit> onPauseTrigger, @NotNull final Observable<Unit> registerButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.registerButtonPressedStream = registerButtonPressedStream;
        }

        /**
         * Equal only when all three streams match under Intrinsics.areEqual, which falls back to
         * each stream's own equals.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BankRegistrationInput)) {
                return false;
            }
            final BankRegistrationInput other = (BankRegistrationInput) o;
            if (!Intrinsics.areEqual(this.onResumeTrigger, other.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onPauseTrigger, other.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.registerButtonPressedStream, other.registerButtonPressedStream)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Seeded with 0, so field hashes 1, 2 and 3 give (1*31+2)*31+3 = 1026.
            int result = ((((0 * 31) + this.onResumeTrigger.hashCode()) * 31) + this.onPauseTrigger.hashCode()) * 31;
            result += this.registerButtonPressedStream.hashCode();
            return result;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Input(onResumeTrigger=");
            sb.append(this.onResumeTrigger);
            sb.append(", onPauseTrigger=");
            sb.append(this.onPauseTrigger);
            sb.append(", registerButtonPressedStream=");
            sb.append(this.registerButtonPressedStream);
            sb.append(')');
            return sb.toString();
        }
    }

    final class BankRegistrationOutput {
        @NotNull
        public final Observable<Boolean> processing;
        /**
         * In the implementation this emits the registration info each time a resume trigger passes
         * the view model's filter.
         */
        @NotNull
        public final Observable<BankRegistrationInfo> bankRegistrationInfo;

        public BankRegistrationOutput(@NotNull final Observable<Boolean> processing, @NotNull final Observable<BankRegistrationInfo> bankRegistrationInfo) {
            this.processing = processing;
            this.bankRegistrationInfo = bankRegistrationInfo;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BankRegistrationOutput)) {
                return false;
            }
            final BankRegistrationOutput other = (BankRegistrationOutput) o;
            if (!Intrinsics.areEqual(this.processing, other.processing)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bankRegistrationInfo, other.bankRegistrationInfo)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Reduces to the hash of processing times 31 plus the hash of bankRegistrationInfo.
            int result = 0 * 31;
            result += this.processing.hashCode();
            result = result * 31 + this.bankRegistrationInfo.hashCode();
            return result;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Output(processing=");
            sb.append(this.processing);
            sb.append(", bankRegistrationInfo=");
            sb.append(this.bankRegistrationInfo);
            sb.append(')');
            return sb.toString();
        }
    }
}
