/*
 * Koin factory body that creates an IdentificationDocumentTypeSource reading from the
 * DocumentTypeHolder resolved in the scope.
 */
package app.di;

import app.formstate.DocumentTypeHolder;

import app.repository.IdentificationDocumentTypeSource;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SingleSourceFactory extends Lambda implements Function2 {
   public static final SingleSourceFactory INSTANCE = new SingleSourceFactory();

   public SingleSourceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // DocumentTypeHolder is requested without qualifier or parameters; the source receives
      // whatever instance that definition provides, and a missing definition throws so no source
      // is made.
      return new IdentificationDocumentTypeSource((DocumentTypeHolder)scope.get(Reflection.getOrCreateKotlinClass(DocumentTypeHolder.class), null, null));
   }
}
