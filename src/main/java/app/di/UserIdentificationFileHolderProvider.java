/*
 * Creates a UserIdentificationFileHolderImpl with no constructor arguments, and the receiver scope
 * and parameters are null-checked but not used.
 */
package app.di;

import app.formstate.UserIdentificationFileHolderImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class UserIdentificationFileHolderProvider extends Lambda implements Function2 {
    public static final UserIdentificationFileHolderProvider INSTANCE = new UserIdentificationFileHolderProvider();

    public UserIdentificationFileHolderProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) it;
        // Labelled as a single definition, but how often invoke runs depends on how the
        // registration uses this lambda, not on anything here.
        Intrinsics.checkNotNullParameter(scope, "$this$single");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new UserIdentificationFileHolderImpl();
    }
}
