package app.di;

import cookie.CookieDataStore;

import org.koin.android.ext.koin.ModuleExtKt;

import app.network2.ApiClientModule;
import app.prefs.SecurityPrefs;
import app.screenlock.ScreenLockRepository;
import app.webpage.ServerEnvironment;


import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class MultiDependencyFactory extends Lambda implements Function2 {
   public static final MultiDependencyFactory INSTANCE = new MultiDependencyFactory();

   public MultiDependencyFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Five inputs in order: ContextResolver.resolve, then CookieDataStore, ScreenLockRepository,
      // SecurityPrefs and ServerEnvironment from the scope. Java evaluates them left to right, so
      // a failure skips the later lookups and no ApiClientModule is built.
      return new ApiClientModule(ModuleExtKt.androidContext(scope), (CookieDataStore)scope.get(Reflection.getOrCreateKotlinClass(CookieDataStore.class), null, null), (ScreenLockRepository)scope.get(Reflection.getOrCreateKotlinClass(ScreenLockRepository.class), null, null), (SecurityPrefs)scope.get(Reflection.getOrCreateKotlinClass(SecurityPrefs.class), null, null), (ServerEnvironment)scope.get(Reflection.getOrCreateKotlinClass(ServerEnvironment.class), null, null));
   }
}
