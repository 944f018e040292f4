package app.di;

import androidx.biometric.ContextResolver;

import app.prefs.NewsPrefsImpl;

import fq.Params;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import yk.LambdaBase;

public final class NewsPrefsFactory extends LambdaBase implements Function2<Scope, Params, NewsPrefsImpl> {
	public static final NewsPrefsFactory INSTANCE = new NewsPrefsFactory();
	public NewsPrefsFactory() { super(2); }
	@Override
	public final NewsPrefsImpl invoke(Scope factory, Params it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// The context comes from this same scope. Params is checked for null but never read, so
		// callers need not pass any values.
		return new NewsPrefsImpl(ContextResolver.getContext(factory));
	}
}
