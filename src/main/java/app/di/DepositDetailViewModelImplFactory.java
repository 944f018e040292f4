/*
 * Builds a DepositDetailViewModelImpl for a Koin definition from the DepositDetailRouter that the
 * Scope receiver resolves.
 */
package app.di;

import depositwithdraw.detail.DepositDetailRouter;
import depositwithdraw.detail.DepositDetailViewModelImpl;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class DepositDetailViewModelImplFactory extends Lambda implements Function2 {
   public static final DepositDetailViewModelImplFactory INSTANCE = new DepositDetailViewModelImplFactory();

   public DepositDetailViewModelImplFactory() {
      // Arity 2 is given to Lambda for the two invoke arguments.
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The router is fetched by class with no qualifier or parameters. A lookup failure, or a
      // result that is not a DepositDetailRouter, throws before the constructor runs, so no view
      // model is created.
      return new DepositDetailViewModelImpl((DepositDetailRouter)$this$factory.get(Reflection.getOrCreateKotlinClass(DepositDetailRouter.class), null, null));
   }
}
