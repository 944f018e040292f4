package app.di;

import app.ekyc2.DocumentSelectNavigator;
import app.ekyc2.IdentificationPresenter;

import fq.Params;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import yk.LambdaBase;
import kotlin.jvm.internal.Reflection;

public final class IdentificationPresenterFactory extends LambdaBase implements Function2<Scope, Params, IdentificationPresenter> {
	public static final IdentificationPresenterFactory INSTANCE = new IdentificationPresenterFactory();
	public IdentificationPresenterFactory() { super(2); }
	@Override
	public final IdentificationPresenter invoke(Scope factory, Params it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// Only DocumentSelectNavigator is looked up, with no qualifier and no parameters. Every
		// call returns a new presenter, and Params goes unused.
		return new IdentificationPresenter((DocumentSelectNavigator) factory.get(Reflection.getOrCreateKotlinClass(DocumentSelectNavigator.class), null, null));
	}
}
