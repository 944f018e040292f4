/*
 * Contract for the bank registration screen's presenter, expressed as reactive streams. attach
 * hands the host activity and view to the router. present then takes an Input bundle of lifecycle
 * triggers, button presses and text changes, and returns an Output bundle of streams that the
 * screen binds to. Input and Output are plain value holders with field-by-field equals, hashCode
 * and toString.
 */
package app.bankbranch;

import android.app.Activity;
import android.view.View;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankAccountType;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface BankRegistrationPresenter {

    /**
     * Call this before navigation is expected, because the router ignores requests while it has no
     * view.
     */
    void attach(Activity activity, View view);

    /**
     * In BankRegistrationPresenterImpl each call subscribes to the input streams at once and adds
     * those subscriptions to the presenter's CompositeDisposable. The returned streams start work
     * only when the screen subscribes to them.
     */
    Output present(Input input);

    final class Output {
        public Output(Observable<Boolean> processing,
                      Observable<String> bankName,
                      Observable<Boolean> bankBranchEnable,
                      Observable<String> bankBranchName,
                      Observable<Pair<List<BankAccountType>, BankAccountType>> bankAccountType,
                      Observable<Boolean> isValid) {
            this.processing = processing;
            this.bankName = bankName;
            this.bankBranchEnable = bankBranchEnable;
            this.bankBranchName = bankBranchName;
            this.bankAccountType = bankAccountType;
            this.isValid = isValid;
        }

        /**
         * The implementation supplies Observable.just(true), which emits true once and completes.
         */
        public final Observable<Boolean> processing;
        /**
         * Display text for the chosen bank, mapped from the bank relay.
         */
        public final Observable<String> bankName;
        /**
         * Derived from the same bank relay as bankName, so it updates whenever a bank candidate is
         * pushed.
         */
        public final Observable<Boolean> bankBranchEnable;
        public final Observable<String> bankBranchName;
        /**
         * Pairs the account types loaded on each resume with the current selection from the
         * bankAccountType relay; nothing loads until this stream is subscribed.
         */
        public final Observable<Pair<List<BankAccountType>, BankAccountType>> bankAccountType;
        /**
         * Recomputed from each form snapshot, so it emits nothing until bank, branch and account
         * type each hold a value.
         */
        public final Observable<Boolean> isValid;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Output)) return false;
            Output that = (Output) other;
            if (!Intrinsics.areEqual(this.processing, that.processing)) return false;
            if (!Intrinsics.areEqual(this.bankName, that.bankName)) return false;
            if (!Intrinsics.areEqual(this.bankBranchEnable, that.bankBranchEnable)) return false;
            if (!Intrinsics.areEqual(this.bankBranchName, that.bankBranchName)) return false;
            if (!Intrinsics.areEqual(this.bankAccountType, that.bankAccountType)) return false;
            if (!Intrinsics.areEqual(this.isValid, that.isValid)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Every field is dereferenced here, so an Output holding a null stream throws
            // NullPointerException even though equals accepts nulls.
            int result = this.processing.hashCode();
            result = result * 31 + this.bankName.hashCode();
            result = result * 31 + this.bankBranchEnable.hashCode();
            result = result * 31 + this.bankBranchName.hashCode();
            result = result * 31 + this.bankAccountType.hashCode();
            return result * 31 + this.isValid.hashCode();
        }

        @Override
        public String toString() {
            return "Output(processing=" + this.processing + ", bankName=" + this.bankName
                    + ", bankBranchEnable=" + this.bankBranchEnable + ", bankBranchName=" + this.bankBranchName
                    + ", bankAccountType=" + this.bankAccountType + ", isValid=" + this.isValid + ')';
        }
    }

    final class Input {
        public Input(Observable<Unit> onResumeTrigger,
                     Observable<Unit> onPauseTrigger,
                     Observable<Unit> bankNameButtonPressedStream,
                     Observable<Unit> bankBranchButtonPressedStream,
                     Observable<BankAccountType> bankAccountTypeButtonPressedStream,
                     Observable<String> accountNumberTextFieldStream,
                     Observable<String> nameTextFieldStream,
                     Observable<Unit> registerButtonPressedStream) {
            // Only the two lifecycle triggers are null-checked and the other six are stored as
            // given. hashCode dereferences all eight, and present subscribes to the button and
            // text streams directly, so those must be non-null too.
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.bankNameButtonPressedStream = bankNameButtonPressedStream;
            this.bankBranchButtonPressedStream = bankBranchButtonPressedStream;
            this.bankAccountTypeButtonPressedStream = bankAccountTypeButtonPressedStream;
            this.accountNumberTextFieldStream = accountNumberTextFieldStream;
            this.nameTextFieldStream = nameTextFieldStream;
            this.registerButtonPressedStream = registerButtonPressedStream;
        }

        /**
         * Each emission reloads the bank candidate and the selected branch, and also the account
         * types once Output.bankAccountType is subscribed.
         */
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        /**
         * Each press makes the router navigate to the bank candidate list.
         */
        public final Observable<Unit> bankNameButtonPressedStream;

        /**
         * A press is combined with the latest bank candidate; withLatestFrom drops presses made
         * before any bank value exists.
         */
        public final Observable<Unit> bankBranchButtonPressedStream;

        /**
         * Selections are handed to a consumer built on the bankAccountType relay, which the form
         * snapshot reads.
         */
        public final Observable<BankAccountType> bankAccountTypeButtonPressedStream;

        /**
         * Each change is handed to a consumer built on the account number relay. That relay starts
         * with a default value, so it never holds up the form snapshot.
         */
        public final Observable<String> accountNumberTextFieldStream;

        public final Observable<String> nameTextFieldStream;

        /**
         * A press is paired with the latest form snapshot and starts registration, then the SMS
         * number lookup, then navigation to confirmation. Presses made before the first snapshot
         * are dropped.
         */
        public final Observable<Unit> registerButtonPressedStream;

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Input)) return false;
            Input that = (Input) other;
            if (!Intrinsics.areEqual(this.onResumeTrigger, that.onResumeTrigger)) return false;
            if (!Intrinsics.areEqual(this.onPauseTrigger, that.onPauseTrigger)) return false;
            if (!Intrinsics.areEqual(this.bankNameButtonPressedStream, that.bankNameButtonPressedStream)) return false;
            if (!Intrinsics.areEqual(this.bankBranchButtonPressedStream, that.bankBranchButtonPressedStream)) return false;
            if (!Intrinsics.areEqual(this.bankAccountTypeButtonPressedStream, that.bankAccountTypeButtonPressedStream)) return false;
            if (!Intrinsics.areEqual(this.accountNumberTextFieldStream, that.accountNumberTextFieldStream)) return false;
            if (!Intrinsics.areEqual(this.nameTextFieldStream, that.nameTextFieldStream)) return false;
            if (!Intrinsics.areEqual(this.registerButtonPressedStream, that.registerButtonPressedStream)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.onResumeTrigger.hashCode();
            result = result * 31 + this.onPauseTrigger.hashCode();
            result = result * 31 + this.bankNameButtonPressedStream.hashCode();
            result = result * 31 + this.bankBranchButtonPressedStream.hashCode();
            result = result * 31 + this.bankAccountTypeButtonPressedStream.hashCode();
            result = result * 31 + this.accountNumberTextFieldStream.hashCode();
            result = result * 31 + this.nameTextFieldStream.hashCode();
            return result * 31 + this.registerButtonPressedStream.hashCode();
        }

        @Override
        public String toString() {
            return "Input(onResumeTrigger=" + this.onResumeTrigger + ", onPauseTrigger=" + this.onPauseTrigger
                    + ", bankNameButtonPressedStream=" + this.bankNameButtonPressedStream
                    + ", bankBranchButtonPressedStream=" + this.bankBranchButtonPressedStream
                    + ", bankAccountTypeButtonPressedStream=" + this.bankAccountTypeButtonPressedStream
                    + ", accountNumberTextFieldStream=" + this.accountNumberTextFieldStream
                    + ", nameTextFieldStream=" + this.nameTextFieldStream
                    + ", registerButtonPressedStream=" + this.registerButtonPressedStream + ')';
        }
    }
}
