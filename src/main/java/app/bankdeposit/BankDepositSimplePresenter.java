/*
 * Declares a smaller presenter contract for a bank deposit screen. attach takes only a root view,
 * and bind takes lifecycle triggers and a create-button stream. bind returns the Idle singleton
 * instead of output streams, so the caller gets nothing back to subscribe to. The input holder has
 * value semantics over its three streams.
 */
package app.bankdeposit;

import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public interface BankDepositSimplePresenter {
   void attach(View view);

   /**
    * The result carries no data; Idle only signals that wiring has been done.
    */
   BankDepositSimplePresenter.Idle bind(BankDepositSimplePresenter.BankDepositSimpleInput input);

   public static final class BankDepositSimpleInput {
      public final Observable<Unit> onCreateButtonPressedStream;
      public final Observable<Unit> onPauseTrigger;
      public final Observable<Unit> onResumeTrigger;

      /**
       * As in BankDepositInput, only the lifecycle triggers are null-checked; the create-button
       * stream is stored unchecked.
       */
      public BankDepositSimpleInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Unit> onCreateButtonPressedStream) {
         Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
         Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
         this.onResumeTrigger = onResumeTrigger;
         this.onPauseTrigger = onPauseTrigger;
         this.onCreateButtonPressedStream = onCreateButtonPressedStream;
      }

      @Override
      public boolean equals(Object other) {
         if(this != other) {
            if(!(other instanceof BankDepositSimplePresenter.BankDepositSimpleInput)) {
               return false;
            }

            BankDepositSimplePresenter.BankDepositSimpleInput input = (BankDepositSimplePresenter.BankDepositSimpleInput)other;
            if(!Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger)) {
               return false;
            }

            if(!Intrinsics.areEqual(this.onCreateButtonPressedStream, input.onCreateButtonPressedStream)) {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // The resume hash times 31 is combined with the pause stream via HashCombiner, and the
         // button stream's hash is then added without a multiplier.
         int hash = this.onResumeTrigger.hashCode() * 31;
         int withPause = HashCombiner.combineHash(this.onPauseTrigger, hash, 31);
         return withPause + this.onCreateButtonPressedStream.hashCode();
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder("Input(onResumeTrigger=");
         builder.append(this.onResumeTrigger);
         builder.append(", onPauseTrigger=");
         builder.append(this.onPauseTrigger);
         builder.append(", onCreateButtonPressedStream=");
         return ToStringHelper.buildString(builder, this.onCreateButtonPressedStream, ')');
      }
   }

   public static final class Idle {
      /**
       * A single shared instance; the class has no fields, so every Idle is interchangeable.
       */
      public static final BankDepositSimplePresenter.Idle INSTANCE = new BankDepositSimplePresenter.Idle();
   }
}
