package app.di;

import app.identification3.BankInteractor;
import app.rensario.BankPresenterImpl;
import app.rensario.BankRouter;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BankPresenterImplFactory extends Lambda implements Function2 {
   public static final BankPresenterImplFactory INSTANCE = new BankPresenterImplFactory();

   public BankPresenterImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      fq.a_2 it = (fq.a_2)parameters;
      Intrinsics.e($this$factory, "$this$factory");
      Intrinsics.e(it, "it");
      // BankRouter is requested before BankInteractor, the order of BankPresenterImpl's
      // parameters; if the first call to a throws, BankInteractor is never requested.
      return new BankPresenterImpl((BankRouter)$this$factory.a(Reflection.a(BankRouter.class), null, null), (BankInteractor)$this$factory.a(Reflection.a(BankInteractor.class), null, null));
   }
}
