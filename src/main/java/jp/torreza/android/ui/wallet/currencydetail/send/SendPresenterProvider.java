/*
 * Supplies the view model for SendFragment's lazy presenter field. invoke gets the Koin container
 * reachable from the owning component and asks it for a SendViewModel, with no qualifier and no
 * parameters. The result is returned as Object, so the caller must cast it.
 */
package jp.torreza.android.ui.wallet.currencydetail.send;

import android.content.ComponentCallbacks;

import nj.SendViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SendPresenterProvider extends Lambda implements Function0 {

    /**
     * The component whose Koin container is used; it is set once in the constructor.
     */
    public final ComponentCallbacks owner;

    // Resolves the view model from the owner's dependency scope.
    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(owner).get(Reflection.getOrCreateKotlinClass(SendViewModel.class), null, null);
    }

    public SendPresenterProvider(ComponentCallbacks owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // super(0) declares an arity of zero, which matches Function0.
        super(0);
        this.owner = owner;
    }
}
