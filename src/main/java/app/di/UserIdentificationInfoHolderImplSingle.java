/*
 * Creates a UserIdentificationInfoHolderImpl with no arguments for a Koin definition, after
 * null-checking the Scope receiver and the ParametersHolder.
 */
package app.di;

import app.formstate.UserIdentificationInfoHolderImpl;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class UserIdentificationInfoHolderImplSingle extends Lambda implements Function2 {
   public static final UserIdentificationInfoHolderImplSingle INSTANCE = new UserIdentificationInfoHolderImplSingle();

   public UserIdentificationInfoHolderImplSingle() {
      // Lambda is given arity 2.
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$single = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$single, "$this$single");
      Intrinsics.checkNotNullParameter(it, "it");
      // Every call produces a new holder, and the class keeps no reference to it.
      return new UserIdentificationInfoHolderImpl();
   }
}
