/*
 * Supplies a new IdentificationNavigator, built with no arguments, each time Koin resolves this
 * definition.
 */
package app.di;

import app.ekyc2.IdentificationNavigator;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentificationNavigatorFactory extends Lambda<IdentificationNavigator> implements Function2<Scope, ParametersHolder, IdentificationNavigator> {
	/**
	 * One shared, stateless function object is all Koin needs for this definition.
	 */
	public static final IdentificationNavigatorFactory INSTANCE = new IdentificationNavigatorFactory();
	public IdentificationNavigatorFactory() { super(2); }
	@Override
	public final IdentificationNavigator invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// Nothing from the scope or the holder is passed to the navigator.
		return new IdentificationNavigator();
	}
}
