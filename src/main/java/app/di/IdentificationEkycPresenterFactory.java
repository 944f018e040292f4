/*
 * Builds an IdentificationEkycPresenter that is given a ThicknessConfirmView and an
 * EkycRepository, both resolved by type from the Koin scope. ThicknessConfirmViewModelFactory
 * requests the same EkycRepository type, so whether the two share one instance depends on how that
 * type is bound.
 */
package app.di;

import app.identification3.EkycRepository;

import org.koin.core.parameter.ParametersHolder;

import identification3.IdentificationEkycPresenter;
import identification3.ThicknessConfirmView;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IdentificationEkycPresenterFactory extends Lambda<IdentificationEkycPresenter> implements Function2<Scope, ParametersHolder, IdentificationEkycPresenter> {
	public static final IdentificationEkycPresenterFactory INSTANCE = new IdentificationEkycPresenterFactory();
	public IdentificationEkycPresenterFactory() { super(2); }
	@Override
	public final IdentificationEkycPresenter invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// The view is resolved first and the repository second; a failed view lookup stops the
		// repository lookup.
		return new IdentificationEkycPresenter((ThicknessConfirmView) factory.get(Reflection.getOrCreateKotlinClass(ThicknessConfirmView.class), null, null), (EkycRepository) factory.get(Reflection.getOrCreateKotlinClass(EkycRepository.class), null, null));
	}
}
