/*
 * Koin factory body that assembles a BraroVoPresenterImpl from three collaborators taken from the
 * calling scope: a BraroVoRouter, a UserRepository and a BankInteractor. Each invocation creates a
 * separate presenter, while the collaborators' lifetimes follow their own definitions.
 */
package app.di;

import brarovo.BraroVoPresenterImpl;
import brarovo.BraroVoRouter;

import app.identification3.BankInteractor;
import app.identification3.UserRepository;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * The shared INSTANCE carries no fields, so one copy serves every registration.
 */
public final class TripleDependencyFactory extends Lambda implements Function2 {
   public static final TripleDependencyFactory INSTANCE = new TripleDependencyFactory();

   public TripleDependencyFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      // The receiver and holder are checked first, so a null input fails before any of the three
      // lookups starts.
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Three lookups run in argument order: BraroVoRouter, UserRepository, BankInteractor.
      // Each passes no qualifier and no parameters, so only an unqualified definition of that type
      // matches.
      return new BraroVoPresenterImpl((BraroVoRouter)scope.get(Reflection.getOrCreateKotlinClass(BraroVoRouter.class), null, null), (UserRepository)scope.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (BankInteractor)scope.get(Reflection.getOrCreateKotlinClass(BankInteractor.class), null, null));
   }
}
