/*
 * Connects nickname screen input to output with RxJava. create subscribes at once to the pause and
 * post streams and keeps those subscriptions in disposables. It wires posts to two relays that
 * become the toast and input-error outputs. The current nickname stream is returned unsubscribed,
 * so its per-resume work through CallbackDispatcher2 runs only for the view's subscribers.
 */
package app.nickname;

import java.util.Objects;

import com.jakewharton.rxrelay3.PublishRelay;

import app.action.SwitchCallback;

import app.bindings.ResourceForwardingConsumer;

import app.callback.AnalyticsEventConsumer;
import callback.ViewModelCallback;

import consumers.InputErrorConsumer;

import consumers.ErrorConsumer;

import filters.PostNicknameFilter;

import app.callbacks2.CallbackDispatcher2;
import app.callbacks2.ResultMappingFunction;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import io.reactivex.rxjava3.kotlin.DisposableKt;


import app.identification3.ChatApiRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class NicknameViewModelImpl implements NicknameViewModel {
  public final ChatApiRepository chatRoomUseCase;
  /**
   * Owns every subscription that create makes. Calling create twice adds a second set instead of
   * replacing the first.
   */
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
    ErrorConsumer pauseErrorConsumer = ErrorConsumer.INSTANCE;
    Action emptyAction = Functions.EMPTY_ACTION;
    // Passing ErrorConsumer as the error handler keeps a failure in the pause stream from reaching
    // RxJava's global error hook.
    DisposableKt.addTo(onPauseTrigger.subscribe(pauseConsumer, pauseErrorConsumer, emptyAction), disposables);
    Observable currentNicknameStream =
        input.onResumeTrigger.flatMap(new CallbackDispatcher2(this), false, Integer.MAX_VALUE);
    PublishRelay showToastAndDismissRelay = PublishRelay.create();
    PublishRelay inputErrorRelay = PublishRelay.create();
    Observable postButtonTrigger = input.postButtonTrigger;
    PostNicknameFilter postFilter = PostNicknameFilter.INSTANCE;
    Objects.requireNonNull(postButtonTrigger);
    // Posts that pass PostNicknameFilter go to SwitchCallback, which receives both relays.
    // ResourceForwardingConsumer forwards its results into the toast relay.
    DisposableKt.addTo(
        new ObservableFilter<>(postButtonTrigger, postFilter)
            .flatMap(new SwitchCallback(this, inputErrorRelay, showToastAndDismissRelay), false, Integer.MAX_VALUE)
            .subscribe(new ResourceForwardingConsumer(showToastAndDismissRelay, 1), AnalyticsEventConsumer.VARIANT_3, emptyAction),
        disposables);
    Observable invalidInputTrigger = input.postButtonTrigger;
    ResultMappingFunction blankStringCheck = ResultMappingFunction.BLANK_STRING_CHECK;
    Objects.requireNonNull(invalidInputTrigger);
    // A second, separate subscription to the same post stream pushes values that pass
    // BLANK_STRING_CHECK into the input-error relay.
    DisposableKt.addTo(
        new ObservableFilter<>(invalidInputTrigger, blankStringCheck)
            .subscribe(new InputErrorConsumer(inputErrorRelay, 1), ErrorConsumer.INSTANCE, emptyAction),
        disposables);
    // The relays are returned as output streams, so subscribers see only values emitted after they
    // subscribe.
    return new NicknameViewModelOutput(currentNicknameStream, showToastAndDismissRelay, inputErrorRelay);
  }
}
