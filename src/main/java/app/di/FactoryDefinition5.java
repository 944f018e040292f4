/*
 * Resolves WidgetPrefs through an unqualified typed lookup on the receiver Koin scope and hands
 * them to the GarvaVexRepository constructor.
 */
package app.di;

import app.repository.GarvaVexRepository;

import app.prefs.WidgetPrefs;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin factory for GarvaVexRepository. Each resolution builds a new repository over the
 * WidgetPrefs resolved from this scope.
 */
public final class FactoryDefinition5 extends Lambda implements Function2 {
    public static final FactoryDefinition5 INSTANCE = new FactoryDefinition5();

    public FactoryDefinition5() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        // The receiver is the scope used for the lookup below; the parameters holder is cast only
        // to be null-checked.
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // With null qualifier and parameters, Koin picks the WidgetPrefs definition registered by
        // type alone and throws if there is none.
        return new GarvaVexRepository((WidgetPrefs) scope.get(Reflection.getOrCreateKotlinClass(WidgetPrefs.class), null, null));
    }
}
