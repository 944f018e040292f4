package app.di;

import jp.torreza.android.ui.identification.verificationdocument.kyc.step2.RalroFenPresenter;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KycStep2ViewModelFactory extends Lambda implements Function2 {
   public static final KycStep2ViewModelFactory INSTANCE = new KycStep2ViewModelFactory();

   public KycStep2ViewModelFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // RalroFenPresenter is built with no arguments. The scope and holder are only
      // null-checked, and a new presenter is returned per call.
      return new RalroFenPresenter();
   }
}
