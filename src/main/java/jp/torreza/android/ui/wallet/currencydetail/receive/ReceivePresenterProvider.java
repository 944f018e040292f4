/*
 * Supplies the presenter for ReceiveFragment's lazy field. invoke gets the Koin container
 * reachable from the owning component and asks it for a ReceivePresenter, with no qualifier and no
 * parameters. The result is returned as Object, so the caller must cast it.
 */
package jp.torreza.android.ui.wallet.currencydetail.receive;

import android.content.ComponentCallbacks;

import receive.address.ReceivePresenter;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ReceivePresenterProvider extends Lambda implements Function0 {

    /**
     * The component whose Koin container is used; it is set once in the constructor.
     */
    public final ComponentCallbacks owner;

    // Resolves the presenter from the owner's dependency scope.
    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(owner).get(Reflection.getOrCreateKotlinClass(ReceivePresenter.class), null, null);
    }

    public ReceivePresenterProvider(ComponentCallbacks owner, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // super(0) gives the Kotlin Lambda an arity of zero, which matches Function0.
        super(0);
        this.owner = owner;
    }
}
