/*
 * Koin definition that builds a DueDiligencePresenter from an AdditionalInfoView, a UserRepository
 * and a KycRepository resolved from the scope.
 */
package app.di;

import app.identification.callbacks.AdditionalInfoView;
import app.identification.callbacks.DueDiligencePresenter;

import app.identification3.UserRepository;
import app.identification3.KycRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DueDiligencePresenterDefinition extends Lambda implements Function2 {
public static final DueDiligencePresenterDefinition INSTANCE = new DueDiligencePresenterDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    // The raw Function2 arguments are cast to Koin's Scope and ParametersHolder; an argument of
    // any other type fails with a ClassCastException.
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The view is obtained from the scope, not from the parameters. An AdditionalInfoView
    // definition must therefore be reachable here, or Koin throws before either repository is
    // looked up.
    return new DueDiligencePresenter($this$factory.get(Reflection.getOrCreateKotlinClass(AdditionalInfoView.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(KycRepository.class), null, null));
}

public DueDiligencePresenterDefinition() {
    super(2);
}
}
