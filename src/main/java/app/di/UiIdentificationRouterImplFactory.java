package app.di;

import org.koin.core.scope.Scope;

import ui.identification.IdentificationRouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UiIdentificationRouterImplFactory extends Lambda implements Function2 {
   public static final UiIdentificationRouterImplFactory INSTANCE = new UiIdentificationRouterImplFactory();

   public UiIdentificationRouterImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      fq.a_2 it = (fq.a_2)parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      // This is ui.identification.IdentificationRouterImpl, not the app.identification class of
      // the same name; the import decides which one is built.
      return new IdentificationRouterImpl();
   }
}
