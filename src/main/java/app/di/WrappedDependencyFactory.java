/*
 * Koin factory body that builds a MelvaliaViewModelImpl around a MelvaliaRouter fetched from the
 * calling scope, creating a separate view model on each call.
 */
package app.di;

import app.melvalia.deposit.MelvaliaRouter;
import app.melvalia.deposit.MelvaliaViewModelImpl;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Carries no fields, so the shared INSTANCE can be registered in any module without sharing state
 * between calls.
 */
public final class WrappedDependencyFactory extends Lambda implements Function2 {
   public static final WrappedDependencyFactory INSTANCE = new WrappedDependencyFactory();

   /**
    * Arity 2 covers the scope receiver and the parameters holder, which is null-checked but never
    * read.
    */
   public WrappedDependencyFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // The view model gets its MelvaliaRouter from the scope. A missing router definition throws
      // before MelvaliaViewModelImpl is constructed.
      return new MelvaliaViewModelImpl((MelvaliaRouter)scope.get(Reflection.getOrCreateKotlinClass(MelvaliaRouter.class), null, null));
   }
}
