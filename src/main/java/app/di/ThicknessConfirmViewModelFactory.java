/*
 * Builds a ThicknessConfirmViewModel from an IdentificationRouter and an EkycRepository, both
 * taken from the Koin scope. It requests the same EkycRepository type as
 * IdentificationEkycPresenterFactory, so the two share one repository only if that type is bound
 * as a single instance.
 */
package app.di;

import app.identification3.EkycRepository;

import org.koin.core.parameter.ParametersHolder;

import identification3.IdentificationRouter;
import identification3.ThicknessConfirmViewModel;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ThicknessConfirmViewModelFactory extends Lambda<ThicknessConfirmViewModel> implements Function2<Scope, ParametersHolder, ThicknessConfirmViewModel> {
	public static final ThicknessConfirmViewModelFactory INSTANCE = new ThicknessConfirmViewModelFactory();
	public ThicknessConfirmViewModelFactory() { super(2); }
	@Override
	public final ThicknessConfirmViewModel invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// The router is resolved before the repository; the holder's parameters are not passed on.
		return new ThicknessConfirmViewModel((IdentificationRouter) factory.get(Reflection.getOrCreateKotlinClass(IdentificationRouter.class), null, null), (EkycRepository) factory.get(Reflection.getOrCreateKotlinClass(EkycRepository.class), null, null));
	}
}
