/*
 * Builds a KycPresenter bound to the IdentificationRalroFenView found in the calling Koin scope.
 * Invoke checks the scope and parameters for null, resolves the view by its class and hands it to
 * the new presenter.
 */
package app.di;

import app.ralrofen.IdentificationRalroFenView;
import app.ralrofen.KycPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class KycPresenterProvider extends Lambda implements Function2 {
    public static final KycPresenterProvider INSTANCE = new KycPresenterProvider();

    public KycPresenterProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The view comes from the scope, not from the parameters, so a view must already be
        // registered where this runs or Koin throws.
        return new KycPresenter((IdentificationRalroFenView) scope.get(Reflection.getOrCreateKotlinClass(IdentificationRalroFenView.class), null, null));
    }
}
