/*
 * Koin definition that returns a new TransactionHistoryListViewImpl on each invocation, without
 * any scope lookups.
 */
package app.di;

import app.transactionhistory.TransactionHistoryListViewImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TransactionHistoryListViewDefinition extends Lambda implements Function2 {
/**
 * Shared instance of this stateless lambda.
 */
public static final TransactionHistoryListViewDefinition INSTANCE = new TransactionHistoryListViewDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The view has a no-argument constructor, so the only failures here come from a null or
    // wrongly typed argument.
    return new TransactionHistoryListViewImpl();
}

public TransactionHistoryListViewDefinition() {
    super(2);
}
}
