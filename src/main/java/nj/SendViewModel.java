/*
 * Declares the send screen's view model contract as two immutable value holders and two methods.
 * Input gathers the screen's event streams, transform turns one Input into an Output of state
 * streams, and bind receives the screen's View. Both holders follow one pattern: final fields set
 * once in the constructor, field-by-field equals, a 31-based hashCode and a toString that lists
 * every field. Nothing here subscribes to a stream; the holders only carry references.
 */
package nj;

import android.view.View;

import app.decimal.Decimal;

import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.entity.domain.user.UserStatus;

import kotlin.Triple;
import kotlin.Unit;

import foregroundstate.ForegroundState;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface SendViewModel {
    /**
     * Groups lifecycle signals, text edits and button presses. Each Unit stream carries no data,
     * only the fact that its event happened.
     */
    final class Input {
        public final ForegroundState foregroundState;
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> addressViewPressedStream;
        /**
         * The only stream in Input that emits data, namely the field's text as a String.
         */
        public final Observable<String> textFieldStream;
        public final Observable<Unit> changeRateButtonPressedStream;
        public final Observable<Unit> otherCurrencyButtonPressedStream;
        public final Observable<Unit> sendButtonPressedStream;
        public final Observable<Unit> settingButtonPressedStream;
        public final Observable<Unit> aboutSendPressedStream;
        public final Observable<Unit> retryButtonStream;

        /**
         * Takes the eleven values in field order and checks none of them. Because hashCode later
         * dereferences every field, a null argument fails only at the first hashCode call.
         */
        public Input(
                ForegroundState foregroundState,
                Observable<Unit> onResumeTrigger,
                Observable<Unit> onPauseTrigger,
                Observable<Unit> addressViewPressedStream,
                Observable<String> textFieldStream,
                Observable<Unit> changeRateButtonPressedStream,
                Observable<Unit> otherCurrencyButtonPressedStream,
                Observable<Unit> sendButtonPressedStream,
                Observable<Unit> settingButtonPressedStream,
                Observable<Unit> aboutSendPressedStream,
                Observable<Unit> retryButtonStream) {
            this.foregroundState = foregroundState;
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.addressViewPressedStream = addressViewPressedStream;
            this.textFieldStream = textFieldStream;
            this.changeRateButtonPressedStream = changeRateButtonPressedStream;
            this.otherCurrencyButtonPressedStream = otherCurrencyButtonPressedStream;
            this.sendButtonPressedStream = sendButtonPressedStream;
            this.settingButtonPressedStream = settingButtonPressedStream;
            this.aboutSendPressedStream = aboutSendPressedStream;
            this.retryButtonStream = retryButtonStream;
        }

        /**
         * Intrinsics.areEqual is a null-safe equals, so two null fields match. Observable does not
         * override equals, so stream fields usually match only when both Inputs hold the same
         * stream object. Returns false at the first field that differs.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Input)) return false;
            Input that = (Input) other;
            if (!Intrinsics.areEqual(this.foregroundState, that.foregroundState)) return false;
            if (!Intrinsics.areEqual(this.onResumeTrigger, that.onResumeTrigger)) return false;
            if (!Intrinsics.areEqual(this.onPauseTrigger, that.onPauseTrigger)) return false;
            if (!Intrinsics.areEqual(this.addressViewPressedStream, that.addressViewPressedStream)) return false;
            if (!Intrinsics.areEqual(this.textFieldStream, that.textFieldStream)) return false;
            if (!Intrinsics.areEqual(this.changeRateButtonPressedStream, that.changeRateButtonPressedStream)) return false;
            if (!Intrinsics.areEqual(this.otherCurrencyButtonPressedStream, that.otherCurrencyButtonPressedStream)) return false;
            if (!Intrinsics.areEqual(this.sendButtonPressedStream, that.sendButtonPressedStream)) return false;
            if (!Intrinsics.areEqual(this.settingButtonPressedStream, that.settingButtonPressedStream)) return false;
            if (!Intrinsics.areEqual(this.aboutSendPressedStream, that.aboutSendPressedStream)) return false;
            if (!Intrinsics.areEqual(this.retryButtonStream, that.retryButtonStream)) return false;
            return true;
        }

        /**
         * Folds field hashes in field order with the multiplier 31, and int overflow wraps
         * silently. For two fields hashing to 1 and 2, the result is 31 * 1 + 2 = 33. Unlike
         * equals, it calls hashCode on each field directly, so any null field throws
         * NullPointerException here.
         */
        @Override
        public int hashCode() {
            int result = foregroundState.hashCode();
            result = 31 * result + onResumeTrigger.hashCode();
            result = 31 * result + onPauseTrigger.hashCode();
            result = 31 * result + addressViewPressedStream.hashCode();
            result = 31 * result + textFieldStream.hashCode();
            result = 31 * result + changeRateButtonPressedStream.hashCode();
            result = 31 * result + otherCurrencyButtonPressedStream.hashCode();
            result = 31 * result + sendButtonPressedStream.hashCode();
            result = 31 * result + settingButtonPressedStream.hashCode();
            result = 31 * result + aboutSendPressedStream.hashCode();
            result = 31 * result + retryButtonStream.hashCode();
            return result;
        }

        /**
         * Streams print through their own toString, so the text names stream objects, not the
         * values they carry.
         */
        @Override
        public String toString() {
            return "Input(" +
                    "foregroundState=" + foregroundState +
                    ", onResumeTrigger=" + onResumeTrigger +
                    ", onPauseTrigger=" + onPauseTrigger +
                    ", addressViewPressedStream=" + addressViewPressedStream +
                    ", textFieldStream=" + textFieldStream +
                    ", changeRateButtonPressedStream=" + changeRateButtonPressedStream +
                    ", otherCurrencyButtonPressedStream=" + otherCurrencyButtonPressedStream +
                    ", sendButtonPressedStream=" + sendButtonPressedStream +
                    ", settingButtonPressedStream=" + settingButtonPressedStream +
                    ", aboutSendPressedStream=" + aboutSendPressedStream +
                    ", retryButtonStream=" + retryButtonStream +
                    ')';
        }
    }

    /**
     * Holds the state streams that transform produces for the screen to render.
     */
    final class Output {
        public final Observable<Boolean> processing;
        /**
         * The element types and order match what SendConsumer's id 0 branch reads: amount text
         * first, approximate amount second, unit third.
         */
        public final Observable<Triple<String, Decimal, CurrencyRatesUnit>> formData;
        /**
         * Uses the same element type that PresenterFunction's id 0 branch takes when it requests
         * an estimated fee.
         */
        public final Observable<CurrencyObviLio> address;
        public final Observable<Decimal> fee;
        public final Observable<UserStatus> userStatus;
        /**
         * Uses the same type that SendConsumer's default branch casts to when it shows the
         * consumer BTC balance.
         */
        public final Observable<TransferList> transferList;
        public final Observable<Boolean> buttonEnabled;
        public final Observable<Boolean> isTwoFactorAuthSet;
        public final Observable<Boolean> showErrorView;

        /**
         * Takes nine streams in field order, none checked for null, although hashCode later
         * dereferences each one.
         */
        public Output(
                Observable<Boolean> processing,
                Observable<Triple<String, Decimal, CurrencyRatesUnit>> formData,
                Observable<CurrencyObviLio> address,
                Observable<Decimal> fee,
                Observable<UserStatus> userStatus,
                Observable<TransferList> transferList,
                Observable<Boolean> buttonEnabled,
                Observable<Boolean> isTwoFactorAuthSet,
                Observable<Boolean> showErrorView
        ) {
            this.processing = processing;
            this.formData = formData;
            this.address = address;
            this.fee = fee;
            this.userStatus = userStatus;
            this.transferList = transferList;
            this.buttonEnabled = buttonEnabled;
            this.isTwoFactorAuthSet = isTwoFactorAuthSet;
            this.showErrorView = showErrorView;
        }

        /**
         * Follows the same rules as Input.equals: null-safe per field, stream fields usually equal
         * only by identity, and a stop at the first mismatch.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof Output)) return false;
            Output that = (Output) other;
            if (!Intrinsics.areEqual(this.processing, that.processing)) return false;
            if (!Intrinsics.areEqual(this.formData, that.formData)) return false;
            if (!Intrinsics.areEqual(this.address, that.address)) return false;
            if (!Intrinsics.areEqual(this.fee, that.fee)) return false;
            if (!Intrinsics.areEqual(this.userStatus, that.userStatus)) return false;
            if (!Intrinsics.areEqual(this.transferList, that.transferList)) return false;
            if (!Intrinsics.areEqual(this.buttonEnabled, that.buttonEnabled)) return false;
            if (!Intrinsics.areEqual(this.isTwoFactorAuthSet, that.isTwoFactorAuthSet)) return false;
            if (!Intrinsics.areEqual(this.showErrorView, that.showErrorView)) return false;
            return true;
        }

        /**
         * Uses the same fold as Input.hashCode over nine fields, so every field must be non-null
         * here as well.
         */
        @Override
        public int hashCode() {
            int result = processing.hashCode();
            result = 31 * result + formData.hashCode();
            result = 31 * result + address.hashCode();
            result = 31 * result + fee.hashCode();
            result = 31 * result + userStatus.hashCode();
            result = 31 * result + transferList.hashCode();
            result = 31 * result + buttonEnabled.hashCode();
            result = 31 * result + isTwoFactorAuthSet.hashCode();
            result = 31 * result + showErrorView.hashCode();
            return result;
        }

        /**
         * Like Input.toString, this prints stream objects, not their emitted values.
         */
        @Override
        public String toString() {
            return "Output(" +
                    "processing=" + processing +
                    ", formData=" + formData +
                    ", address=" + address +
                    ", fee=" + fee +
                    ", userStatus=" + userStatus +
                    ", transferList=" + transferList +
                    ", buttonEnabled=" + buttonEnabled +
                    ", isTwoFactorAuthSet=" + isTwoFactorAuthSet +
                    ", showErrorView=" + showErrorView +
                    ')';
        }
    }

    /**
     * Receives the screen's View for the implementation to use.
     */
    void bind(View view);

    /**
     * Maps one Input's event streams to a new Output of state streams.
     */
    Output transform(Input input);
}
