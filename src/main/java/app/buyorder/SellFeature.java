/*
 * Declares the sell feature's contract as reactive streams in and out. create turns a SellInput
 * bundle of event streams into a SellOutput bundle of display streams, and bind hands over the
 * Activity, the root View and the fragment arguments. SellInput and SellOutput are immutable
 * holders with field-by-field equals, hashCode and toString, so two bundles are equal only when
 * every field compares equal. Because the fields are Observables, equality in practice means the
 * same stream instances were passed in.
 */
package app.buyorder;

import android.app.Activity;
import android.view.View;

import foregroundstate.ForegroundState;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

import app.callback.HashCombiner;

import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.exchange.market.ui.PriceInputForm;

public interface SellFeature {
    /**
     * Receives every input stream in one object, so an implementation can build any output from
     * any combination of inputs.
     */
    SellOutput create(SellInput input);

    /**
     * Gives the implementation the screen's Activity and root View together with the navigation
     * arguments.
     */
    void bind(
            Activity activity,
            View view,
            SellFragmentArgs opt
    );

    /**
     * Holds twelve streams and state objects for UI and lifecycle events. Only the first three are
     * checked for null, and the other nine are stored exactly as given.
     */
    final class SellInput {
        /**
         * This is not a stream but a ForegroundState object, passed on unchanged to whatever
         * create builds.
         */
        public final ForegroundState foregroundState;
        /**
         * Unit streams carry only the moment an event happens and no payload.
         */
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        /**
         * Clicks on the price alert button, as bare Unit events.
         */
        public final Observable<Unit> priceAlertButtonClickedStream;
        public final Observable<Unit> priceInformationPressedStream;
        /**
         * Unlike the Unit click streams, this carries a String with each press.
         */
        public final Observable<String> changeRateButtonPressedStream;
        /**
         * Timer events arrive as Strings, not as numbers.
         */
        public final Observable<String> timerEventStream;
        public final Observable<Unit> sellButtonPressedStream;
        /**
         * Emits on every edit of the text field, while the next stream emits when an edit is
         * finished.
         */
        public final Observable<String> textFieldValueChangedStream;
        public final Observable<String> textFieldUpdateFinishStream;
        /**
         * Presses on the balance area, as bare Unit events.
         */
        public final Observable<Unit> balanceBottomPressedStream;
        /**
         * Emits each time the retry button is pressed.
         */
        public final Observable<Unit> retryButtonStream;

        public SellInput(
                ForegroundState foregroundState,
                Observable<Unit> onResumeTrigger,
                Observable<Unit> onPauseTrigger,
                Observable<Unit> priceAlertButtonClickedStream,
                Observable<Unit> priceInformationPressedStream,
                Observable<String> changeRateButtonPressedStream,
                Observable<String> timerEventStream,
                Observable<Unit> sellButtonPressedStream,
                Observable<String> textFieldValueChangedStream,
                Observable<String> textFieldUpdateFinishStream,
                Observable<Unit> balanceBottomPressedStream,
                Observable<Unit> retryButtonStream
        ) {
            // Each check throws a NullPointerException naming the parameter when it is null. A
            // bundle missing foregroundState or a lifecycle trigger therefore fails here, at
            // construction, instead of later inside a stream chain.
            Intrinsics.checkNotNullParameter(foregroundState, "foregroundState");
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.foregroundState = foregroundState;
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            // No checks run from here on, so any of these nine streams may be null at this point.
            this.priceAlertButtonClickedStream = priceAlertButtonClickedStream;
            this.priceInformationPressedStream = priceInformationPressedStream;
            this.changeRateButtonPressedStream = changeRateButtonPressedStream;
            this.timerEventStream = timerEventStream;
            this.sellButtonPressedStream = sellButtonPressedStream;
            this.textFieldValueChangedStream = textFieldValueChangedStream;
            this.textFieldUpdateFinishStream = textFieldUpdateFinishStream;
            this.balanceBottomPressedStream = balanceBottomPressedStream;
            this.retryButtonStream = retryButtonStream;
        }

