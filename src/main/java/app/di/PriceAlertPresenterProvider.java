/*
 * Assembles a PriceAlertPresenter from a PriceAlertRepository and an AddPriceAlertView, both
 * looked up by class in the Koin scope passed as receiver. After null-checking the receiver and
 * parameters, invoke resolves the repository first and the view second, then returns a new
 * presenter.
 */
package app.di;

import app.identification3.PriceAlertRepository;
import app.pricealert2.AddPriceAlertView;
import app.pricealert2.PriceAlertPresenter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class PriceAlertPresenterProvider extends Lambda implements Function2 {
    public static final PriceAlertPresenterProvider INSTANCE = new PriceAlertPresenterProvider();

    public PriceAlertPresenterProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Arguments follow the constructor's order, repository then view, and a missing
        // registration for either makes Koin throw here.
        return new PriceAlertPresenter((PriceAlertRepository) scope.get(Reflection.getOrCreateKotlinClass(PriceAlertRepository.class), null, null), (AddPriceAlertView) scope.get(Reflection.getOrCreateKotlinClass(AddPriceAlertView.class), null, null));
    }
}
