/*
 * Koin factory body that yields a new KycStep1Presenter; the presenter receives no injected
 * collaborators here.
 */
package app.di;

import jp.torreza.android.ui.identification.verificationdocument.kyc.step1.KycStep1Presenter;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KycStep1ViewModelFactory extends Lambda implements Function2 {
   public static final KycStep1ViewModelFactory INSTANCE = new KycStep1ViewModelFactory();

   public KycStep1ViewModelFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Since nothing is resolved, this body cannot fail on a missing definition, only on a null
      // scope or holder.
      return new KycStep1Presenter();
   }
}
