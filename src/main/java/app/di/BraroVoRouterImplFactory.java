/*
 * Supplies a Koin definition lambda that null-checks its Scope receiver and ParametersHolder and
 * then returns a BraroVoRouterImpl built with no arguments.
 */
package app.di;

import brarovo.BraroVoRouterImpl;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

/**
 * Has no fields, so the single INSTANCE can be shared; every invoke still returns a new
 * BraroVoRouterImpl.
 */
public final class BraroVoRouterImplFactory extends Lambda implements Function2 {
   public static final BraroVoRouterImplFactory INSTANCE = new BraroVoRouterImplFactory();

   public BraroVoRouterImplFactory() {
      // Arity 2 tells Lambda how many arguments invoke takes.
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      // A null receiver stops here with an exception naming $this$factory, before the router is
      // constructed.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new BraroVoRouterImpl();
   }
}
