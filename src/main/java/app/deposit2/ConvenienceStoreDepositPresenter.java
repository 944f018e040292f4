/*
 * Declares the contract between the convenience store deposit screen and its presenter. attach
 * hands over the activity, the view and the navigation args. bind then turns a bundle of UI event
 * streams into a bundle of output streams. The two nested classes are immutable value holders for
 * those bundles, with field-wise equals, hashCode and toString. The shown implementation reads the
 * transaction from the args given to attach, so attach comes before bind.
 */
package app.deposit2;

import android.app.Activity;
import android.view.View;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;

import app.callback.HashCombiner;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public interface ConvenienceStoreDepositPresenter {

    /**
     * Supplies the Android activity and root view, plus the args whose transaction the screen
     * confirms.
     */
    void attach(Activity activity, View view, app.deposit2.ConvenienceStoreDepositConfirmationArgs args);

    /**
     * Returns the output streams. The shown implementation also subscribes to the input streams,
     * so each call adds new subscriptions.
     */
    ConvenienceStoreDepositOutput bind(ConvenienceStoreDepositInput input);

    public final static class ConvenienceStoreDepositInput {

        public final Observable<Unit> onResumeTrigger;

        public final Observable<Unit> onPauseTrigger;

        public final Observable<Unit> helpPressedStream;

        public final Observable<Unit> infoButtonPressedStream;

        public final Observable<Unit> cancelButtonPressedStream;

        /**
         * Only onResumeTrigger and onPauseTrigger are null-checked. The other three streams may
         * arrive null, and hashCode then throws for a null cancelButtonPressedStream.
         */
        public ConvenienceStoreDepositInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Unit> helpPressedStream, Observable<Unit> infoButtonPressedStream, Observable<Unit> cancelButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");

            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.helpPressedStream = helpPressedStream;
            this.infoButtonPressedStream = infoButtonPressedStream;
            this.cancelButtonPressedStream = cancelButtonPressedStream;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof app.deposit2.ConvenienceStoreDepositPresenter.ConvenienceStoreDepositInput)) {
                return false;
            }

            ConvenienceStoreDepositInput another = (ConvenienceStoreDepositInput) o;

            // Intrinsics.areEqual treats two nulls as equal. Observable does not override equals,
            // so streams match only when they are the same instance.
            if (!Intrinsics.areEqual(onResumeTrigger, another.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(onPauseTrigger, another.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(helpPressedStream, another.helpPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(infoButtonPressedStream, another.infoButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(cancelButtonPressedStream, another.cancelButtonPressedStream)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // The first field seeds the hash and is multiplied by 31 before the combine step. The
            // last field is added directly, with no further multiply. A null onResumeTrigger or
            // cancelButtonPressedStream throws NullPointerException here.
            int hash = onResumeTrigger.hashCode();
            hash = HashCombiner.combineHash(onPauseTrigger, hash * 31, 31);
            hash = HashCombiner.combineHash(helpPressedStream, hash, 31);
            hash = HashCombiner.combineHash(infoButtonPressedStream, hash, 31);
            hash += cancelButtonPressedStream.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append("Input(onResumeTrigger=")
                    .append(this.onResumeTrigger)
                    .append(", onPauseTrigger=")
                    .append(this.onPauseTrigger)
                    .append(", helpPressedStream=")
                    .append(this.helpPressedStream)
                    .append(", infoButtonPressedStream=")
                    .append(this.infoButtonPressedStream)
                    .append(", cancelButtonPressedStream=")
                    .append(this.cancelButtonPressedStream)
                    .append(')');

            return stringBuilder.toString();
        }
    }

    public final static class ConvenienceStoreDepositOutput {

        /**
         * Busy-state stream; the shown implementation emits a single true.
         */
        public final Observable<Boolean> processing;

        /**
         * Stream of the transaction to display.
         */
        public final Observable<ConvenienceStoreTransaction> transaction;

        /**
         * Unlike the input holder, nothing is null-checked here. equals tolerates nulls, but
         * hashCode does not.
         */
        public ConvenienceStoreDepositOutput(Observable<Boolean> processing, Observable<ConvenienceStoreTransaction> transaction) {
            this.processing = processing;
            this.transaction = transaction;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof app.deposit2.ConvenienceStoreDepositPresenter.ConvenienceStoreDepositOutput)) {
                return false;
            }

            ConvenienceStoreDepositOutput another = (ConvenienceStoreDepositOutput) o;

            if (!Intrinsics.areEqual(processing, another.processing)) {
                return false;
            }

            if (!Intrinsics.areEqual(transaction, another.transaction)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Worked example: if processing hashes to 2 and transaction to 5, the result is 2 * 31
            // + 5 = 67. Either field being null throws NullPointerException.
            int hash = processing.hashCode();
            hash = hash * 31 + transaction.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append("Output(processing=")
                    .append(this.processing)
                    .append(", transaction=")
                    .append(this.transaction)
                    .append(')');

            return stringBuilder.toString();
        }
    }

}
