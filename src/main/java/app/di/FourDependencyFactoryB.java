/*
 * Builds a new ApiServiceFactory on each invocation from the Android context held by the Koin
 * setup plus four objects the Scope resolves. One stateless INSTANCE is shared by all callers.
 */
package app.di;

import cookie.CookieDataStore;

import org.koin.android.ext.koin.ModuleExtKt;

import app.network.ApiServiceFactory;
import app.screenlock.ScreenLockRepository;
import app.webpage.ServerEnvironment;

import kotlin.jvm.functions.Function2;


import app.prefs.SecurityPrefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class FourDependencyFactoryB extends Lambda implements Function2 {
    public static final FourDependencyFactoryB INSTANCE = new FourDependencyFactoryB();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        // The cast fails with ClassCastException if the caller passes something other than a
        // Scope.
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        // Both null checks run before the context and the lookups, so a null argument fails before
        // anything is resolved.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // ModuleExtKt.androidContext receives the scope itself; its result is the first of five
        // arguments.
        return new ApiServiceFactory(ModuleExtKt.androidContext(scope), (CookieDataStore) scope.get(Reflection.getOrCreateKotlinClass(CookieDataStore.class), null, null), (ScreenLockRepository) scope.get(Reflection.getOrCreateKotlinClass(ScreenLockRepository.class), null, null), (SecurityPrefs) scope.get(Reflection.getOrCreateKotlinClass(SecurityPrefs.class), null, null), (ServerEnvironment) scope.get(Reflection.getOrCreateKotlinClass(ServerEnvironment.class), null, null));
    }

    public FourDependencyFactoryB() {
        // The arity of 2 handed to the Lambda base matches the two arguments invoke takes as a
        // Function2.
        super(2);
    }
}
