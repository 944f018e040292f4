/*
 * Declares the bank-list screen presenter contract: attach hands over the activity and view, and
 * bind turns a bundle of UI event streams into output streams for the view. BankPresenterInput and
 * BankPresenterOutput are immutable holders whose equals, hashCode and toString cover every field
 * in declaration order.
 */
package app.rensario;

import android.app.Activity;
import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface BankPresenter {
    void attach(Activity activity, View view);

    /**
     * In BankPresenterImpl the subscriptions made here end up calling the router, whose methods do
     * nothing until attach has supplied a view or activity.
     */
    BankPresenterOutput bind(BankPresenterInput input);

    /**
     * Groups the streams the view emits: lifecycle and add-button events arrive as Unit ticks,
     * while delete presses and item taps carry the Bank they concern.
     */
    final class BankPresenterInput {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> addButtonPressedStream;
        public final Observable<Bank> deleteButtonPressedStream;
        public final Observable<Bank> didSelectItemStream;

        public BankPresenterInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger,
                Observable<Unit> addButtonPressedStream, Observable<Bank> deleteButtonPressedStream,
                Observable<Bank> didSelectItemStream) {
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.addButtonPressedStream = addButtonPressedStream;
            this.deleteButtonPressedStream = deleteButtonPressedStream;
            this.didSelectItemStream = didSelectItemStream;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BankPresenterInput)) {
                return false;
            }
            BankPresenterInput other = (BankPresenterInput) o;
            if (!Intrinsics.areEqual(onResumeTrigger, other.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(onPauseTrigger, other.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(addButtonPressedStream, other.addButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(deleteButtonPressedStream, other.deleteButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(didSelectItemStream, other.didSelectItemStream)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Multiplies the first field's hash by 31, passes each middle field to
            // HashCombiner.combine with the running value and 31, then adds the last field's hash.
            // Because hashCode is called directly on the first and last fields, a null in either
            // throws here even though equals accepts it.
            int result = onResumeTrigger.hashCode() * 31;
            int result1 = HashCombiner.combine(onPauseTrigger, result, 31);
            int result2 = HashCombiner.combine(addButtonPressedStream, result1, 31);
            int result3 = HashCombiner.combine(deleteButtonPressedStream, result2, 31);
            return didSelectItemStream.hashCode() + result3;
        }

        @Override
        public String toString() {
            // Writes each field as name=value inside Input(...), handing the last field and the
            // closing ')' to ToStringHelper.appendAndClose; the values come from the streams' own
            // toString, not from anything they emit.
            return ToStringHelper.appendAndClose(new StringBuilder("Input(onResumeTrigger=")
                    .append(onResumeTrigger).append(", onPauseTrigger=").append(onPauseTrigger)
                    .append(", addButtonPressedStream=").append(addButtonPressedStream)
                    .append(", deleteButtonPressedStream=").append(deleteButtonPressedStream)
                    .append(", didSelectItemStream="), didSelectItemStream, ')');
        }
    }

    /**
     * Holds what the view observes: a processing flag stream and the stream of bank lists to show.
     */
    final class BankPresenterOutput {
        public final Observable<Boolean> processing;
        public final Observable<List<Bank>> banks;

        public BankPresenterOutput(Observable<Boolean> processing, Observable<List<Bank>> banks) {
            this.processing = processing;
            this.banks = banks;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BankPresenterOutput)) {
                return false;
            }
            BankPresenterOutput other = (BankPresenterOutput) o;
            if (!Intrinsics.areEqual(processing, other.processing)) {
                return false;
            }
            if (!Intrinsics.areEqual(banks, other.banks)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // For processing hash p and banks hash b the result is b + 31 * p; for example, hashes
            // 2 and 5 give 5 + 62 = 67.
            int result = processing.hashCode() * 31;
            return banks.hashCode() + result;
        }

        @Override
        public String toString() {
            // Produces Output(processing=..., banks=...) from the two streams' own toString.
            return ToStringHelper.appendAndClose(new StringBuilder("Output(processing=")
                    .append(processing).append(", banks="), banks, ')');
        }
    }
}
