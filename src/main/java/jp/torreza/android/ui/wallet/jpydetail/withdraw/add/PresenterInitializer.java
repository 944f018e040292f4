/*
 * Acts as a lazy initializer that looks up BankCandidateViewModel in the Koin container reachable
 * from the given component, each time invoke runs; the fragment's lazy wrapper calls it once. The
 * qualifier and parameters arguments are ignored, and null is passed for both at lookup.
 */
package jp.torreza.android.ui.wallet.jpydetail.withdraw.add;

import android.content.ComponentCallbacks;

import app.bankbranch.BankCandidateViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class PresenterInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(BankCandidateViewModel.class), null, null);
    }

    public PresenterInitializer(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
