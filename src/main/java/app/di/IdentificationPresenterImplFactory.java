package app.di;

import org.koin.core.scope.Scope;

import ui.identification.IdentificationPresenterImpl;
import ui.identification.IdentificationRouter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IdentificationPresenterImplFactory extends Lambda implements Function2 {
   public static final IdentificationPresenterImplFactory INSTANCE = new IdentificationPresenterImplFactory();

   public IdentificationPresenterImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      fq.a_2 it = (fq.a_2)parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      // Uses ui.identification.IdentificationRouter, while IdentityStatusPresenterImplFactory uses
      // app.identification.IdentificationRouter; the two share a simple name, so the import
      // decides which is requested.
      return new IdentificationPresenterImpl((IdentificationRouter)$this$factory.a(Reflection.a(IdentificationRouter.class), null, null));
   }
}
