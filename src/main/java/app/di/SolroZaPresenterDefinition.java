/*
 * Koin definition that wires a SolroZaPresenterImpl to the LendingInteractor and SolroZaRouter
 * resolved from its scope.
 */
package app.di;

import app.identification3.LendingInteractor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import solroza.SolroZaPresenterImpl;
import solroza.SolroZaRouter;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a new SolroZaPresenterImpl on every call, using only the scope.
 */
public final class SolroZaPresenterDefinition extends Lambda implements Function2 {
/**
 * The lambda keeps no fields, so this single instance can back every invocation.
 */
public static final SolroZaPresenterDefinition INSTANCE = new SolroZaPresenterDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The interactor is requested before the router, both with no qualifier and no parameters. If
    // either has no definition, Koin throws and no presenter is created.
    return new SolroZaPresenterImpl($this$factory.get(Reflection.getOrCreateKotlinClass(LendingInteractor.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(SolroZaRouter.class), null, null));
}

public SolroZaPresenterDefinition() {
    super(2);
}
}
