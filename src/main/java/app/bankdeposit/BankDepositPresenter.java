/*
 * Declares the contract between the bank deposit screen and its presenter, plus the input and
 * output stream bundles that pass between them. The screen first calls attach with its root view
 * and navigation arguments, then bind with its lifecycle and button streams, and gets back the
 * streams it should render. BankDepositInput and BankDepositOutput are plain value holders whose
 * equals, hashCode and toString cover every stream field.
 */
package app.bankdeposit;

import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccountCellType;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;
import kotlin.Unit;

public interface BankDepositPresenter {
   /**
    * Must run before the first resume event reaches bind's data stream, because the implementation
    * reads the account from these args when that event arrives.
    */
   void attach(View view, BankDepositFragmentArgs args);

   /**
    * Subscriptions for the button streams start inside this call; the returned streams are left
    * for the caller to subscribe to.
    */
   BankDepositPresenter.BankDepositOutput bind(BankDepositPresenter.BankDepositInput input);

   /**
    * Carries the screen's event sources into bind: lifecycle triggers that emit Unit and button
    * presses, with the payer button emitting a String.
    */
   public static final class BankDepositInput {
      public final Observable<Unit> noteButtonPressedStream;
      public final Observable<Unit> onPauseTrigger;
      public final Observable<Unit> onResumeTrigger;
      public final Observable<String> payerButtonPressedStream;

      /**
       * Only the two lifecycle triggers are checked for null here; the button streams are stored
       * as given.
       */
      public BankDepositInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Unit> noteButtonPressedStream, Observable<String> payerButtonPressedStream) {
         Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
         Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
         this.onResumeTrigger = onResumeTrigger;
         this.onPauseTrigger = onPauseTrigger;
         this.noteButtonPressedStream = noteButtonPressedStream;
         this.payerButtonPressedStream = payerButtonPressedStream;
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof BankDepositPresenter.BankDepositInput)) {
               return false;
            }

            BankDepositPresenter.BankDepositInput input = (BankDepositPresenter.BankDepositInput)other;
            if(!Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.noteButtonPressedStream, input.noteButtonPressedStream)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.payerButtonPressedStream, input.payerButtonPressedStream)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // The first three fields go through HashCombiner with multiplier 31, and the payer
         // stream's hash is then added to that result without a further multiplier.
         int hash = this.onResumeTrigger.hashCode() * 31;
         int withPause = HashCombiner.combineHash(this.onPauseTrigger, hash, 31);
         int withNote = HashCombiner.combineHash(this.noteButtonPressedStream, withPause, 31);
         hash = this.payerButtonPressedStream.hashCode();
         return hash + withNote;
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("Input(onResumeTrigger=");
         builder.append(this.onResumeTrigger);
         builder.append(", onPauseTrigger=");
         builder.append(this.onPauseTrigger);
         builder.append(", noteButtonPressedStream=");
         builder.append(this.noteButtonPressedStream);
         builder.append(", payerButtonPressedStream=");
         // ToStringHelper appends the last field and the closing parenthesis and returns the
         // finished string.
         return ToStringHelper.buildString(builder, this.payerButtonPressedStream, ')');
      }
   }

   /**
    * Holds what the screen renders: a busy flag and the content to show.
    */
   public static final class BankDepositOutput {
      /**
       * Each item pairs the list of cell types to display with the account they describe.
       */
      public final Observable<Pair<List<DepositBankAccountCellType>, DepositBankAccount>> dataSource;
      public final Observable<Boolean> processing;

      /**
       * Neither stream is null-checked, but hashCode dereferences both, so callers pass non-null
       * streams.
       */
      public BankDepositOutput(Observable<Boolean> processing, Observable<Pair<List<DepositBankAccountCellType>, DepositBankAccount>> dataSource) {
         this.processing = processing;
         this.dataSource = dataSource;
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof BankDepositPresenter.BankDepositOutput)) {
               return false;
            }

            BankDepositPresenter.BankDepositOutput output = (BankDepositPresenter.BankDepositOutput)other;
            if(!Intrinsics.areEqual(this.processing, output.processing)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.dataSource, output.dataSource)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // Combined as processing hash times 31 plus dataSource hash, so swapping the two streams
         // changes the result.
         int hash = this.processing.hashCode() * 31;
         return hash + this.dataSource.hashCode();
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("Output(processing=");
         builder.append(this.processing);
         builder.append(", dataSource=");
         return ToStringHelper.buildString(builder, this.dataSource, ')');
      }
   }
}
