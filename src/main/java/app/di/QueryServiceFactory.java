package app.di;

import app.identification3.MelvaliaDepositRepository;

import app.melvalia.deposit.MelvaliaDepositPresenter;
import app.melvalia.deposit.MelvaliaView;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class QueryServiceFactory extends Lambda implements Function2 {
   public static final QueryServiceFactory INSTANCE = new QueryServiceFactory();

   public QueryServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // The presenter's MelvaliaView is resolved from the scope rather than passed as a parameter,
      // so a MelvaliaView definition must exist. It is fetched before MelvaliaDepositRepository.
      return new MelvaliaDepositPresenter((MelvaliaView)scope.get(Reflection.getOrCreateKotlinClass(MelvaliaView.class), null, null), (MelvaliaDepositRepository)scope.get(Reflection.getOrCreateKotlinClass(MelvaliaDepositRepository.class), null, null));
   }
}
