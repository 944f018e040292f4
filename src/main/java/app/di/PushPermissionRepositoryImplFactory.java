package app.di;

import androidx.biometric.v_2;

import app.identification3.PushPermissionRepositoryImpl;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PushPermissionRepositoryImplFactory extends Lambda implements Function2 {
   public static final PushPermissionRepositoryImplFactory INSTANCE = new PushPermissionRepositoryImplFactory();

   public PushPermissionRepositoryImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      fq.a_2 it = (fq.a_2)parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      // The argument comes from v_2.a($this$factory) with no cast here, so its type is fixed at
      // compile time by v_2.a's return type rather than checked at runtime.
      return new PushPermissionRepositoryImpl(v_2.a($this$factory));
   }
}
