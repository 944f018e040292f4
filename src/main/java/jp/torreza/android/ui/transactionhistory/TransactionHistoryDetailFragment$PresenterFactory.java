/*
 * Lazy initializer that fetches a TransactionHistoryDetailPresenter from the Koin container
 * reachable through the stored ComponentCallbacks. TransactionHistoryDetailFragment wraps it in a
 * synchronized Lazy, so the lookup runs once per fragment.
 */
package jp.torreza.android.ui.transactionhistory;

import android.content.ComponentCallbacks;

import app.transactionhistory.TransactionHistoryDetailPresenter;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TransactionHistoryDetailFragment$PresenterFactory extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.callbacks;
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(TransactionHistoryDetailPresenter.class), null, null);
    }

    /**
     * Only the ComponentCallbacks is kept. The qualifier and function arguments are not stored,
     * and invoke passes null for both.
     */
    public TransactionHistoryDetailFragment$PresenterFactory(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
