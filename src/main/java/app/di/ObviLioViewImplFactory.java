package app.di;

import org.koin.core.scope.Scope;

import obvilio.ObviLioViewImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Has no fields and is shared through INSTANCE; each invoke returns a new ObviLioViewImpl,
 * taking nothing from the Scope.
 */
public final class ObviLioViewImplFactory extends Lambda implements Function2 {
   public static final ObviLioViewImplFactory INSTANCE = new ObviLioViewImplFactory();

   public ObviLioViewImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      fq.a_2 it = (fq.a_2)parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      return new ObviLioViewImpl();
   }
}
