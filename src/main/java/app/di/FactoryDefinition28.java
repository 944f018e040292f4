/*
 * Builds a ConvenienceStoreDepositPresenterImpl from a DepositView and a DepositRepository
 * resolved from the receiver Koin scope, view first. Every invoke produces a new presenter, and
 * the parameters holder is checked for null only.
 */
package app.di;

import app.identification3.DepositRepository;

import app.deposit2.ConvenienceStoreDepositPresenterImpl;
import app.deposit2.DepositView;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition28 extends Lambda implements Function2 {
    public static final FactoryDefinition28 INSTANCE = new FactoryDefinition28();

    public FactoryDefinition28() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Fetched into a local so the view is resolved before the repository; a missing
        // DepositView definition makes Koin throw here.
        DepositView depositView = (DepositView) scope.get(Reflection.getOrCreateKotlinClass(DepositView.class), null, null);
        // The repository lookup runs inline as the second constructor argument.
        return new ConvenienceStoreDepositPresenterImpl(depositView, (DepositRepository) scope.get(Reflection.getOrCreateKotlinClass(DepositRepository.class), null, null));
    }
}
