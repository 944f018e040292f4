/*
 * Creates a CurrencyRateHolderImpl with no arguments for a Koin definition, after null-checking
 * the Scope receiver and the ParametersHolder.
 */
package app.di;

import app.formstate.CurrencyRateHolderImpl;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class CurrencyRateHolderImplSingle extends Lambda implements Function2 {
   public static final CurrencyRateHolderImplSingle INSTANCE = new CurrencyRateHolderImplSingle();

   public CurrencyRateHolderImplSingle() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      // The receiver is named $this$single, and that name is passed to the null check, so the
      // error for a null receiver names it.
      Scope $this$single = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new CurrencyRateHolderImpl();
   }
}
