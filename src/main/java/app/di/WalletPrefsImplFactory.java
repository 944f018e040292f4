package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.prefs.WalletPrefsImpl;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class WalletPrefsImplFactory extends Lambda implements Function2 {
   public static final WalletPrefsImplFactory INSTANCE = new WalletPrefsImplFactory();

   public WalletPrefsImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Like PushPermissionRepositoryImplFactory, the argument is ModuleExtKt.androidContext's
      // result with no cast here; its type comes from that method's return type, Context.
      return new WalletPrefsImpl(ModuleExtKt.androidContext($this$factory));
   }
}
