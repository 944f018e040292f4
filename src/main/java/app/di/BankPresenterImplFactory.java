/*
 * Builds a BankPresenterImpl for a Koin definition by resolving a BankRouter and a BankInteractor
 * from the Scope receiver and passing them to the constructor in that order.
 */
package app.di;

import app.identification3.BankInteractor;
import app.rensario.BankPresenterImpl;
import app.rensario.BankRouter;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class BankPresenterImplFactory extends Lambda implements Function2 {
   public static final BankPresenterImplFactory INSTANCE = new BankPresenterImplFactory();

   public BankPresenterImplFactory() {
      // Lambda is given arity 2 for the two invoke arguments.
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Java evaluates the arguments left to right, so BankRouter is resolved first; if that
      // lookup fails, BankInteractor is never requested.
      return new BankPresenterImpl((BankRouter)$this$factory.get(Reflection.getOrCreateKotlinClass(BankRouter.class), null, null), (BankInteractor)$this$factory.get(Reflection.getOrCreateKotlinClass(BankInteractor.class), null, null));
   }
}
