/*
 * Builds a ChatPresenterImpl from a chat repository, a chat router and a ChartSettingsRepository,
 * all resolved by class from the Koin scope handed to invoke.
 */
package app.di;

import app.identification3.ChartSettingsRepository;
import app.identification3.ChatRepository;

import chat.ChatPresenterImpl;
import chat.ChatRouter;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChatPresenterFactory extends Lambda<ChatPresenterImpl> implements Function2<Scope, ParametersHolder, ChatPresenterImpl> {
	public static final ChatPresenterFactory INSTANCE = new ChatPresenterFactory();
	public ChatPresenterFactory() { super(2); }
	@Override
	public final ChatPresenterImpl invoke(Scope factory, ParametersHolder it) {
		// Rejects a null scope or holder with a NullPointerException that names the parameter.
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// The third dependency is ChartSettingsRepository, as imported. A binding under that exact
		// type must exist, or this lookup throws after the first two have already been resolved.
		return new ChatPresenterImpl((ChatRepository) factory.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null), (ChatRouter) factory.get(Reflection.getOrCreateKotlinClass(ChatRouter.class), null, null), (ChartSettingsRepository) factory.get(Reflection.getOrCreateKotlinClass(ChartSettingsRepository.class), null, null));
	}
}
