package app.di;

import androidx.biometric.v_2;

import app.screenlock.SharedPrefsScreenLockStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The store's argument comes from passing the scope to v_2.a, not from a class-keyed lookup. A new
 * store is built per call.
 */
public final class SharedPrefsScreenLockStoreFactory extends Lambda implements Function2 {
    public static final SharedPrefsScreenLockStoreFactory INSTANCE = new SharedPrefsScreenLockStoreFactory();

    public SharedPrefsScreenLockStoreFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new SharedPrefsScreenLockStore(v_2.a(receiver$0));
    }
}
