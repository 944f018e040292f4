package app.nickname;

import java.util.Objects;

import ac.c_2;

import app.action.SwitchCallback;

import bindings.RelayConsumer;

import app.callback.AnalyticsEventConsumer;
import callback.ViewModelCallback;

import consumers.InputErrorConsumer;

import errors.DefaultErrorConsumer;

import filters.PostNicknameFilter;

import app.callbacks2.CallbackDispatcher2;
import app.callbacks2.ResultMappingFunction;

import je.k_2;

import n2.s_2;

import app.news.TrackingConsumer;

import app.identification3.ChatApiRepository;

import kotlin.jvm.internal.Intrinsics;

import zd.g_2;

/**
 * Connects the dialog's triggers to chat repository calls and collects the subscriptions in
 * disposables.
 */
public final class NicknameViewModelImpl implements NicknameViewModel {
  public final ChatApiRepository chatRoomUseCase;
  public final ae.a_2 disposables;

  public NicknameViewModelImpl(ChatApiRepository chatRoomUseCase) {
    Intrinsics.checkNotNullParameter(chatRoomUseCase, "chatRoomUseCase");
    this.chatRoomUseCase = chatRoomUseCase;
    disposables = new ae.a_2(0);
  }

  @Override
  public NicknameViewModelOutput create(NicknameViewModelInput input) {
    g_2 onPauseTrigger = input.onPauseTrigger;
    ViewModelCallback pauseConsumer = new ViewModelCallback(this);
    TrackingConsumer pauseErrorConsumer = TrackingConsumer.INSTANCE;
    ce.a_2 emptyAction = ee.a_2.c;
    // The pause subscription goes into disposables, so it lives as long as they do.
    s_2.a(onPauseTrigger.B(pauseConsumer, pauseErrorConsumer, emptyAction), disposables);
    g_2 currentNicknameStream =
        input.onResumeTrigger.flatMap(new CallbackDispatcher2(this), false, Integer.MAX_VALUE);
    c_2<String> showToastAndDismissRelay = new c_2<>();
    c_2<String> inputErrorRelay = new c_2<>();
    g_2 postButtonTrigger = input.postButtonTrigger;
    PostNicknameFilter postFilter = PostNicknameFilter.INSTANCE;
    Objects.requireNonNull(postButtonTrigger);
    // Only presses that pass PostNicknameFilter reach SwitchCallback. SwitchCallback receives both
    // relays, so a post can emit either an input error or a toast message.
    s_2.a(
        new k_2<>(postButtonTrigger, postFilter)
            .n(new SwitchCallback(this, inputErrorRelay, showToastAndDismissRelay), false, Integer.MAX_VALUE)
            .B(new RelayConsumer(showToastAndDismissRelay, 1), AnalyticsEventConsumer.VARIANT_3, emptyAction),
        disposables);
    // The same post trigger is subscribed a second time, so each press also runs the blank-string
    // check on its own.
    g_2 invalidInputTrigger = input.postButtonTrigger;
    ResultMappingFunction blankStringCheck = ResultMappingFunction.BLANK_STRING_CHECK;
    Objects.requireNonNull(invalidInputTrigger);
    new k_2<>(invalidInputTrigger, blankStringCheck)
        .B(new InputErrorConsumer(inputErrorRelay, 1), DefaultErrorConsumer.INSTANCE, emptyAction);
    // The relays returned here are the ones the subscriptions above push into, so the view sees
    // their emissions.
    return new NicknameViewModelOutput(currentNicknameStream, showToastAndDismissRelay, inputErrorRelay);
  }
}
