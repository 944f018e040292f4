/*
 * Resolves the chat room presenter from the Koin container reachable through the given component
 * callbacks, looking it up by class with no qualifier and no parameters. The fragment wraps it in
 * a synchronized lazy, so the lookup runs on the first getValue and the instance is reused
 * afterwards.
 */
package jp.torreza.android.ui.chat.room;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import app.chat.presentation.ChatRoomPresenter;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChatRoomFragment$ChatPresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;


@Override
public final Object invoke() {
    return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(ChatRoomPresenter.class), (Qualifier) null, (Function0) null);
}


public ChatRoomFragment$ChatPresenterProvider(ComponentCallbacks callbacks0, Qualifier qualifier, Function0 function0) {
    super(0);
    this.callbacks = callbacks0;
}
}
