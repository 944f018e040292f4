/*
 * Resolves PriceListPresenter from Koin when invoked, and serves as the initializer of the widget
 * provider's lazy presenter. A component that is a KoinScopeComponent supplies its own scope; any
 * other component uses the root scope of its Koin instance.
 */
package jp.torreza.android.ui.appwidget.pricelist;

import app.draberex.PriceListPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;

import org.koin.core.qualifier.Qualifier;

public final class PriceListPresenterInitializer extends Lambda implements Function0
{
    public final KoinComponent koinComponent;

    /**
     * The qualifier and parameter function are ignored, and invoke looks up the presenter with no
     * qualifier and no parameters.
     */
    public PriceListPresenterInitializer(final KoinComponent koinComponent, final Qualifier qualifier, final Function0 function0) {
        super(0);
        this.koinComponent = koinComponent;
    }

    @Override
    public final Object invoke() {
        final KoinComponent component = this.koinComponent;
        return (component instanceof KoinScopeComponent ? ((KoinScopeComponent)component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PriceListPresenter.class), null, null);
    }
}
