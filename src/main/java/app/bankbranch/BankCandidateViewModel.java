/*
 * Declares the contract for the bank candidate search screen. attach hands over the screen's
 * activity and view, then bind turns the screen's event streams, bundled in BankCandidateInput,
 * into state streams bundled in BankCandidateOutput. Both nested classes are immutable holders
 * whose equals, hashCode and toString go field by field, in the manner of a Kotlin data class.
 */
package app.bankbranch;

import android.app.Activity;
import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import io.reactivex.rxjava3.core.Observable;

public interface BankCandidateViewModel {

    /**
     * Passes the activity and the view on to the router.
     */
    void attach(Activity activity, @NotNull View view);

    /**
     * Wires the input streams and returns the output streams.
     */
    @NotNull
    BankCandidateOutput bind(@NotNull BankCandidateInput input);

    /**
     * Streams coming from the screen.
     */
    final class BankCandidateInput {
        @NotNull
        public final Observable<Unit> onResumeTrigger;
        @NotNull
        public final Observable<Unit> onPauseTrigger;
        @NotNull
        public final Observable<String> searchBarTextStream;
        @NotNull
        public final Observable<BankCandidate> didSelectRowStream;

        /**
         * Fails at once if either lifecycle trigger is null.
         */
        public BankCandidateInput(@NotNull final Observable<Unit> onResumeTrigger, @NotNull final Observable<Unit> onPauseTrigger, @NotNull final Observable<String> searchBarTextStream, @NotNull final Observable<BankCandidate> didSelectRowStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.searchBarTextStream = searchBarTextStream;
            this.didSelectRowStream = didSelectRowStream;
        }

        /**
         * Streams are compared with Intrinsics.areEqual, which falls back to each stream's equals.
         * Unless a stream class overrides it, two inputs are equal only when they hold the very
         * same stream objects.
         */
        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BankCandidateInput)) {
                return false;
            }
            final BankCandidateInput other = (BankCandidateInput) o;
            if (!Intrinsics.areEqual(this.onResumeTrigger, other.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onPauseTrigger, other.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchBarTextStream, other.searchBarTextStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.didSelectRowStream, other.didSelectRowStream)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the 31-multiplier scheme with a seed of 0. Field hashes 1, 2, 3 and 4 give
            // ((1*31+2)*31+3)*31+4 = 31810, and int overflow simply wraps.
            int result = ((((((0 * 31) + this.onResumeTrigger.hashCode()) * 31) + this.onPauseTrigger.hashCode()) * 31) + this.searchBarTextStream.hashCode()) * 31;
            result += this.didSelectRowStream.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Labels the text Input, not with the class name.
            final StringBuilder sb = new StringBuilder();
            sb.append("Input(onResumeTrigger=");
            sb.append(this.onResumeTrigger);
            sb.append(", onPauseTrigger=");
            sb.append(this.onPauseTrigger);
            sb.append(", searchBarTextStream=");
            sb.append(this.searchBarTextStream);
            sb.append(", didSelectRowStream=");
            sb.append(this.didSelectRowStream);
            sb.append(')');
            return sb.toString();
        }
    }

    final class BankCandidateOutput {
        @NotNull
        public final Observable<Boolean> processing;
        /**
         * Each item pairs a candidate list with a flag; the view model starts this stream at an
         * empty list paired with true.
         */
        @NotNull
        public final Observable<Pair<List<BankCandidate>, Boolean>> bankCandidates;

        public BankCandidateOutput(@NotNull final Observable<Boolean> processing, @NotNull final Observable<Pair<List<BankCandidate>, Boolean>> bankCandidates) {
            this.processing = processing;
            this.bankCandidates = bankCandidates;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BankCandidateOutput)) {
                return false;
            }
            final BankCandidateOutput other = (BankCandidateOutput) o;
            if (!Intrinsics.areEqual(this.processing, other.processing)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bankCandidates, other.bankCandidates)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // 0 * 31 is zero, so the result is the hash of processing times 31 plus the hash of
            // bankCandidates; hashes 2 and 5 give 67.
            int result = 0 * 31;
            result += this.processing.hashCode();
            result = result * 31 + this.bankCandidates.hashCode();
            return result;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("Output(processing=");
            sb.append(this.processing);
            sb.append(", bankCandidates=");
            sb.append(this.bankCandidates);
            sb.append(')');
            return sb.toString();
        }
    }
}
