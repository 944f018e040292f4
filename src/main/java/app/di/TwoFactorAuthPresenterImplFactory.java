/*
 * Builds a TwoFactorAuthPresenterImpl for a Koin definition from a TwoFactorAuthRouter, an
 * AuthRepository and a TransferRepository. Each is resolved by class on the Scope receiver, with
 * no qualifier or parameters.
 */
package app.di;

import app.identification3.AuthRepository;
import app.identification3.TransferRepository;
import app.twofactorauth.TwoFactorAuthPresenterImpl;
import app.twofactorauth.TwoFactorAuthRouter;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class TwoFactorAuthPresenterImplFactory extends Lambda implements Function2 {
   public static final TwoFactorAuthPresenterImplFactory INSTANCE = new TwoFactorAuthPresenterImplFactory();

   public TwoFactorAuthPresenterImplFactory() {
      // Arity 2 matches the two arguments of Function2.
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Lookups run in constructor order, router first and TransferRepository last. A throw or a
      // failed cast at any step leaves the later types unrequested and builds no presenter.
      return new TwoFactorAuthPresenterImpl((TwoFactorAuthRouter)$this$factory.get(Reflection.getOrCreateKotlinClass(TwoFactorAuthRouter.class), null, null), (AuthRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (TransferRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(TransferRepository.class), null, null));
   }
}
