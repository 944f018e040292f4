/*
 * Builds a BankCandidateHolderImpl for a Koin definition: invoke takes the Scope receiver and the
 * ParametersHolder, null-checks both, and constructs the holder with no arguments, reading nothing
 * from the scope.
 */
package app.di;

import app.formstate.BankCandidateHolderImpl;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class BankCandidateHolderImplSingle extends Lambda implements Function2 {
   public static final BankCandidateHolderImplSingle INSTANCE = new BankCandidateHolderImplSingle();

   public BankCandidateHolderImplSingle() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$single = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      return new BankCandidateHolderImpl();
   }
}
