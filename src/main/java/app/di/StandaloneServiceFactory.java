/*
 * Produces a new RemoteConfigSource on each invocation of this Koin factory body, drawing nothing
 * from the scope or the parameters.
 */
package app.di;

import app.repository.RemoteConfigSource;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StandaloneServiceFactory extends Lambda implements Function2 {
   public static final StandaloneServiceFactory INSTANCE = new StandaloneServiceFactory();

   public StandaloneServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // With no constructor arguments, the only failures possible here are the two null checks
      // above.
      return new RemoteConfigSource();
   }
}
