/*
 * Supplies the deposit detail view model on demand: each invoke looks up the Koin container tied
 * to the stored component and asks it for a DepositDetailViewModel. The fragment wraps this in a
 * synchronized lazy, so the lookup runs on first access.
 */
package jp.torreza.android.ui.wallet.jpydetail.history.detail;

import android.content.ComponentCallbacks;

import depositwithdraw.detail.DepositDetailViewModel;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the deposit detail view model for the given component.
public final class DepositHistoryDetailDependency extends Lambda implements Function0 {
    /**
     * The component whose Koin container is queried on each invoke.
     */
    public final ComponentCallbacks callbacks;

    public DepositHistoryDetailDependency(ComponentCallbacks _callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = _callbacks;
    }

    @Override
    public final Object invoke() {
        // Both the qualifier and the parameters are null, so Koin uses its default definition for
        // this class.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(DepositDetailViewModel.class), null, null);
    }
}
