/*
 * Builds a DocumentSelectPresenterImpl from a DocumentSelectView, an IdentificationStepProvider
 * and an EkycRepository, resolved in that order from the receiver Koin scope. Every invoke returns
 * a new presenter, and the parameters holder is checked for null but otherwise ignored.
 */
package app.di;

import app.identification3.EkycRepository;
import app.identification3.IdentificationStepProvider;

import app.identification.document.DocumentSelectPresenterImpl;
import app.identification.document.DocumentSelectView;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition9 extends Lambda implements Function2 {
    public static final FactoryDefinition9 INSTANCE = new FactoryDefinition9();

    public FactoryDefinition9() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified typed lookup with null parameters; a missing DocumentSelectView definition
        // makes Koin throw before the other lookups run.
        DocumentSelectView documentSelectView = (DocumentSelectView) scope.get(Reflection.getOrCreateKotlinClass(DocumentSelectView.class), null, null);
        // Resolved into a local after the view, so both are fetched before the repository.
        IdentificationStepProvider identificationStepProvider = (IdentificationStepProvider) scope.get(Reflection.getOrCreateKotlinClass(IdentificationStepProvider.class), null, null);
        // The EkycRepository is resolved inline as the third constructor argument, so it is looked
        // up last.
        return new DocumentSelectPresenterImpl(documentSelectView, identificationStepProvider, (EkycRepository) scope.get(Reflection.getOrCreateKotlinClass(EkycRepository.class), null, null));
    }
}
