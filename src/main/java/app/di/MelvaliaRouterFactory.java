/*
 * Gives Koin a MelvaliaRouterImpl built from its no-argument constructor.
 */
package app.di;

import app.melvalia.deposit.MelvaliaRouterImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MelvaliaRouterFactory extends Lambda<MelvaliaRouterImpl> implements Function2<Scope, ParametersHolder, MelvaliaRouterImpl> {
	/**
	 * One stateless function object serves every call, since it has no fields to share.
	 */
	public static final MelvaliaRouterFactory INSTANCE = new MelvaliaRouterFactory();
	public MelvaliaRouterFactory() { super(2); }
	@Override
	public final MelvaliaRouterImpl invoke(Scope factory, ParametersHolder it) {
		// These guards throw NullPointerException if Koin passes a null scope or holder, even
		// though neither is used afterwards.
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// There are no dependencies. A new MelvaliaRouterImpl is returned per call, and Params goes
		// unused.
		return new MelvaliaRouterImpl();
	}
}
