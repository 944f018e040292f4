/*
 * Koin definition that builds an EmailPresenterImpl from an AuthRepository and a Router resolved
 * from the scope.
 */
package app.di;

import app.identification3.AuthRepository;

import emailinput.EmailPresenterImpl;
import emailinput.Router;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EmailPresenterDefinition extends Lambda implements Function2 {
public static final EmailPresenterDefinition INSTANCE = new EmailPresenterDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    // A null scope or holder fails here, before any lookup.
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The repository comes before the router in this constructor, so it is resolved first; neither
    // lookup receives the parameters holder.
    return new EmailPresenterImpl($this$factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(Router.class), null, null));
}

public EmailPresenterDefinition() {
    super(2);
}
}
