/*
 * Builds an IdentificationRejectPresenter for a Koin definition from the IdentificationFlowView
 * that the Scope receiver resolves by class.
 */
package app.di;

import app.identification.IdentificationFlowView;
import app.identification.IdentificationRejectPresenter;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class IdentificationRejectPresenterFactory extends Lambda implements Function2 {
   public static final IdentificationRejectPresenterFactory INSTANCE = new IdentificationRejectPresenterFactory();

   public IdentificationRejectPresenterFactory() {
      // Arity 2 matches Function2.
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      // Casting first means a receiver of the wrong type throws ClassCastException, while a null
      // one is left for checkNotNullParameter.
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      // Both checks come before the lookup, so a null argument never triggers resolution of the
      // view.
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Whatever Scope.get returns for IdentificationFlowView must be castable to that type, or
      // construction stops with ClassCastException before the presenter exists.
      return new IdentificationRejectPresenter((IdentificationFlowView)$this$factory.get(Reflection.getOrCreateKotlinClass(IdentificationFlowView.class), null, null));
   }
}
