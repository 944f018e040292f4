/*
 * Builds a BankRepository for a Koin definition from the BankHolder that Scope.get resolves on the
 * receiver, with no qualifier and no parameters.
 */
package app.di;

import app.formstate.BankHolder;
import app.repository.BankRepository;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class BankRepositoryFactory extends Lambda implements Function2 {
   public static final BankRepositoryFactory INSTANCE = new BankRepositoryFactory();

   public BankRepositoryFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // This requests BankHolder, not BankCandidateHolder; the cast throws ClassCastException if
      // the scope hands back another type.
      return new BankRepository((BankHolder)$this$factory.get(Reflection.getOrCreateKotlinClass(BankHolder.class), null, null));
   }
}
