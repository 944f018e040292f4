/*
 * Declares the view-model contract for the Melvalia confirmation screen. Callers wrap the screen's
 * resume, pause, help and info-button streams in a MelvaliaViewModelInput and call transform. They
 * then subscribe to the returned MelvaliaViewModelOutput, which carries a processing flag and the
 * MelvaliaTransaction being confirmed. bindView supplies both the View and the
 * QuickDepositConfirmationArgs that hold that transaction.
 */
package app.melvalia.deposit;

import android.view.View;

import java.util.Objects;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;

import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;

/**
 * Contract for the Melvalia screen. In the implementation, bindView must run before transform,
 * because transform reads the transaction from the bound args.
 */
public interface MelvaliaViewModel {

    /** 入力 */
    final class MelvaliaViewModelInput {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> helpPressedStream;
        public final Observable<Unit> infoButtonPressedStream;

        /**
         * Stores the four streams unchecked. equals and toString tolerate null streams, but
         * hashCode dereferences each one and throws NullPointerException on a null.
         */
        public MelvaliaViewModelInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger,
                Observable<Unit> helpPressedStream, Observable<Unit> infoButtonPressedStream) {
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.helpPressedStream = helpPressedStream;
            this.infoButtonPressedStream = infoButtonPressedStream;
        }

        @Override
        public boolean equals(Object other) {
            // Two inputs are equal only when all four slots hold equal streams; Observables that
            // do not override equals compare by identity.
            if (this == other) return true;
            if (!(other instanceof MelvaliaViewModelInput)) return false;
            MelvaliaViewModelInput that = (MelvaliaViewModelInput) other;
            if (!Objects.equals(onResumeTrigger, that.onResumeTrigger)) return false;
            if (!Objects.equals(onPauseTrigger, that.onPauseTrigger)) return false;
            if (!Objects.equals(helpPressedStream, that.helpPressedStream)) return false;
            if (!Objects.equals(infoButtonPressedStream, that.infoButtonPressedStream)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the four hashes as ((a * 31 + b) * 31 + c) * 31 + d, in field order.
            int result = onResumeTrigger.hashCode();
            result = 31 * result + onPauseTrigger.hashCode();
            result = 31 * result + helpPressedStream.hashCode();
            result = 31 * result + infoButtonPressedStream.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // The label is "Input(", the same as DepositInput's toString, rather than this class
            // name.
            return "Input(onResumeTrigger=" + onResumeTrigger
                    + ", onPauseTrigger=" + onPauseTrigger
                    + ", helpPressedStream=" + helpPressedStream
                    + ", infoButtonPressedStream=" + infoButtonPressedStream + ")";
        }
    }

    /** 出力 */
    final class MelvaliaViewModelOutput {
        public final Observable<Boolean> processing;
        /**
         * Emits the transaction the screen shows; in MelvaliaViewModelImpl it is fed by a relay
         * seeded from the bound args.
         */
        public final Observable<MelvaliaTransaction> transaction;

        public MelvaliaViewModelOutput(Observable<Boolean> processing, Observable<MelvaliaTransaction> transaction) {
            this.processing = processing;
            this.transaction = transaction;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MelvaliaViewModelOutput)) return false;
            MelvaliaViewModelOutput that = (MelvaliaViewModelOutput) other;
            if (!Objects.equals(processing, that.processing)) return false;
            if (!Objects.equals(transaction, that.transaction)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the two hashes as processing * 31 + transaction, so both streams must be
            // non-null.
            int result = processing.hashCode();
            result = 31 * result + transaction.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "Output(processing=" + processing + ", transaction=" + transaction + ")";
        }
    }

    MelvaliaViewModelOutput transform(MelvaliaViewModelInput input);
    /**
     * Takes the View used for navigation together with the arguments that carry the transaction.
     */
    void bindView(View view, QuickDepositConfirmationArgs args);
}
