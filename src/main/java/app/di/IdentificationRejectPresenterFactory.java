package app.di;

import app.identification.IdentificationFlowView;
import app.identification.IdentificationRejectPresenter;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IdentificationRejectPresenterFactory extends Lambda implements Function2 {
   public static final IdentificationRejectPresenterFactory INSTANCE = new IdentificationRejectPresenterFactory();

   public IdentificationRejectPresenterFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      fq.a_2 it = (fq.a_2)parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      // Whatever a returns for IdentificationFlowView must be castable to that type, or
      // construction stops with ClassCastException before the presenter exists.
      return new IdentificationRejectPresenter((IdentificationFlowView)$this$factory.a(Reflection.a(IdentificationFlowView.class), null, null));
   }
}
