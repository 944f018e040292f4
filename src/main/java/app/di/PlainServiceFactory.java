/*
 * Returns a newly constructed AgreementDocumentView on every call of this Koin factory body;
 * nothing is resolved from the scope.
 */
package app.di;

import accounttransfer.AgreementDocumentView;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlainServiceFactory extends Lambda implements Function2 {
   public static final PlainServiceFactory INSTANCE = new PlainServiceFactory();

   public PlainServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // No-argument construction means only a null scope or holder can make this body fail.
      return new AgreementDocumentView();
   }
}
