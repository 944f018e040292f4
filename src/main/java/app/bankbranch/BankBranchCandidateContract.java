/*
 * Defines how a bank-branch search screen and its presenter talk to each other. The screen wraps
 * its lifecycle triggers, search-bar text and row selections in an Input. bind turns that Input
 * into an Output holding a processing-flag stream and a stream of candidate lists. attach gives
 * the presenter the activity, the view and the navigation arguments. In the presenter shown, later
 * searches read the arguments stored by attach, so attach should run before the first search text
 * arrives.
 */
package app.bankbranch;

import android.app.Activity;
import android.view.View;

import java.util.List;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public interface BankBranchCandidateContract {

    /**
     * Value holder for the four streams the screen feeds in. equals, hashCode and toString are
     * built from all four fields.
     */
    final class Input {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<String> searchBarTextStream;
        public final Observable<BankBranchCandidate> didSelectRowStream;

        public Input(
                Observable<Unit> onResumeTrigger,
                Observable<Unit> onPauseTrigger,
                Observable<String> searchBarTextStream,
                Observable<BankBranchCandidate> didSelectRowStream
        ) {
            // Only the two lifecycle triggers are checked for null here; the search text and row
            // selection streams are stored as given.
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.searchBarTextStream = searchBarTextStream;
            this.didSelectRowStream = didSelectRowStream;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Input)) {
                return false;
            }

            Input input = (Input) other;
            // Intrinsics.areEqual is a null-tolerant equals, so two Inputs are equal only when
            // each pair of streams is equal by the streams' own equals.
            if (!Intrinsics.areEqual(onResumeTrigger, input.onResumeTrigger)) {
                return false;
            }

            if (!Intrinsics.areEqual(onPauseTrigger, input.onPauseTrigger)) {
                return false;
            }

            if (!Intrinsics.areEqual(searchBarTextStream, input.searchBarTextStream)) {
                return false;
            }

            return Intrinsics.areEqual(didSelectRowStream, input.didSelectRowStream);
        }

        @Override
        public int hashCode() {
            // Starts from the resume trigger's hash and folds in each later field through
            // HashCombiner.combineHash with a multiplier of 31, in the same field order that
            // equals compares.
            int hash = onResumeTrigger.hashCode();
            hash = HashCombiner.combineHash(onPauseTrigger, hash * 31, 31);
            hash = HashCombiner.combineHash(searchBarTextStream, hash, 31);
            return hash + didSelectRowStream.hashCode();
        }

        @Override
        public String toString() {
            // Produces text in the form Input(onResumeTrigger=..., onPauseTrigger=...,
            // searchBarTextStream=..., didSelectRowStream=...), with ToStringHelper appending the
            // last value and the closing parenthesis.
            return ToStringHelper.buildString(new StringBuilder("Input(onResumeTrigger=").append(onResumeTrigger)
                    .append(", onPauseTrigger=").append(onPauseTrigger)
                    .append(", searchBarTextStream=").append(searchBarTextStream)
                    .append(", didSelectRowStream="), didSelectRowStream, ')');
        }
    }

    /**
     * Value holder for what bind hands back: a stream of processing flags and a stream of
     * candidate lists to show.
     */
    final class Output {
        public final Observable<Boolean> processing;
        public final Observable<List<BankBranchCandidate>> candidates;

        public Output(
                Observable<Boolean> processing,
                Observable<List<BankBranchCandidate>> candidates
        ) {
            this.processing = processing;
            this.candidates = candidates;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Output)) {
                return false;
            }

            Output output = (Output) other;
            if (!Intrinsics.areEqual(processing, output.processing)) {
                return false;
            }

            return Intrinsics.areEqual(candidates, output.candidates);
        }

        @Override
        public int hashCode() {
            // Combines the two stream hashes as processing * 31 + candidates, matching the two
            // fields compared by equals.
            int hash = processing.hashCode();
            return hash * 31 + candidates.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.buildString(new StringBuilder("Output(processing=").append(processing)
                    .append(", candidates="), candidates, ')');
        }
    }

    /**
     * Gives the implementation the host activity, the screen view and the navigation arguments.
     * The presenter shown accepts null for the arguments.
     */
    void attach(
            Activity activity,
            View view,
            BankBranchCandidateListFragmentArgs args
    );

    /**
     * Wires the screen's input streams to the output streams. Any work started here on
     * subscription belongs to the implementation.
     */
    Output bind(Input inputs);
}
