package app.di;

import app.identification3.CurrencyObviLioRepository;
import daldanor.EditAddressHost;
import daldanor.EditAddressViewModelImpl;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class EditAddressViewModelImplFactory extends Lambda implements Function2 {
   public static final EditAddressViewModelImplFactory INSTANCE = new EditAddressViewModelImplFactory();

   public EditAddressViewModelImplFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // EditAddressHost is requested before CurrencyObviLioRepository, in constructor
      // order; a throw from the first call to a means the repository is never requested and no
      // view model is built.
      return new EditAddressViewModelImpl((EditAddressHost)$this$factory.get(Reflection.getOrCreateKotlinClass(EditAddressHost.class), null, null), (CurrencyObviLioRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyObviLioRepository.class), null, null));
   }
}
