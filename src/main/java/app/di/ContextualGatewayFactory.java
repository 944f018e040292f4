/*
 * Koin factory body producing an AuthRepositoryImpl wired to the Android Context and to an
 * ApiClientProvider looked up by type in the calling scope.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.ekyc.service.AuthRepositoryImpl;
import app.network2.ApiClientProvider;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ContextualGatewayFactory extends Lambda implements Function2 {
   public static final ContextualGatewayFactory INSTANCE = new ContextualGatewayFactory();

   public ContextualGatewayFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Arguments evaluate left to right, so the Context is fetched before the unqualified
      // ApiClientProvider lookup; if either fails, construction stops, and each successful call
      // yields a new repository.
      return new AuthRepositoryImpl(ModuleExtKt.androidContext(scope), (ApiClientProvider)scope.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
   }
}
