/*
 * Koin definition that builds an IdentificationSmsAuthPresenter from the SmsAuthView and
 * EmailAddressRepository found in the scope.
 */
package app.di;

import app.identification3.EmailAddressRepository;

import identification2.IdentificationSmsAuthPresenter;
import identification2.SmsAuthView;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class IdentificationSmsAuthPresenterDefinition extends Lambda implements Function2 {
public static final IdentificationSmsAuthPresenterDefinition INSTANCE = new IdentificationSmsAuthPresenterDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    // The receiver supplies every dependency; the parameters holder is null-checked but not read.
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The view is resolved from the scope like any other dependency, so the definition bound to
    // SmsAuthView decides which view this presenter receives. The view is looked up before the
    // repository.
    return new IdentificationSmsAuthPresenter($this$factory.get(Reflection.getOrCreateKotlinClass(SmsAuthView.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(EmailAddressRepository.class), null, null));
}

public IdentificationSmsAuthPresenterDefinition() {
    super(2);
}
}
