/*
 * Builds a TransferDetailPresenterImpl from a TransferDetailView and a TransferAssetRepository
 * resolved from the receiver Koin scope, view first. A new presenter is created on each invoke,
 * and the parameters holder plays no part beyond its null check.
 */
package app.di;

import accounttransfer.TransferDetailPresenterImpl;
import accounttransfer.TransferDetailView;

import app.identification3.TransferAssetRepository;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition31 extends Lambda implements Function2 {
    public static final FactoryDefinition31 INSTANCE = new FactoryDefinition31();

    public FactoryDefinition31() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Held in a local so the view is resolved before the repository; a missing definition
        // makes Koin throw at this lookup.
        TransferDetailView transferDetailView = (TransferDetailView) scope.get(Reflection.getOrCreateKotlinClass(TransferDetailView.class), null, null);
        // The repository is resolved inline as the second constructor argument.
        return new TransferDetailPresenterImpl(transferDetailView, (TransferAssetRepository) scope.get(Reflection.getOrCreateKotlinClass(TransferAssetRepository.class), null, null));
    }
}
