/*
 * Builds an IdentityStatusPresenterImpl for a Koin definition from an app.identification
 * IdentificationRouter and a UserRepository, both resolved on the Scope receiver.
 */
package app.di;

import app.identification.IdentificationRouter;
import app.identification.IdentityStatusPresenterImpl;
import app.identification3.UserRepository;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class IdentityStatusPresenterImplFactory extends Lambda implements Function2 {
   public static final IdentityStatusPresenterImplFactory INSTANCE = new IdentityStatusPresenterImplFactory();

   public IdentityStatusPresenterImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The router is requested first and the UserRepository second; if the router lookup throws,
      // the repository is never requested. The router type is the app.identification one, distinct
      // from the ui.identification.IdentificationRouter used by
      // IdentificationPresenterImplFactory.
      return new IdentityStatusPresenterImpl((IdentificationRouter)$this$factory.get(Reflection.getOrCreateKotlinClass(IdentificationRouter.class), null, null), (UserRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
   }
}
