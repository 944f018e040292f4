package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import kotlin.jvm.functions.Function2;

import app.prefs.TutorialPrefsImpl;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Like the screen-lock store factory, this gets its Context from ModuleExtKt.androidContext, a
 * class-keyed lookup. A new instance is built per call.
 */
public final class TutorialPrefsImplFactory extends Lambda implements Function2 {
    public static final TutorialPrefsImplFactory INSTANCE = new TutorialPrefsImplFactory();

    public TutorialPrefsImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TutorialPrefsImpl(ModuleExtKt.androidContext(receiver$0));
    }
}
