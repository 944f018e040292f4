/*
 * Koin factory body that creates a TwoFactorFacade from the TwoFactorAuthRepository and
 * SecurityPrefs registered in the scope.
 */
package app.di;

import app.identification3.TwoFactorFacade;

import app.prefs.SecurityPrefs;

import app.repository.TwoFactorAuthRepository;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TwoDependencyServiceFactory extends Lambda implements Function2 {
   public static final TwoDependencyServiceFactory INSTANCE = new TwoDependencyServiceFactory();

   public TwoDependencyServiceFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // The auth repository is resolved before SecurityPrefs; both lookups are unqualified, so the
      // SecurityPrefs used here is whatever definition serves that interface, and a missing one
      // throws before the facade exists.
      return new TwoFactorFacade((TwoFactorAuthRepository)scope.get(Reflection.getOrCreateKotlinClass(TwoFactorAuthRepository.class), null, null), (SecurityPrefs)scope.get(Reflection.getOrCreateKotlinClass(SecurityPrefs.class), null, null));
   }
}
