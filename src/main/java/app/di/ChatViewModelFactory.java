/*
 * Builds a ChatViewModel for a Koin definition from three dependencies resolved on the Scope
 * receiver: a ChatApiRepository, an AuthRepository and a ChatRoomView, passed in that constructor
 * order.
 */
package app.di;

import app.chat.presentation.ChatRoomView;
import app.chat.presentation.ChatViewModel;
import app.identification3.AuthRepository;
import app.identification3.ChatApiRepository;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;

public final class ChatViewModelFactory extends Lambda implements Function2 {
   public static final ChatViewModelFactory INSTANCE = new ChatViewModelFactory();

   public ChatViewModelFactory() {
      super(2);
   }

   @Override
   public Object invoke(Object receiver, Object parameters) {
      Scope $this$factory = (Scope)receiver;
      ParametersHolder it = (ParametersHolder)parameters;
      Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
      Intrinsics.checkNotNullParameter(it, "it");
      // Arguments are resolved left to right, so ChatRoomView is requested last. If it cannot be
      // resolved, the two repositories already obtained go unused and no view model results.
      return new ChatViewModel((ChatApiRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(ChatApiRepository.class), null, null), (AuthRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (ChatRoomView)$this$factory.get(Reflection.getOrCreateKotlinClass(ChatRoomView.class), null, null));
   }
}
