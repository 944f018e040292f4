/*
 * Returns a new identification6 TelephoneSupportPresenter via its no-argument constructor on every
 * invoke; nothing is read from the scope or parameters.
 */
package app.di;

import identification6.TelephoneSupportPresenter;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TelephoneSupportPresenterProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final TelephoneSupportPresenterProvider INSTANCE = new TelephoneSupportPresenterProvider();

    public TelephoneSupportPresenterProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        // A null input still throws here.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TelephoneSupportPresenter();
    }
}
