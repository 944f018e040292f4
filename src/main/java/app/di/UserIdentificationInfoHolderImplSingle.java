package app.di;

import app.formstate.UserIdentificationInfoHolderImpl;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserIdentificationInfoHolderImplSingle extends Lambda implements Function2 {
   public static final UserIdentificationInfoHolderImplSingle INSTANCE = new UserIdentificationInfoHolderImplSingle();

   public UserIdentificationInfoHolderImplSingle() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      // Like the other Single classes, invoke builds a new UserIdentificationInfoHolderImpl on
      // every call; reuse, if any, depends on the caller.
      Scope $this$single = (Scope)receiver;
      fq.a_2 it = (fq.a_2)parameters;
      Intrinsics.e($this$single, "$this$single");
      Intrinsics.e(it, "it");
      return new UserIdentificationInfoHolderImpl();
   }
}
