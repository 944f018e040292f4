/*
 * Describes a view model that turns the buy screen's user and lifecycle events into streams of
 * display state. bindView gives the implementation the activity, view and navigation arguments.
 * transform takes one Input that bundles every event source and returns one Output that bundles
 * every state stream. Input and Output are value holders. Their equals methods compare fields
 * pairwise with Intrinsics.areEqual, their hashCode methods fold the field hashes with the factor
 * 31, and their toString methods list each field.
 */
package app.buyorder;

import android.app.Activity;
import android.view.View;

import foregroundstate.ForegroundState;
import kotlin.jvm.internal.Intrinsics;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import jp.torreza.android.entity.domain.exchange.market.ui.PriceInputForm;
import kotlin.Triple;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;

public interface BuySellViewModel {
   /**
    * fragmentArgs carries the currency code parsed by BuyFragmentArgs.Parser, which is how the
    * view model learns which currency the screen is for.
    */
   void bindView(Activity activity, View view, BuyFragmentArgs fragmentArgs);

   /**
    * Takes all event sources in one object and returns all state streams in one object, so the
    * caller builds the complete Input before it has any Output to subscribe to.
    */
   BuySellViewModel.Output transform(BuySellViewModel.Input input);

   final class Input {
      /**
       * Together with the two lifecycle triggers, this is one of the only fields whose constructor
       * argument is checked for null.
       */
      public final ForegroundState foregroundState;
      /**
       * Unit streams such as this one carry only the fact that an event happened, not data.
       */
      public final Observable<Unit> onResumeTrigger;
      public final Observable<Unit> onPauseTrigger;
      public final Observable<Unit> priceAlertButtonClickedStream;
      public final Observable<Unit> priceInformationPressedStream;
      /**
       * Carries text rather than Unit; the fragment's relay of the same name is fed the price
       * form's text by BuyFragmentClickListener.
       */
      public final Observable<String> changeRateButtonPressedStream;
      /**
       * Emits strings, unlike the Unit-typed button streams.
       */
      public final Observable<String> timerEventStream;
      public final Observable<Unit> buyButtonPressedStream;
      /**
       * This and the next field both carry the field's text as String.
       */
      public final Observable<String> textFieldValueChangedStream;
      public final Observable<String> textFieldUpdateFinishStream;
      public final Observable<Unit> balanceTopPressedStream;
      public final Observable<Unit> retryButtonStream;

