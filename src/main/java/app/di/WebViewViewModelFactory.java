/*
 * Builds a WebViewViewModel from WebViewActions, a user repository and an auth repository, each
 * resolved by type from the Koin scope.
 */
package app.di;

import app.identification3.AuthRepository;
import app.identification3.UserRepository;
import app.webview2.WebViewActions;
import app.webview2.WebViewViewModel;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WebViewViewModelFactory extends Lambda<WebViewViewModel> implements Function2<Scope, ParametersHolder, WebViewViewModel> {
	public static final WebViewViewModelFactory INSTANCE = new WebViewViewModelFactory();
	public WebViewViewModelFactory() { super(2); }
	/**
	 * The holder's parameters are not forwarded, so the view model depends only on scope bindings.
	 */
	@Override
	public final WebViewViewModel invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// WebViewActions is resolved first, then UserRepository and AuthRepository. The first
		// missing binding throws and stops the rest.
		return new WebViewViewModel((WebViewActions) factory.get(Reflection.getOrCreateKotlinClass(WebViewActions.class), null, null), (UserRepository) factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), (AuthRepository) factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
	}
}
