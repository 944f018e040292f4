/*
 * Contract for the SMS authentication presenter. attach hands over the activity, root view and
 * navigation arguments, and bind turns an Input of UI event streams into an Output of state
 * streams for the view. Input and Output are immutable holders with equals, hashCode and toString
 * over their observable fields.
 */
package smsauth;

import android.app.Activity;
import android.view.View;

import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;

public interface SmsAuthPresenter {
   void attach(Activity activity, View view, SmsAuthFragmentArgs args);

   SmsAuthPresenter.Output bind(SmsAuthPresenter.Input input);

   /**
    * Streams the view renders: a processing flag, info text, resend timer state and an
    * automatically read code.
    */
   public static final class Output {
      public final Observable<Boolean> processing;
      public final Observable<String> infoText;
      /**
       * Each item pairs a Boolean with the text for the resend control.
       */
      public final Observable<Pair<Boolean, String>> reSendTimer;
      public final Observable<String> autoAuthCode;

      public Output(Observable<Boolean> processing, Observable<String> infoText, Observable<Pair<Boolean, String>> reSendTimer, Observable<String> autoAuthCode) {
         this.processing = processing;
         this.infoText = infoText;
         this.reSendTimer = reSendTimer;
         this.autoAuthCode = autoAuthCode;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof SmsAuthPresenter.Output)) {
            return false;
         }
         SmsAuthPresenter.Output output = (SmsAuthPresenter.Output) other;
         // Observables are compared with Objects.equals, so two holders match only when their
         // streams are equal objects, usually the same instances.
         return Objects.equals(this.processing, output.processing)
               && Objects.equals(this.infoText, output.infoText)
               && Objects.equals(this.reSendTimer, output.reSendTimer)
               && Objects.equals(this.autoAuthCode, output.autoAuthCode);
      }

      @Override
      public int hashCode() {
         // Calls hashCode on each field, so all four must be non-null; the fields are folded with
         // multiplier 31 in declaration order.
         return ((this.processing.hashCode() * 31 + this.infoText.hashCode()) * 31 + this.reSendTimer.hashCode()) * 31 + this.autoAuthCode.hashCode();
      }

      @Override
      public String toString() {
         StringBuilder builder = (new StringBuilder()).append("Output(processing=").append(this.processing).append(", infoText=").append(this.infoText).append(", reSendTimer=").append(this.reSendTimer).append(", autoAuthCode=");
         return builder.append(this.autoAuthCode).append(')').toString();
      }
   }

   /**
    * Streams of UI events: lifecycle triggers, typed and automatically read codes, and resend and
    * help presses.
    */
   public static final class Input {
      public final Observable<Unit> onResumeTrigger;
      public final Observable<Unit> onPauseTrigger;
      public final Observable<String> authCodeTextFieldStream;
      public final Observable<String> autoAuthCodeStream;
      public final Observable<Unit> authCodeReSendButtonPressedStream;
      public final Observable<Unit> helpButtonPressedStream;

      public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<String> authCodeTextFieldStream, Observable<String> autoAuthCodeStream, Observable<Unit> authCodeReSendButtonPressedStream, Observable<Unit> helpButtonPressedStream) {
         this.onResumeTrigger = onResumeTrigger;
         this.onPauseTrigger = onPauseTrigger;
         this.authCodeTextFieldStream = authCodeTextFieldStream;
         this.autoAuthCodeStream = autoAuthCodeStream;
         this.authCodeReSendButtonPressedStream = authCodeReSendButtonPressedStream;
         this.helpButtonPressedStream = helpButtonPressedStream;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         }
         if (!(other instanceof SmsAuthPresenter.Input)) {
            return false;
         }
         SmsAuthPresenter.Input input = (SmsAuthPresenter.Input) other;
         return Objects.equals(this.onResumeTrigger, input.onResumeTrigger)
               && Objects.equals(this.onPauseTrigger, input.onPauseTrigger)
               && Objects.equals(this.authCodeTextFieldStream, input.authCodeTextFieldStream)
               && Objects.equals(this.autoAuthCodeStream, input.autoAuthCodeStream)
               && Objects.equals(this.authCodeReSendButtonPressedStream, input.authCodeReSendButtonPressedStream)
               && Objects.equals(this.helpButtonPressedStream, input.helpButtonPressedStream);
      }

      @Override
      public int hashCode() {
         // Same 31-based fold over all six fields; any null field makes it throw
         // NullPointerException.
         return ((((this.onResumeTrigger.hashCode() * 31 + this.onPauseTrigger.hashCode()) * 31 + this.authCodeTextFieldStream.hashCode()) * 31 + this.autoAuthCodeStream.hashCode()) * 31 + this.authCodeReSendButtonPressedStream.hashCode()) * 31 + this.helpButtonPressedStream.hashCode();
      }

      @Override
      public String toString() {
         StringBuilder builder = (new StringBuilder()).append("Input(onResumeTrigger=").append(this.onResumeTrigger).append(", onPauseTrigger=").append(this.onPauseTrigger).append(", authCodeTextFieldStream=").append(this.authCodeTextFieldStream).append(", autoAuthCodeStream=").append(this.autoAuthCodeStream).append(", authCodeReSendButtonPressedStream=").append(this.authCodeReSendButtonPressedStream).append(", helpButtonPressedStream=");
         return builder.append(this.helpButtonPressedStream).append(')').toString();
      }
   }
}
