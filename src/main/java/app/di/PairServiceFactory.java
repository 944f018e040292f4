/*
 * Koin factory body assembling an IdentificationDocumentGateway from two scope lookups: an
 * IdentificationDocumentRepository and a UserIdentificationFileSource.
 */
package app.di;

import app.identification3.IdentificationDocumentGateway;

import app.repository.IdentificationDocumentRepository;
import app.repository.UserIdentificationFileSource;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PairServiceFactory extends Lambda implements Function2 {
   public static final PairServiceFactory INSTANCE = new PairServiceFactory();

   public PairServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Lookups run in argument order, repository first; both are unqualified with no parameters,
      // so a missing definition for either throws and no gateway is built. The repository type
      // comes from app.repository, not app.identification3.
      return new IdentificationDocumentGateway((IdentificationDocumentRepository)scope.get(Reflection.getOrCreateKotlinClass(IdentificationDocumentRepository.class), null, null), (UserIdentificationFileSource)scope.get(Reflection.getOrCreateKotlinClass(UserIdentificationFileSource.class), null, null));
   }
}
