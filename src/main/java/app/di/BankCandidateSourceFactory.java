/*
 * Builds a BankCandidateSource for a Koin definition from the ApiClientProvider that the Scope
 * receiver resolves through Scope.get.
 */
package app.di;

import app.network2.ApiClientProvider;
import app.repository.BankCandidateSource;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class BankCandidateSourceFactory extends Lambda implements Function2 {
   public static final BankCandidateSourceFactory INSTANCE = new BankCandidateSourceFactory();

   public BankCandidateSourceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Scope.get runs before the constructor. If it throws, or returns something that is not an
      // ApiClientProvider, no BankCandidateSource is created.
      return new BankCandidateSource((ApiClientProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
   }
}
