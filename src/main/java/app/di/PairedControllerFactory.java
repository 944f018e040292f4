/*
 * Koin factory body building a ReceiveCurrencyPresenter from the ReceiveRouter and
 * CurrencyAddressRepository registered in the calling scope.
 */
package app.di;

import app.identification3.CurrencyAddressRepository;

import receive.address.ReceiveCurrencyPresenter;
import receive.address.ReceiveRouter;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PairedControllerFactory extends Lambda implements Function2 {
   public static final PairedControllerFactory INSTANCE = new PairedControllerFactory();

   public PairedControllerFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // The router is resolved before the repository; each lookup is by type only, so an
      // unqualified definition must exist for each type, and a failure in either throws before the
      // presenter exists.
      return new ReceiveCurrencyPresenter((ReceiveRouter)scope.get(Reflection.getOrCreateKotlinClass(ReceiveRouter.class), null, null), (CurrencyAddressRepository)scope.get(Reflection.getOrCreateKotlinClass(CurrencyAddressRepository.class), null, null));
   }
}
