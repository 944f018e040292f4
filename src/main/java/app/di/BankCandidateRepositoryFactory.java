/*
 * Builds a BankCandidateRepository for a Koin definition. Its one dependency, a
 * BankCandidateHolder, is resolved from the Scope receiver through Scope.get with no qualifier and
 * no parameters.
 */
package app.di;

import app.formstate.BankCandidateHolder;
import app.repository.BankCandidateRepository;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class BankCandidateRepositoryFactory extends Lambda implements Function2 {
   public static final BankCandidateRepositoryFactory INSTANCE = new BankCandidateRepositoryFactory();

   public BankCandidateRepositoryFactory() {
      // Arity 2 matches the receiver-plus-parameters shape of Function2.invoke.
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      // Both null checks run before Scope.get, so a null receiver or parameters holder throws
      // before any dependency is resolved.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Requests BankCandidateHolder by class, not BankCandidateHolderImpl; what Scope.get returns
      // must be castable to BankCandidateHolder, or construction stops.
      return new BankCandidateRepository((BankCandidateHolder)$this$factory.get(Reflection.getOrCreateKotlinClass(BankCandidateHolder.class), null, null));
   }
}
