package app.di;

import app.formstate.BankHolder;
import app.repository.BankRepository;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BankRepositoryFactory extends Lambda implements Function2 {
   public static final BankRepositoryFactory INSTANCE = new BankRepositoryFactory();

   public BankRepositoryFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      fq.a_2 it = (fq.a_2)parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      // BankRepository is given the BankHolder returned by a; an object of another type fails the
      // cast with ClassCastException.
      return new BankRepository((BankHolder)$this$factory.a(Reflection.a(BankHolder.class), null, null));
   }
}