        /**
         * Compares all twelve fields in declaration order and returns at the first mismatch.
         * Intrinsics.areEqual treats two nulls as equal and otherwise defers to the field's own
         * equals.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // instanceof is false for null, so equals(null) returns false without reaching the
            // casts below.
            if (!(other instanceof SellInput)) return false;

            SellInput that = (SellInput) other;

            if (!Intrinsics.areEqual(this.foregroundState, that.foregroundState)) return false;
            if (!Intrinsics.areEqual(this.onResumeTrigger, that.onResumeTrigger)) return false;
            if (!Intrinsics.areEqual(this.onPauseTrigger, that.onPauseTrigger)) return false;
            if (!Intrinsics.areEqual(this.priceAlertButtonClickedStream, that.priceAlertButtonClickedStream)) return false;
            if (!Intrinsics.areEqual(this.priceInformationPressedStream, that.priceInformationPressedStream)) return false;
            if (!Intrinsics.areEqual(this.changeRateButtonPressedStream, that.changeRateButtonPressedStream)) return false;
            if (!Intrinsics.areEqual(this.timerEventStream, that.timerEventStream)) return false;
            if (!Intrinsics.areEqual(this.sellButtonPressedStream, that.sellButtonPressedStream)) return false;
            if (!Intrinsics.areEqual(this.textFieldValueChangedStream, that.textFieldValueChangedStream)) return false;
            if (!Intrinsics.areEqual(this.textFieldUpdateFinishStream, that.textFieldUpdateFinishStream)) return false;
            if (!Intrinsics.areEqual(this.balanceBottomPressedStream, that.balanceBottomPressedStream)) return false;
            if (!Intrinsics.areEqual(this.retryButtonStream, that.retryButtonStream)) return false;

            return true;
        }

        /**
         * Covers the same twelve fields as equals, so bundles that are equal also produce the same
         * hash.
         */
        @Override
        public int hashCode() {
            // Seeds the result with foregroundState's hash times 31; for example, a hash of 3
            // gives a seed of 93. The running value then passes through HashCombiner.combineHash
            // once for each middle field, always with multiplier 31.
            int result = this.foregroundState.hashCode() * 31;
            result = HashCombiner.combineHash(this.onResumeTrigger, result, 31);
            result = HashCombiner.combineHash(this.onPauseTrigger, result, 31);
            result = HashCombiner.combineHash(this.priceAlertButtonClickedStream, result, 31);
            result = HashCombiner.combineHash(this.priceInformationPressedStream, result, 31);
            result = HashCombiner.combineHash(this.changeRateButtonPressedStream, result, 31);
            result = HashCombiner.combineHash(this.timerEventStream, result, 31);
            result = HashCombiner.combineHash(this.sellButtonPressedStream, result, 31);
            result = HashCombiner.combineHash(this.textFieldValueChangedStream, result, 31);
            result = HashCombiner.combineHash(this.textFieldUpdateFinishStream, result, 31);
            result = HashCombiner.combineHash(this.balanceBottomPressedStream, result, 31);
            // The last field's hash is added without a further multiply, ending the chain.
            return this.retryButtonStream.hashCode() + result;
        }

        /**
         * The text starts with "Input(" rather than the class name, so log lines show that prefix.
         * Each field prints through its own toString.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(foregroundState=").append(this.foregroundState);
            sb.append(", onResumeTrigger=").append(this.onResumeTrigger);
            sb.append(", onPauseTrigger=").append(this.onPauseTrigger);
            sb.append(", priceAlertButtonClickedStream=").append(this.priceAlertButtonClickedStream);
            sb.append(", priceInformationPressedStream=").append(this.priceInformationPressedStream);
            sb.append(", changeRateButtonPressedStream=").append(this.changeRateButtonPressedStream);
            sb.append(", timerEventStream=").append(this.timerEventStream);
            sb.append(", sellButtonPressedStream=").append(this.sellButtonPressedStream);
            sb.append(", textFieldValueChangedStream=").append(this.textFieldValueChangedStream);
            sb.append(", textFieldUpdateFinishStream=").append(this.textFieldUpdateFinishStream);
            sb.append(", balanceBottomPressedStream=").append(this.balanceBottomPressedStream);
            sb.append(", retryButtonStream=").append(this.retryButtonStream);
            // Closes the parenthesis opened by the "Input(" prefix.
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds the nine display streams that create returns. Unlike SellInput, its constructor runs
     * no null checks on any of them.
     */
    final class SellOutput {
        /**
         * Each emission bundles a BuySellRate, an ExchangeNetAsset and a Boolean into one Triple,
         * so all three reach the view together.
         */
        public final Observable<Triple<BuySellRate, ExchangeNetAsset, Boolean>> viewData;
        /**
         * Timer ticks arrive as Long values.
         */
        public final Observable<Long> timer;
        /**
         * Carries whole PriceInputForm values rather than raw text.
         */
        public final Observable<PriceInputForm> formText;
        /**
         * The Boolean streams from here on each carry one on/off state for the screen.
         */
        public final Observable<Boolean> processing;
        public final Observable<Boolean> sellButtonEnabled;
        public final Observable<Boolean> isShowKeyboard;
        public final Observable<String> title;
        public final Observable<Boolean> showErrorView;
        /**
         * String values for the text field, separate from the PriceInputForm stream above.
         */
        public final Observable<String> textField;

