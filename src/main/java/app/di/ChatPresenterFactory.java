package app.di;

import app.identification3.ChartSettingsRepository;
import app.identification3.ChatRepository;

import chat.ChatPresenterImpl;
import chat.ChatRouter;

import fq.Params;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import yk.LambdaBase;
import kotlin.jvm.internal.Reflection;

public final class ChatPresenterFactory extends LambdaBase implements Function2<Scope, Params, ChatPresenterImpl> {
	public static final ChatPresenterFactory INSTANCE = new ChatPresenterFactory();
	public ChatPresenterFactory() { super(2); }
	@Override
	public final ChatPresenterImpl invoke(Scope factory, Params it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// The third argument is ChartSettingsRepository, not ChatRepository. The two names differ
		// by one letter, so check the import before editing. Lookups run left to right.
		return new ChatPresenterImpl((ChatRepository) factory.get(Reflection.getOrCreateKotlinClass(ChatRepository.class), null, null), (ChatRouter) factory.get(Reflection.getOrCreateKotlinClass(ChatRouter.class), null, null), (ChartSettingsRepository) factory.get(Reflection.getOrCreateKotlinClass(ChartSettingsRepository.class), null, null));
	}
}
