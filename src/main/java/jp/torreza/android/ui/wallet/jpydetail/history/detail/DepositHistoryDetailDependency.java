package jp.torreza.android.ui.wallet.jpydetail.history.detail;

import android.content.ComponentCallbacks;

import depositwithdraw.detail.DepositDetailViewModel;

import org.koin.core.qualifier.Qualifier;

import w.f_2;

import kotlin.jvm.functions.Function0;

import runtime.LambdaBase;
import kotlin.jvm.internal.Reflection;

// Resolves the deposit detail view model for the given component.
public final class DepositHistoryDetailDependency extends LambdaBase implements Function0 {
    public final ComponentCallbacks callbacks;

    public DepositHistoryDetailDependency(ComponentCallbacks _callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = _callbacks;
    }

    @Override
    public final Object invoke() {
        // The constructor does not keep its qualifier or parameters. This lookup always passes
        // null for both.
        return f_2.j(this.callbacks).a(Reflection.a(DepositDetailViewModel.class), null, null);
    }
}
