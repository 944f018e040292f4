/*
 * Creates an EkycHelpPresenterImpl whose only dependency, a DocumentSelectNavigator, is taken from
 * the Koin scope passed to invoke.
 */
package app.di;

import app.ekyc2.DocumentSelectNavigator;
import app.ekyc2.EkycHelpPresenterImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class EkycHelpPresenterImplFactory extends Lambda<EkycHelpPresenterImpl> implements Function2<Scope, ParametersHolder, EkycHelpPresenterImpl> {
	public static final EkycHelpPresenterImplFactory INSTANCE = new EkycHelpPresenterImplFactory();
	public EkycHelpPresenterImplFactory() { super(2); }
	/**
	 * Koin invokes this with the resolving scope and the get-site parameters; the parameters are
	 * ignored.
	 */
	@Override
	public final EkycHelpPresenterImpl invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// The navigator comes from the default binding of DocumentSelectNavigator in this scope,
		// and no parameters are passed to it.
		return new EkycHelpPresenterImpl((DocumentSelectNavigator) factory.get(Reflection.getOrCreateKotlinClass(DocumentSelectNavigator.class), null, null));
	}
}
