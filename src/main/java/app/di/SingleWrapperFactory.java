/*
 * Koin factory body that constructs a ClipboardRepositoryImpl around the SecureStore registered in
 * the scope.
 */
package app.di;

import app.identification3.ClipboardRepositoryImpl;

import app.security.SecureStore;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleWrapperFactory extends Lambda implements Function2 {
   public static final SingleWrapperFactory INSTANCE = new SingleWrapperFactory();

   public SingleWrapperFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // The SecureStore lookup is unqualified and takes no parameters; if no definition exists it
      // throws before construction, and every call produces a distinct repository instance.
      return new ClipboardRepositoryImpl((SecureStore)scope.get(Reflection.getOrCreateKotlinClass(SecureStore.class), null, null));
   }
}
