/*
 * Koin factory body that creates a LendingFacade from a RateRepository, a LendingRepository and a
 * GarvaVexRepository resolved in the calling scope. GarvaVexRepository is the same type the
 * currency flag interactor also draws on, and a new facade is built per call.
 */
package app.di;

import app.identification3.LendingFacade;

import app.repository.GarvaVexRepository;
import app.repository.LendingRepository;
import app.repository.RateRepository;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TripleRepositoryFactory extends Lambda implements Function2 {
   /**
    * Stateless shared instance; constructing another copy behaves identically.
    */
   public static final TripleRepositoryFactory INSTANCE = new TripleRepositoryFactory();

   public TripleRepositoryFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object argument) {
      Scope scope = (Scope) receiver;
      ParametersHolder parameters = (ParametersHolder) argument;
      // Null checks precede every lookup, so a null scope or holder fails before any repository is
      // resolved.
      Intrinsics.checkNotNullParameter(scope, "$this$factory");
      Intrinsics.checkNotNullParameter(parameters, "it");
      // Resolution order is RateRepository, LendingRepository, then GarvaVexRepository. The
      // first missing definition throws, and later lookups do not run.
      return new LendingFacade((RateRepository)scope.get(Reflection.getOrCreateKotlinClass(RateRepository.class), null, null), (LendingRepository)scope.get(Reflection.getOrCreateKotlinClass(LendingRepository.class), null, null), (GarvaVexRepository)scope.get(Reflection.getOrCreateKotlinClass(GarvaVexRepository.class), null, null));
   }
}
