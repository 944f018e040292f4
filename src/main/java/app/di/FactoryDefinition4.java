/*
 * Koin definition lambda that builds a SettingMenuFacade around the UserStatusReader resolved from
 * the receiver scope, returning a new facade each time it is invoked.
 */
package app.di;

import app.repository.UserStatusReader;

import app.identification3.SettingMenuFacade;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition4 extends Lambda implements Function2 {
    public static final FactoryDefinition4 INSTANCE = new FactoryDefinition4();

    public FactoryDefinition4() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Typed lookup with no qualifier or parameters; a missing UserStatusReader definition
        // makes Koin throw before the facade is constructed.
        return new SettingMenuFacade((UserStatusReader) scope.get(Reflection.getOrCreateKotlinClass(UserStatusReader.class), null, null));
    }
}
