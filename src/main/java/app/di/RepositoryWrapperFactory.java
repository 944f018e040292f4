/*
 * Koin factory body that wraps the BankRepository2 found in the scope in a new
 * BankCandidateRepositoryImpl.
 */
package app.di;

import app.identification3.BankCandidateRepositoryImpl;

import app.repository.BankRepository2;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class RepositoryWrapperFactory extends Lambda implements Function2 {
   public static final RepositoryWrapperFactory INSTANCE = new RepositoryWrapperFactory();

   public RepositoryWrapperFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // The unqualified lookup needs a BankRepository2 definition in the scope; if none exists
      // Koin throws and no BankCandidateRepositoryImpl is created. The wrapper is new per call,
      // while the wrapped repository's lifetime follows its own definition.
      return new BankCandidateRepositoryImpl((BankRepository2)scope.get(Reflection.getOrCreateKotlinClass(BankRepository2.class), null, null));
   }
}