        public SellOutput(
                Observable<Triple<BuySellRate, ExchangeNetAsset, Boolean>> viewData,
                Observable<Long> timer,
                Observable<PriceInputForm> formText,
                Observable<Boolean> processing,
                Observable<Boolean> sellButtonEnabled,
                Observable<Boolean> isShowKeyboard,
                Observable<String> title,
                Observable<Boolean> showErrorView,
                Observable<String> textField
        ) {
            this.viewData = viewData;
            this.timer = timer;
            this.formText = formText;
            this.processing = processing;
            this.sellButtonEnabled = sellButtonEnabled;
            this.isShowKeyboard = isShowKeyboard;
            this.title = title;
            this.showErrorView = showErrorView;
            this.textField = textField;
        }

        /**
         * Same scheme as SellInput.equals: fields are compared in declaration order with
         * Intrinsics.areEqual, returning false at the first mismatch.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SellOutput)) return false;

            SellOutput that = (SellOutput) other;

            if (!Intrinsics.areEqual(this.viewData, that.viewData)) return false;
            if (!Intrinsics.areEqual(this.timer, that.timer)) return false;
            if (!Intrinsics.areEqual(this.formText, that.formText)) return false;
            if (!Intrinsics.areEqual(this.processing, that.processing)) return false;
            if (!Intrinsics.areEqual(this.sellButtonEnabled, that.sellButtonEnabled)) return false;
            if (!Intrinsics.areEqual(this.isShowKeyboard, that.isShowKeyboard)) return false;
            if (!Intrinsics.areEqual(this.title, that.title)) return false;
            if (!Intrinsics.areEqual(this.showErrorView, that.showErrorView)) return false;
            if (!Intrinsics.areEqual(this.textField, that.textField)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            // Seeds with viewData's hash times 31, then folds the next seven fields through
            // HashCombiner.combineHash.
            int result = this.viewData.hashCode() * 31;
            result = HashCombiner.combineHash(this.timer, result, 31);
            result = HashCombiner.combineHash(this.formText, result, 31);
            result = HashCombiner.combineHash(this.processing, result, 31);
            result = HashCombiner.combineHash(this.sellButtonEnabled, result, 31);
            result = HashCombiner.combineHash(this.isShowKeyboard, result, 31);
            result = HashCombiner.combineHash(this.title, result, 31);
            result = HashCombiner.combineHash(this.showErrorView, result, 31);
            // textField's hash is added last without a multiply, matching the pattern in
            // SellInput.
            return this.textField.hashCode() + result;
        }

        /**
         * The text starts with "Output(" rather than the class name, followed by each of the nine
         * fields.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Output(viewData=").append(this.viewData);
            sb.append(", timer=").append(this.timer);
            sb.append(", formText=").append(this.formText);
            sb.append(", processing=").append(this.processing);
            sb.append(", sellButtonEnabled=").append(this.sellButtonEnabled);
            sb.append(", isShowKeyboard=").append(this.isShowKeyboard);
            sb.append(", title=").append(this.title);
            sb.append(", showErrorView=").append(this.showErrorView);
            sb.append(", textField=").append(this.textField);
            sb.append(')');
            return sb.toString();
        }
    }
}
