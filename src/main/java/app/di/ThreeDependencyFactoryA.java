/*
 * Builds a new SmsAuthPresenterImpl on each call from three objects the Koin Scope resolves: an
 * SmsAuthView, a UserRepository and a CurrencyObviLioRepository.
 */
package app.di;

import app.identification3.CurrencyObviLioRepository;
import app.identification3.UserRepository;

import smsauth.SmsAuthPresenterImpl;

import smsauth.SmsAuthView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ThreeDependencyFactoryA extends Lambda implements Function2 {
    public static final ThreeDependencyFactoryA INSTANCE = new ThreeDependencyFactoryA();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The three lookups run left to right in constructor order, each with a null qualifier and
        // no parameters. The view is resolved like any other dependency, so an SmsAuthView
        // definition must be reachable from this scope or the call throws.
        return new SmsAuthPresenterImpl((SmsAuthView) scope.get(Reflection.getOrCreateKotlinClass(SmsAuthView.class), null, null), (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (CurrencyObviLioRepository) scope.get(Reflection.getOrCreateKotlinClass(CurrencyObviLioRepository.class), null, null));
    }

    public ThreeDependencyFactoryA() {
        super(2);
    }
}
