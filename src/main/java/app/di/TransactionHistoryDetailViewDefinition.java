/*
 * Koin definition that returns a fresh TransactionHistoryDetailViewImpl each time it is invoked,
 * with no dependencies from the scope.
 */
package app.di;

import app.transactionhistory.TransactionHistoryDetailViewImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TransactionHistoryDetailViewDefinition extends Lambda implements Function2 {
public static final TransactionHistoryDetailViewDefinition INSTANCE = new TransactionHistoryDetailViewDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    // Because the raw Function2 arguments are cast, a receiver that is not a Scope fails here with
    // a ClassCastException.
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    return new TransactionHistoryDetailViewImpl();
}

/**
 * Arity 2 matches the two arguments of invoke.
 */
public TransactionHistoryDetailViewDefinition() {
    super(2);
}
}
