package app.nickname;

import java.util.Objects;

import com.jakewharton.rxrelay3.PublishRelay;

import app.action.SwitchCallback;

import bindings.RelayConsumer;

import app.callback.AnalyticsEventConsumer;
import callback.ViewModelCallback;

import consumers.InputErrorConsumer;

import errors.DefaultErrorConsumer;

import filters.PostNicknameFilter;

import app.callbacks2.CallbackDispatcher2;
import app.callbacks2.ResultMappingFunction;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import n2.s_2;

import app.news.TrackingConsumer;

import app.identification3.ChatApiRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Connects the dialog's triggers to chat repository calls and collects the subscriptions in
 * disposables.
 */
public final class NicknameViewModelImpl implements NicknameViewModel {
  public final ChatApiRepository chatRoomUseCase;
  public final CompositeDisposable disposables;

  public NicknameViewModelImpl(ChatApiRepository chatRoomUseCase) {
    Intrinsics.checkNotNullParameter(chatRoomUseCase, "chatRoomUseCase");
    this.chatRoomUseCase = chatRoomUseCase;
    disposables = new CompositeDisposable();
  }

  @Override
  public NicknameViewModelOutput create(NicknameViewModelInput input) {
    Observable onPauseTrigger = input.onPauseTrigger;
    ViewModelCallback pauseConsumer = new ViewModelCallback(this);
    TrackingConsumer pauseErrorConsumer = TrackingConsumer.INSTANCE;
    Action emptyAction = Functions.EMPTY_ACTION;
    // The pause subscription goes into disposables, so it lives as long as they do.
    s_2.a(onPauseTrigger.B(pauseConsumer, pauseErrorConsumer, emptyAction), disposables);
    Observable currentNicknameStream =
        input.onResumeTrigger.flatMap(new CallbackDispatcher2(this), false, Integer.MAX_VALUE);
    PublishRelay<String> showToastAndDismissRelay = PublishRelay.create();
    PublishRelay<String> inputErrorRelay = PublishRelay.create();
    Observable postButtonTrigger = input.postButtonTrigger;
    PostNicknameFilter postFilter = PostNicknameFilter.INSTANCE;
    Objects.requireNonNull(postButtonTrigger);
    // Only presses that pass PostNicknameFilter reach SwitchCallback. SwitchCallback receives both
    // relays, so a post can emit either an input error or a toast message.
    s_2.a(
        new ObservableFilter<>(postButtonTrigger, postFilter)
            .n(new SwitchCallback(this, inputErrorRelay, showToastAndDismissRelay), false, Integer.MAX_VALUE)
            .B(new RelayConsumer(showToastAndDismissRelay, 1), AnalyticsEventConsumer.VARIANT_3, emptyAction),
        disposables);
    // The same post trigger is subscribed a second time, so each press also runs the blank-string
    // check on its own.
    Observable invalidInputTrigger = input.postButtonTrigger;
    ResultMappingFunction blankStringCheck = ResultMappingFunction.BLANK_STRING_CHECK;
    Objects.requireNonNull(invalidInputTrigger);
    new ObservableFilter<>(invalidInputTrigger, blankStringCheck)
        .B(new InputErrorConsumer(inputErrorRelay, 1), DefaultErrorConsumer.INSTANCE, emptyAction);
    // The relays returned here are the ones the subscriptions above push into, so the view sees
    // their emissions.
    return new NicknameViewModelOutput(currentNicknameStream, showToastAndDismissRelay, inputErrorRelay);
  }
}
