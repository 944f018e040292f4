package app.bankbranch;

import android.app.Activity;
import android.view.View;

import java.util.List;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;

/**
 * Contract between the branch search screen and its presenter: attach supplies the screen, and
 * bind turns input streams into output streams.
 */
public interface BankBranchCandidateContract {

    final class Input {
        public final zd.g_2<mk.o_2> onResumeTrigger;
        public final zd.g_2<mk.o_2> onPauseTrigger;
        public final zd.g_2<String> searchBarTextStream;
        public final zd.g_2<BankBranchCandidate> didSelectRowStream;

        public Input(
                zd.g_2<mk.o_2> onResumeTrigger,
                zd.g_2<mk.o_2> onPauseTrigger,
                zd.g_2<String> searchBarTextStream,
                zd.g_2<BankBranchCandidate> didSelectRowStream
        ) {
            yk.h_2.e(onResumeTrigger, "onResumeTrigger");
            yk.h_2.e(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.searchBarTextStream = searchBarTextStream;
            this.didSelectRowStream = didSelectRowStream;
        }

        /**
         * Two Inputs are equal only when all four streams match pairwise, checked in field order.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Input)) {
                return false;
            }

            Input input = (Input) other;
            if (!yk.h_2.a(onResumeTrigger, input.onResumeTrigger)) {
                return false;
            }

            if (!yk.h_2.a(onPauseTrigger, input.onPauseTrigger)) {
                return false;
            }

            if (!yk.h_2.a(searchBarTextStream, input.searchBarTextStream)) {
                return false;
            }

            return yk.h_2.a(didSelectRowStream, input.didSelectRowStream);
        }

        @Override
        public int hashCode() {
            // Mixes all four fields that equals compares, so equal Inputs give equal hashes.
            int hash = onResumeTrigger.hashCode();
            hash = HashCombiner.combineHash(onPauseTrigger, hash * 31, 31);
            hash = HashCombiner.combineHash(searchBarTextStream, hash, 31);
            return hash + didSelectRowStream.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.buildString(android.support.v4.media.a_2.a("Input(onResumeTrigger=").append(onResumeTrigger)
                    .append(", onPauseTrigger=").append(onPauseTrigger)
                    .append(", searchBarTextStream=").append(searchBarTextStream)
                    .append(", didSelectRowStream="), didSelectRowStream, ')');
        }
    }

    /**
     * Streams the screen renders: a processing flag and the current candidate list.
     */
    final class Output {
        public final zd.g_2<Boolean> processing;
        public final zd.g_2<List<BankBranchCandidate>> candidates;

        public Output(
                zd.g_2<Boolean> processing,
                zd.g_2<List<BankBranchCandidate>> candidates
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
            if (!yk.h_2.a(processing, output.processing)) {
                return false;
            }

            return yk.h_2.a(candidates, output.candidates);
        }

        @Override
        public int hashCode() {
            // Example: a processing hash of 1 and a candidates hash of 2 give 1 * 31 + 2 = 33.
            int hash = processing.hashCode();
            return hash * 31 + candidates.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.buildString(android.support.v4.media.a_2.a("Output(processing=").append(processing)
                    .append(", candidates="), candidates, ')');
        }
    }

    /**
     * Receives the screen's activity, view and navigation arguments; the arguments may be null.
     */
    void attach(
            Activity activity,
            View view,
            BankBranchCandidateListFragmentArgs args
    );

    /**
     * Builds the output streams from the given input streams.
     */
    Output bind(Input inputs);
}