      public Input(ForegroundState foregroundState, Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger,
            Observable<Unit> priceAlertButtonClickedStream, Observable<Unit> priceInformationPressedStream,
            Observable<String> changeRateButtonPressedStream, Observable<String> timerEventStream,
            Observable<Unit> buyButtonPressedStream, Observable<String> textFieldValueChangedStream,
            Observable<String> textFieldUpdateFinishStream, Observable<Unit> balanceTopPressedStream,
            Observable<Unit> retryButtonStream) {
         // Only these three arguments are checked for null; the other nine are stored as given,
         // and hashCode later dereferences every field.
         Intrinsics.checkNotNullParameter(foregroundState, "foregroundState");
         Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
         Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
         this.foregroundState = foregroundState;
         this.onResumeTrigger = onResumeTrigger;
         this.onPauseTrigger = onPauseTrigger;
         this.priceAlertButtonClickedStream = priceAlertButtonClickedStream;
         this.priceInformationPressedStream = priceInformationPressedStream;
         this.changeRateButtonPressedStream = changeRateButtonPressedStream;
         this.timerEventStream = timerEventStream;
         this.buyButtonPressedStream = buyButtonPressedStream;
         this.textFieldValueChangedStream = textFieldValueChangedStream;
         this.textFieldUpdateFinishStream = textFieldUpdateFinishStream;
         this.balanceTopPressedStream = balanceTopPressedStream;
         this.retryButtonStream = retryButtonStream;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof BuySellViewModel.Input)) {
            return false;
         } else {
            BuySellViewModel.Input input = (BuySellViewModel.Input)other;
            // Fields are compared in declaration order, and the first mismatch ends the
            // comparison.
            if (!Intrinsics.areEqual(this.foregroundState, input.foregroundState)) {
               return false;
            } else if (!Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger)) {
               return false;
            } else if (!Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger)) {
               return false;
            } else if (!Intrinsics.areEqual(this.priceAlertButtonClickedStream, input.priceAlertButtonClickedStream)) {
               return false;
            } else if (!Intrinsics.areEqual(this.priceInformationPressedStream, input.priceInformationPressedStream)) {
               return false;
            } else if (!Intrinsics.areEqual(this.changeRateButtonPressedStream, input.changeRateButtonPressedStream)) {
               return false;
            } else if (!Intrinsics.areEqual(this.timerEventStream, input.timerEventStream)) {
               return false;
            } else if (!Intrinsics.areEqual(this.buyButtonPressedStream, input.buyButtonPressedStream)) {
               return false;
            } else if (!Intrinsics.areEqual(this.textFieldValueChangedStream, input.textFieldValueChangedStream)) {
               return false;
            } else if (!Intrinsics.areEqual(this.textFieldUpdateFinishStream, input.textFieldUpdateFinishStream)) {
               return false;
            } else if (!Intrinsics.areEqual(this.balanceTopPressedStream, input.balanceTopPressedStream)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.retryButtonStream, input.retryButtonStream);
            }
         }
      }

      @Override
      public int hashCode() {
         // Each step adds the next field's hash and multiplies by 31, and the last hash is added
         // without a multiplication: for three fields hashing to 2, 0 and 5 this gives
         // (2*31+0)*31+5 = 1927. With twelve fields the int arithmetic wraps on overflow, which
         // only changes the value, not the equal-hash-for-equal-objects rule.
         int result = this.foregroundState.hashCode() * 31;
         result = (result + this.onResumeTrigger.hashCode()) * 31;
         result = (result + this.onPauseTrigger.hashCode()) * 31;
         result = (result + this.priceAlertButtonClickedStream.hashCode()) * 31;
         result = (result + this.priceInformationPressedStream.hashCode()) * 31;
         result = (result + this.changeRateButtonPressedStream.hashCode()) * 31;
         result = (result + this.timerEventStream.hashCode()) * 31;
         result = (result + this.buyButtonPressedStream.hashCode()) * 31;
         result = (result + this.textFieldValueChangedStream.hashCode()) * 31;
         result = (result + this.textFieldUpdateFinishStream.hashCode()) * 31;
         result = (result + this.balanceTopPressedStream.hashCode()) * 31;
         // The final field enters after the last multiplication, so its hash contributes unscaled.
         return this.retryButtonStream.hashCode() + result;
      }

      @Override
      public String toString() {
         // Output has the form Input(name=value, ...), in declaration order, with each field
         // printed by its own toString.
         StringBuilder builder = new StringBuilder();
         builder.append("Input(foregroundState=");
         builder.append(this.foregroundState);
         builder.append(", onResumeTrigger=");
         builder.append(this.onResumeTrigger);
         builder.append(", onPauseTrigger=");
         builder.append(this.onPauseTrigger);
         builder.append(", priceAlertButtonClickedStream=");
         builder.append(this.priceAlertButtonClickedStream);
         builder.append(", priceInformationPressedStream=");
         builder.append(this.priceInformationPressedStream);
         builder.append(", changeRateButtonPressedStream=");
         builder.append(this.changeRateButtonPressedStream);
         builder.append(", timerEventStream=");
         builder.append(this.timerEventStream);
         builder.append(", buyButtonPressedStream=");
         builder.append(this.buyButtonPressedStream);
         builder.append(", textFieldValueChangedStream=");
         builder.append(this.textFieldValueChangedStream);
         builder.append(", textFieldUpdateFinishStream=");
         builder.append(this.textFieldUpdateFinishStream);
         builder.append(", balanceTopPressedStream=");
         builder.append(this.balanceTopPressedStream);
         builder.append(", retryButtonStream=");
         builder.append(this.retryButtonStream);
         builder.append(')');
         return builder.toString();
      }
   }

   final class Output {
      /**
       * Each emission bundles a rate, a net asset and a Boolean, so the three always reach the
       * view together.
       */
      public final Observable<Triple<BuySellRate, ExchangeNetAsset, Boolean>> viewData;
      /**
       * Emits Long values, while Input's timerEventStream carries strings.
       */
      public final Observable<Long> timer;
      public final Observable<PriceInputForm> formText;
      public final Observable<Boolean> processing;
      /**
       * Emits values of the kind that BuyFragmentUpdater type 0 applies to the buy button.
       */
      public final Observable<Boolean> buyButtonEnabled;
      public final Observable<Boolean> isShowKeyboard;
      public final Observable<Boolean> showErrorView;
      /**
       * Emits strings of the kind that BuyFragmentUpdater's title path inserts into the buy title.
       */
      public final Observable<String> title;
      public final Observable<String> textField;

      /**
       * Unlike Input's constructor, this one checks no argument for null, while hashCode
       * dereferences all nine fields.
       */
      public Output(Observable<Triple<BuySellRate, ExchangeNetAsset, Boolean>> viewData, Observable<Long> timer,
            Observable<PriceInputForm> formText, Observable<Boolean> processing, Observable<Boolean> buyButtonEnabled,
            Observable<Boolean> isShowKeyboard, Observable<Boolean> showErrorView, Observable<String> title,
            Observable<String> textField) {
         this.viewData = viewData;
         this.timer = timer;
         this.formText = formText;
         this.processing = processing;
         this.buyButtonEnabled = buyButtonEnabled;
         this.isShowKeyboard = isShowKeyboard;
         this.showErrorView = showErrorView;
         this.title = title;
         this.textField = textField;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof BuySellViewModel.Output)) {
            return false;
         } else {
            BuySellViewModel.Output output = (BuySellViewModel.Output)other;
            // Same scheme as Input: fields in declaration order, and the first mismatch returns
            // false.
            if (!Intrinsics.areEqual(this.viewData, output.viewData)) {
               return false;
            } else if (!Intrinsics.areEqual(this.timer, output.timer)) {
               return false;
            } else if (!Intrinsics.areEqual(this.formText, output.formText)) {
               return false;
            } else if (!Intrinsics.areEqual(this.processing, output.processing)) {
               return false;
            } else if (!Intrinsics.areEqual(this.buyButtonEnabled, output.buyButtonEnabled)) {
               return false;
            } else if (!Intrinsics.areEqual(this.isShowKeyboard, output.isShowKeyboard)) {
               return false;
            } else if (!Intrinsics.areEqual(this.showErrorView, output.showErrorView)) {
               return false;
            } else if (!Intrinsics.areEqual(this.title, output.title)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.textField, output.textField);
            }
         }
      }

      @Override
      public int hashCode() {
         // Same fold as Input over nine fields: multiply by 31 after each field except the last,
         // which is added unscaled.
         int result = this.viewData.hashCode() * 31;
         result = (result + this.timer.hashCode()) * 31;
         result = (result + this.formText.hashCode()) * 31;
         result = (result + this.processing.hashCode()) * 31;
         result = (result + this.buyButtonEnabled.hashCode()) * 31;
         result = (result + this.isShowKeyboard.hashCode()) * 31;
         result = (result + this.showErrorView.hashCode()) * 31;
         result = (result + this.title.hashCode()) * 31;
         return this.textField.hashCode() + result;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         // Prints Output(name=value, ...) for all nine fields in declaration order.
         builder.append("Output(viewData=");
         builder.append(this.viewData);
         builder.append(", timer=");
         builder.append(this.timer);
         builder.append(", formText=");
         builder.append(this.formText);
         builder.append(", processing=");
         builder.append(this.processing);
         builder.append(", buyButtonEnabled=");
         builder.append(this.buyButtonEnabled);
         builder.append(", isShowKeyboard=");
         builder.append(this.isShowKeyboard);
         builder.append(", showErrorView=");
         builder.append(this.showErrorView);
         builder.append(", title=");
         builder.append(this.title);
         builder.append(", textField=");
         builder.append(this.textField);
         builder.append(')');
         return builder.toString();
      }
   }
}
