package app.di;

import app.bindings.ConnectionChangeHandler;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class ConnectionChangeHandlerFactory extends Lambda implements Function2 {
   public static final ConnectionChangeHandlerFactory INSTANCE = new ConnectionChangeHandlerFactory();

   public ConnectionChangeHandlerFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      // These casts fail with ClassCastException on a wrong receiver or parameters type; null
      // passes both casts and reaches Intrinsics.checkNotNullParameter.
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      return new ConnectionChangeHandler();
   }
}
