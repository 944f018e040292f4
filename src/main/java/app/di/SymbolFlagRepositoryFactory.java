/*
 * Creates a SymbolFlagRepositoryImpl backed by the CurrencyPushPrefs bound in Koin.
 */
package app.di;

import app.prefs.CurrencyPushPrefs;
import app.repository.SymbolFlagRepositoryImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SymbolFlagRepositoryFactory extends Lambda<SymbolFlagRepositoryImpl> implements Function2<Scope, ParametersHolder, SymbolFlagRepositoryImpl> {
	public static final SymbolFlagRepositoryFactory INSTANCE = new SymbolFlagRepositoryFactory();
	public SymbolFlagRepositoryFactory() { super(2); }
	/**
	 * Koin definition body that returns a fresh repository on each call.
	 */
	@Override
	public final SymbolFlagRepositoryImpl invoke(Scope factory, ParametersHolder it) {
		// A null scope or holder throws NullPointerException here.
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// One lookup of the default CurrencyPushPrefs binding; a missing binding throws, and
		// nothing is returned.
		return new SymbolFlagRepositoryImpl((CurrencyPushPrefs) factory.get(Reflection.getOrCreateKotlinClass(CurrencyPushPrefs.class), null, null));
	}
}
