/*
 * Koin factory body building an IdentificationPresenterImpl from an IdentificationRouter and an
 * IdentificationDocumentRepository resolved from the scope.
 */
package app.di;

import app.identification3.IdentificationDocumentRepository;

import identification4.IdentificationPresenterImpl;
import identification4.IdentificationRouter;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PairedServiceFactory extends Lambda implements Function2 {
   public static final PairedServiceFactory INSTANCE = new PairedServiceFactory();

   public PairedServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // The router is requested by its interface type, so whichever definition is bound to
      // IdentificationRouter is used; it is fetched before the repository, and a missing binding
      // for either throws.
      return new IdentificationPresenterImpl((IdentificationRouter)scope.get(Reflection.getOrCreateKotlinClass(IdentificationRouter.class), null, null), (IdentificationDocumentRepository)scope.get(Reflection.getOrCreateKotlinClass(IdentificationDocumentRepository.class), null, null));
   }
}
