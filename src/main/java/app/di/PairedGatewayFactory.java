/*
 * Koin factory body that creates a DepositPresenter2 from a ConvenienceStoreDepositView and a
 * DepositRepository, both fetched from the scope.
 */
package app.di;

import app.deposit2.ConvenienceStoreDepositView;
import app.deposit2.DepositPresenter2;

import app.identification3.DepositRepository;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PairedGatewayFactory extends Lambda implements Function2 {
   public static final PairedGatewayFactory INSTANCE = new PairedGatewayFactory();

   public PairedGatewayFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // The view is itself a scope definition, not a call parameter, so it is resolved first and
      // must be registered; the DepositRepository lookup runs only after the view lookup succeeds.
      return new DepositPresenter2((ConvenienceStoreDepositView)scope.get(Reflection.getOrCreateKotlinClass(ConvenienceStoreDepositView.class), null, null), (DepositRepository)scope.get(Reflection.getOrCreateKotlinClass(DepositRepository.class), null, null));
   }
}
