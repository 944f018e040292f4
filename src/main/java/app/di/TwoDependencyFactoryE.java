/*
 * Builds a new NewsPresenter on each call from a NewsRepository and a WebNavigator resolved out of
 * the Koin Scope.
 */
package app.di;

import app.identification3.NewsRepository;

import app.news.NewsPresenter;

import app.news.WebNavigator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TwoDependencyFactoryE extends Lambda implements Function2 {
    public static final TwoDependencyFactoryE INSTANCE = new TwoDependencyFactoryE();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The lookups run repository first, then navigator, matching the constructor. Both use a
        // null qualifier and no parameters, so only unqualified definitions satisfy them.
        return new NewsPresenter((NewsRepository) scope.get(Reflection.getOrCreateKotlinClass(NewsRepository.class), null, null), (WebNavigator) scope.get(Reflection.getOrCreateKotlinClass(WebNavigator.class), null, null));
    }

    public TwoDependencyFactoryE() {
        // 2 is the arity the Lambda base records for invoke.
        super(2);
    }
}
