/*
 * Builds a NewsRepositoryImpl for a Koin definition by wrapping the NewsRepository2 that the Scope
 * receiver resolves.
 */
package app.di;

import app.identification3.NewsRepositoryImpl;
import app.repository.NewsRepository2;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class NewsRepositoryImplFactory extends Lambda implements Function2 {
   public static final NewsRepositoryImplFactory INSTANCE = new NewsRepositoryImplFactory();

   public NewsRepositoryImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      // The receiver must be a Scope, or this cast throws ClassCastException; a null receiver
      // passes through to the check a few lines down.
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      // The null checks finish before the lookup, so a null holder never reaches Scope.get.
      Intrinsics.checkNotNullParameter(it, "it");
      // Depends on NewsRepository2, not on the NewsRepository built by NewsRepositoryFactory; the
      // cast throws ClassCastException if Scope.get returns another type.
      return new NewsRepositoryImpl((NewsRepository2)$this$factory.get(Reflection.getOrCreateKotlinClass(NewsRepository2.class), null, null));
   }
}
