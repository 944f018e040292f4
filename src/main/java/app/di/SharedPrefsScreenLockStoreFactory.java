package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.screenlock.SharedPrefsScreenLockStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * The store's argument is the Context that ModuleExtKt.androidContext looks up in the scope. A new
 * store is built per call.
 */
public final class SharedPrefsScreenLockStoreFactory extends Lambda implements Function2 {
    public static final SharedPrefsScreenLockStoreFactory INSTANCE = new SharedPrefsScreenLockStoreFactory();

    public SharedPrefsScreenLockStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new SharedPrefsScreenLockStore(ModuleExtKt.androidContext(receiver$0));
    }
}
