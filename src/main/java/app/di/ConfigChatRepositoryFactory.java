/*
 * Builds a ConfigChatRepository for a Koin definition from the CurrencyConfigRepository2 that the
 * Scope receiver resolves by class.
 */
package app.di;

import app.identification3.ConfigChatRepository;
import app.repository.CurrencyConfigRepository2;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class ConfigChatRepositoryFactory extends Lambda implements Function2 {
   public static final ConfigChatRepositoryFactory INSTANCE = new ConfigChatRepositoryFactory();

   public ConfigChatRepositoryFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      // The cast to Scope fails with ClassCastException on a receiver of any other type.
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // This is one lookup with a null qualifier and null parameters. A missing definition, or a
      // result of another type, throws before the constructor runs.
      return new ConfigChatRepository((CurrencyConfigRepository2)$this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyConfigRepository2.class), null, null));
   }
}
