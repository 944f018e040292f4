/*
 * Koin factory body producing an IdentificationPresenter from a KycDocumentShootingView and an
 * IdentificationDocumentRepository taken from the scope.
 */
package app.di;

import app.identification2.IdentificationPresenter;
import app.identification2.KycDocumentShootingView;

import app.identification3.IdentificationDocumentRepository;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PairedPresenterFactory extends Lambda implements Function2 {
   public static final PairedPresenterFactory INSTANCE = new PairedPresenterFactory();

   public PairedPresenterFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // The repository here is the app.identification3 type, distinct from the app.repository one
      // used by the gateway factory; the view is looked up first, and a missing definition for
      // either throws so no presenter is made.
      return new IdentificationPresenter((KycDocumentShootingView)scope.get(Reflection.getOrCreateKotlinClass(KycDocumentShootingView.class), null, null), (IdentificationDocumentRepository)scope.get(Reflection.getOrCreateKotlinClass(IdentificationDocumentRepository.class), null, null));
   }
}
