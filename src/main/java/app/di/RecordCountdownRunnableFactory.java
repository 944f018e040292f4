/*
 * Returns a new RecordCountdownRunnable on each call, built without any dependency from the scope.
 */
package app.di;

import app.recording.RecordCountdownRunnable;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordCountdownRunnableFactory extends Lambda<RecordCountdownRunnable> implements Function2<Scope, ParametersHolder, RecordCountdownRunnable> {
	/**
	 * A stateless, shared function object passed to Koin.
	 */
	public static final RecordCountdownRunnableFactory INSTANCE = new RecordCountdownRunnableFactory();
	public RecordCountdownRunnableFactory() { super(2); }
	@Override
	public final RecordCountdownRunnable invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// Because each call builds a fresh runnable, callers never share one instance through this
		// definition.
		return new RecordCountdownRunnable();
	}
}
