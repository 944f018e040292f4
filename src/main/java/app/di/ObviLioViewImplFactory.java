package app.di;

import org.koin.core.scope.Scope;

import obvilio.ObviLioViewImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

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
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new ObviLioViewImpl();
   }
}
