/*
 * Koin factory body that wires a DepositViewModelImpl to the DepositRouter and
 * DepositMenuRepository resolved from the calling scope.
 */
package app.di;

import app.deposit.DepositRouter;
import app.deposit.DepositViewModelImpl;

import app.identification3.DepositMenuRepository;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PairedHandlerFactory extends Lambda implements Function2 {
   public static final PairedHandlerFactory INSTANCE = new PairedHandlerFactory();

   public PairedHandlerFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Resolution follows argument order, router then menu repository; neither lookup uses a
      // qualifier or parameters, and a missing definition throws before the view model is
      // constructed. Each call yields a separate view model.
      return new DepositViewModelImpl((DepositRouter)scope.get(Reflection.getOrCreateKotlinClass(DepositRouter.class), null, null), (DepositMenuRepository)scope.get(Reflection.getOrCreateKotlinClass(DepositMenuRepository.class), null, null));
   }
}
