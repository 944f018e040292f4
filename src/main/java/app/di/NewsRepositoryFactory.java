/*
 * Builds a NewsRepository for a Koin definition from an ApiClientProvider and a NewsPrefs, each
 * resolved by class on the Scope receiver.
 */
package app.di;

import app.network2.ApiClientProvider;
import app.prefs.NewsPrefs;
import app.repository.NewsRepository;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class NewsRepositoryFactory extends Lambda implements Function2 {
   public static final NewsRepositoryFactory INSTANCE = new NewsRepositoryFactory();

   public NewsRepositoryFactory() {
      // Lambda is given arity 2.
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // ApiClientProvider is resolved before NewsPrefs, which matches constructor order. The first
      // lookup that throws or yields the wrong type ends the call, and no repository is built.
      return new NewsRepository((ApiClientProvider)$this$factory.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null), (NewsPrefs)$this$factory.get(Reflection.getOrCreateKotlinClass(NewsPrefs.class), null, null));
   }
}
