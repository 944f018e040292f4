/*
 * Builds an AgreementPresenter from a TransferAssetListView, a TransferAssetRepository and a
 * UserRepository, all resolved from the receiver Koin scope in that order. Each invoke produces a
 * new presenter, and the parameters holder is only null-checked.
 */
package app.di;

import accounttransfer.AgreementPresenter;
import accounttransfer.TransferAssetListView;

import app.identification3.TransferAssetRepository;
import app.identification3.UserRepository;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition8 extends Lambda implements Function2 {
    public static final FactoryDefinition8 INSTANCE = new FactoryDefinition8();

    public FactoryDefinition8() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified typed lookup with null parameters; if it fails, Koin throws and neither
        // repository is requested.
        TransferAssetListView transferAssetListView = (TransferAssetListView) scope.get(Reflection.getOrCreateKotlinClass(TransferAssetListView.class), null, null);
        // Kept in a local so it is resolved after the view and before the user repository,
        // matching the constructor order.
        TransferAssetRepository transferAssetRepository = (TransferAssetRepository) scope.get(Reflection.getOrCreateKotlinClass(TransferAssetRepository.class), null, null);
        // The user repository is resolved inline as the third argument, so it is looked up last.
        return new AgreementPresenter(transferAssetListView, transferAssetRepository, (UserRepository) scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
