/*
 * Packs three callbacks into one class, chosen by constructor. The repository-and-flag form is a
 * SingleOnSubscribe that writes the recaptcha flag. The flag-and-price form is a map Function that
 * can rebuild a BuySellRate. The list-and-flag form maps a SortOrder into a Triple.
 */
package app.repository;

import java.math.RoundingMode;
import java.util.List;

import app.decimal.Decimal;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.exchange.market.BuySellRate;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Triple;
import io.reactivex.rxjava3.core.SingleEmitter;
import io.reactivex.rxjava3.core.SingleOnSubscribe;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

// One class serving several callbacks; kind selects the behaviour.
public final class MultiFunction implements SingleOnSubscribe, Function {
   /**
    * Set to 0, 1 or 2 by the constructor that ran. apply tests only for 1 and sends every other
    * kind to the Triple branch.
    */
   public final int kind;
   /**
    * Holds an AppSettingsRepositoryImpl, a Decimal price or a List, depending on kind.
    */
   public final Object target;
   public final boolean flag;

   @Override
   public Object apply(Object arg) {
      switch (this.kind) {
         case 1:
            // When the flag is false, the incoming rate passes through unchanged.
            boolean isGas = this.flag;
            Decimal price = (Decimal)this.target;
            BuySellRate rate = (BuySellRate)arg;
            Intrinsics.checkNotNullParameter(price, "$price");
            // When the flag is set, the first argument of the new rate is price divided by
            // rate.rate at 8 decimals, half-up. For example, price 1000 over rate 400 gives
            // 2.50000000. The fee, rate unit and currency code are kept.
            return isGas
               ? new BuySellRate(
                  price.divideWithScale(rate.rate, 8, RoundingMode.HALF_UP), rate.fee, price, rate.rate, rate.rateUnit, rate.currencyCode
               )
               : rate;
         default:
            List list = (List)this.target;
            boolean flagValue = this.flag;
            SortOrder order = (SortOrder)arg;
            // Combines the target list, the flag and the incoming sort order into one Triple.
            return new Triple<>(list, flagValue, order);
      }
   }

   @Override
   public void subscribe(SingleEmitter emitter) {
      // subscribe does not check kind. It casts target to AppSettingsRepositoryImpl, which only
      // the kind 0 constructor stores.
      AppSettingsRepositoryImpl repository = (AppSettingsRepositoryImpl)this.target;
      boolean enabled = this.flag;
      Intrinsics.checkNotNullParameter(repository, "this$0");
      // The flag is written to the repository's dataStore and Unit is emitted at once.
      repository.dataStore.setRecaptchaSkipped(enabled);
      Unit unit = Unit.INSTANCE;
      ((SingleEmitter) emitter).onSuccess(unit);
   }

   /**
    * Kind 0: used through subscribe.
    */
   public MultiFunction(AppSettingsRepositoryImpl repository, boolean flag) {
      this.kind = 0;
      this.target = repository;
      this.flag = flag;
   }

   /**
    * Kind 1: used through apply as a BuySellRate mapper.
    */
   public MultiFunction(boolean flag, Decimal price) {
      this.kind = 1;
      this.flag = flag;
      this.target = price;
   }

   /**
    * Kind 2: used through apply to build the Triple.
    */
   public MultiFunction(List list, boolean flag) {
      this.kind = 2;
      this.target = list;
      this.flag = flag;
   }
}
