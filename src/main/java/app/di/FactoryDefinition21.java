/*
 * Builds a DocumentSelectViewModelImpl from three scope lookups: an EkycDocumentSelectView, an
 * IdentificationStepProvider and an EkycRepository, in that order. Each invoke yields a new view
 * model, and the parameters holder is checked but ignored.
 */
package app.di;

import app.identification.document.DocumentSelectViewModelImpl;
import app.identification.document.EkycDocumentSelectView;

import app.identification3.EkycRepository;
import app.identification3.IdentificationStepProvider;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition21 extends Lambda implements Function2 {
    public static final FactoryDefinition21 INSTANCE = new FactoryDefinition21();

    public FactoryDefinition21() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The first two dependencies go into locals so they are resolved in constructor order
        // before the repository lookup.
        EkycDocumentSelectView ekycDocumentSelectView = (EkycDocumentSelectView) scope.get(Reflection.getOrCreateKotlinClass(EkycDocumentSelectView.class), null, null);
        // If this lookup fails, Koin throws and the view resolved above is discarded.
        IdentificationStepProvider identificationStepProvider = (IdentificationStepProvider) scope.get(Reflection.getOrCreateKotlinClass(IdentificationStepProvider.class), null, null);
        // The repository is resolved inline as the third argument, so it is looked up last.
        return new DocumentSelectViewModelImpl(ekycDocumentSelectView, identificationStepProvider, (EkycRepository) scope.get(Reflection.getOrCreateKotlinClass(EkycRepository.class), null, null));
    }
}
