/*
 * Serves as the lazy initializer for PriceListViewsFactory's presenter. The lookup passes no
 * qualifier and no parameters, so the default RateListPresenter binding is resolved. The result is
 * returned untyped, and the caller casts it.
 */
package app.draberex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the {@link RateListPresenter} from the component's own scope, or from the root scope.
 */
public final class ViewsFactoryScopeLazy extends Lambda implements Function0 {
    public final KoinComponent koinComponent;

    @Override
    public final Object invoke() {
        KoinComponent component = this.koinComponent;
        return (component instanceof KoinScopeComponent
                ? ((KoinScopeComponent) component).getScope()
                : component.getKoin().getScopeRegistry().getRootScope())
                .get(Reflection.getOrCreateKotlinClass(RateListPresenter.class), null, null);
    }

    public ViewsFactoryScopeLazy(KoinComponent koinComponent, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.koinComponent = koinComponent;
    }
}
