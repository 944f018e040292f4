/*
 * Builds a NewsPrefsImpl from the Android Context known to Koin.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.prefs.NewsPrefsImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NewsPrefsFactory extends Lambda<NewsPrefsImpl> implements Function2<Scope, ParametersHolder, NewsPrefsImpl> {
	public static final NewsPrefsFactory INSTANCE = new NewsPrefsFactory();
	public NewsPrefsFactory() { super(2); }
	@Override
	public final NewsPrefsImpl invoke(Scope factory, ParametersHolder it) {
		// Guards against a null scope or holder before the Context lookup.
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// androidContext throws when Koin was started without an Android context, so this
		// definition needs that setup first.
		return new NewsPrefsImpl(ModuleExtKt.androidContext(factory));
	}
}
