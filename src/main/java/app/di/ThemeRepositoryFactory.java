/*
 * Creates a ThemeRepositoryImpl over the ThemePrefs bound in the Koin scope.
 */
package app.di;

import app.prefs.ThemePrefs;
import app.repository.ThemeRepositoryImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ThemeRepositoryFactory extends Lambda<ThemeRepositoryImpl> implements Function2<Scope, ParametersHolder, ThemeRepositoryImpl> {
	/**
	 * A single stateless function object reused for each resolution.
	 */
	public static final ThemeRepositoryFactory INSTANCE = new ThemeRepositoryFactory();
	public ThemeRepositoryFactory() { super(2); }
	@Override
	public final ThemeRepositoryImpl invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// ThemePrefs is looked up with no qualifier and no parameters. The result is cast to the
		// same type Koin was asked for.
		return new ThemeRepositoryImpl((ThemePrefs) factory.get(Reflection.getOrCreateKotlinClass(ThemePrefs.class), null, null));
	}
}
