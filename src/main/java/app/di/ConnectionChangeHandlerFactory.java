package app.di;

import app.bindings.ConnectionChangeHandler;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConnectionChangeHandlerFactory extends Lambda implements Function2 {
   public static final ConnectionChangeHandlerFactory INSTANCE = new ConnectionChangeHandlerFactory();

   public ConnectionChangeHandlerFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      // These casts fail with ClassCastException on a wrong receiver or parameters type; null
      // passes both casts and reaches Intrinsics.e.
      Scope $this$factory = (Scope)receiver;
      fq.a_2 it = (fq.a_2)parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      return new ConnectionChangeHandler();
   }
}
