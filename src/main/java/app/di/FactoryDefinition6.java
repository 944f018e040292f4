/*
 * Koin definition lambda that builds a TutorialRepository over the TutorialPrefs resolved from the
 * receiver scope, creating a new repository on each invoke.
 */
package app.di;

import app.repository.TutorialRepository;

import app.prefs.TutorialPrefs;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition6 extends Lambda implements Function2 {
    public static final FactoryDefinition6 INSTANCE = new FactoryDefinition6();

    public FactoryDefinition6() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified lookup by the TutorialPrefs type with null parameters; Koin throws if no
        // such definition exists.
        return new TutorialRepository((TutorialPrefs) scope.get(Reflection.getOrCreateKotlinClass(TutorialPrefs.class), null, null));
    }
}
