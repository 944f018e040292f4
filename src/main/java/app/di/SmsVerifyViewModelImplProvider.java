/*
 * Creates an identification2 SmsVerifyViewModelImpl from an IdentificationRouter and an
 * EmailAddressRepository resolved through the Koin scope, one new view model per invoke.
 */
package app.di;

import app.identification3.EmailAddressRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import identification2.IdentificationRouter;
import identification2.SmsVerifyViewModelImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SmsVerifyViewModelImplProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final SmsVerifyViewModelImplProvider INSTANCE = new SmsVerifyViewModelImplProvider();

    public SmsVerifyViewModelImplProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The router is looked up before the email repository, matching the constructor's argument
        // order; a failure in the first lookup throws and skips the second.
        return new SmsVerifyViewModelImpl((IdentificationRouter) $this$factory.get(Reflection.getOrCreateKotlinClass(IdentificationRouter.class), null, null), (EmailAddressRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(EmailAddressRepository.class), null, null));
    }
}
