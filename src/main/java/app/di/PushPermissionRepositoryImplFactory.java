package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.identification3.PushPermissionRepositoryImpl;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;

public final class PushPermissionRepositoryImplFactory extends Lambda implements Function2 {
   public static final PushPermissionRepositoryImplFactory INSTANCE = new PushPermissionRepositoryImplFactory();

   public PushPermissionRepositoryImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // The argument comes from ModuleExtKt.androidContext($this$factory) with no cast here, so
      // its type is fixed at compile time by that method's return type, Context.
      return new PushPermissionRepositoryImpl(ModuleExtKt.androidContext($this$factory));
   }
}
