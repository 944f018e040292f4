/*
 * Wires the chat room's input streams into RxJava chains that load paged messages, poll for
 * updates, check login, show the guideline agreement dialog, post messages and file reports, using
 * ChatApiRepository and AuthRepository for data and ChatRoomView for UI. attachView must run
 * first: it hands the view and FragmentManager to the router and stores roomId, which message
 * paging and posting read later. bind builds every chain, subscribes the internal ones into
 * disposables, and returns an Output with the paging relay, the data-updated relay, the token
 * stream and the posted-message stream. Each step lives in a small Function or Consumer class of
 * this package, picked by a kind number.
 */
package app.chat.presentation;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.bindings.ReloadErrorDropper;
import app.bindings.MappingFunction;
import app.bindings.MixedForwardingConsumer;
import app.bindings.ResourceForwardingConsumer;
import app.bindings.UiEventConsumer;
import app.buyorder.ValueConsumer;
import app.callback.CallbackDispatcher2;
import app.callback.CollectorFunctions;
import app.callback.DataUpdateCombiner;
import app.callback.ErrorDropper;
import app.callback.SettingEventHandler;
import kotlinx.coroutines.rx3.RxConvertKt;
import app.callbacks2.DispatchFunction2;
import app.callbacks2.MapperDispatcher;
import app.callbacks2.SortFn;
import app.callbacks2.UpdateFilter;
import app.dispatch3.DispatchFunction;
import app.dispatch3.ResponseMapper;
import app.veldaria.ui.SwitchFunction;
import app.identification3.AuthRepository;
import app.identification3.ChatApiRepository;
import app.mapping.RejectTypeMapper;
import app.news.TrackingConsumer;
import app.pricealert.ForwardingConsumer;
import app.pricealert2.PriceAlertMapper;
import app.repository.NotLoggedInFilter;
import app.session.LoggedInFilter;
import app.settings2.AnalyticsConsumer;

import io.reactivex.rxjava3.kotlin.DisposableKt;


import androidx.paging.Pager;
import androidx.paging.PagingConfig;
import androidx.paging.PagingData;
import kotlinx.coroutines.flow.FlowKt;

import jp.torreza.android.entity.domain.exchange.chat.ChatMessage;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.jakewharton.rxrelay3.BehaviorRelay;
import com.jakewharton.rxrelay3.PublishRelay;

import io.reactivex.rxjava3.core.Observable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import io.reactivex.rxjava3.internal.functions.Functions;

import rx.extensions.SubscribeByKt;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap;
import io.reactivex.rxjava3.internal.operators.observable.ObservableWithLatestFrom;

import timer.TimerUtil;

import java.util.Objects;
import java.util.concurrent.TimeUnit;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public final class ChatViewModel implements ChatRoomPresenter {
    public final AuthRepository sessionUseCase;
    public final ChatRoomView router;
    public final ChatApiRepository chatUseCase;
    public final CompositeDisposable disposables;
    public String roomId;
    /**
     * Built on first access and then reused, so every reload shares one paging Observable.
     */
    public final Lazy messages;

    public ChatViewModel(ChatApiRepository chatApiRepository, AuthRepository authRepository, ChatRoomView chatRoomView) {
        Intrinsics.checkNotNullParameter(chatApiRepository, "chatUseCase");
        Intrinsics.checkNotNullParameter(authRepository, "sessionUseCase");
        Intrinsics.checkNotNullParameter(chatRoomView, "router");
        this.chatUseCase = chatApiRepository;
        this.sessionUseCase = authRepository;
        this.router = chatRoomView;
        this.disposables = new CompositeDisposable();
        this.messages = LazyKt.lazy(new Function0() {
            @Override // kotlinfunctions.Function0
            public final Object invoke() {
                // Pages of 50 items, 50 on the first load, prefetching 5 items from the end, with
                // placeholders; Integer.MAX_VALUE keeps all loaded pages and Integer.MIN_VALUE
                // turns off jump-based reloading.
                PagingConfig pagingConfig = new PagingConfig(50, 5, true, 50, Integer.MAX_VALUE, Integer.MIN_VALUE);
                MessagePagingSourceFactory messagePagingSourceFactory = new MessagePagingSourceFactory(ChatViewModel.this);
                Intrinsics.checkNotNullParameter(pagingConfig, "config");
                Intrinsics.checkNotNullParameter(messagePagingSourceFactory, "pagingSourceFactory");
                // conflate keeps only the newest PagingData when the collector falls behind; the
                // factory builds each paging source from roomId at that moment, so attachView must
                // already have set it.
                Flow flow = FlowKt.conflate(new Pager(pagingConfig, null, messagePagingSourceFactory).getFlow());
                return RxConvertKt.asObservable(flow, EmptyCoroutineContext.INSTANCE);
            }
        });
    }

    @Override // app.chat.presentation.ChatRoomPresenter
    public void attachView(View view, String roomId, FragmentManager fragment) {
        this.router.showOnView(view);
        this.router.showDialog(fragment);
        this.roomId = roomId;
    }

    @Override // app.chat.presentation.ChatRoomPresenter
    public ChatRoomPresenter.Output bind(ChatRoomPresenter.Input input) {
        // publishRelay carries data-updated signals and publishRelay2 carries message pages; both
        // go out in Output, and several chains below feed publishRelay2.
        PublishRelay<Unit> publishRelay = PublishRelay.create();
        PublishRelay<PagingData<ChatMessage>> publishRelay2 = PublishRelay.create();
        // Starts at 0 so the withLatestFrom joins below have a position before the first scroll
        // event.
        BehaviorRelay scrollPosition = BehaviorRelay.createDefault(0);
        // Polling ticks come from onResumeTrigger and foregroundState, with 0 and a 10-second
        // period handed to TimerUtil.
        Observable pollingTrigger = TimerUtil.pollingInterval(input.onResumeTrigger, 0L, 10L, TimeUnit.SECONDS, input.foregroundState);
        // Each tick is paired with the current scroll position, kept only when
        // DispatchFunction.positionBelowTen accepts it, and then reloads the paged messages.
        Observable pollingMessages = new ObservableFilter(new ObservableWithLatestFrom(pollingTrigger, PriceAlertMapper.longToIntCaster, scrollPosition), DispatchFunction.positionBelowTen).flatMap(new ChatLoadHandler(this, 1), false, Integer.MAX_VALUE);
        ForwardingConsumer forwardingConsumer = new ForwardingConsumer(publishRelay2, 2);
        ReloadErrorDropper errorDropper = ReloadErrorDropper.dropError;
        Action action = Functions.EMPTY_ACTION;
        // Polling errors are dropped; the subscription is kept in disposables with the others.
        DisposableKt.addTo(pollingMessages.subscribe(forwardingConsumer, errorDropper, action), this.disposables);
        // On each resume a logged-in user gets a chat token and a logged-out user gets nothing,
        // through ChatLoadHandler kind 2.
        Observable statusStream = input.onResumeTrigger.flatMap(new SessionRefresher(this, 1), false, Integer.MAX_VALUE).flatMap(new ChatLoadHandler(this, 2), false, Integer.MAX_VALUE);
        // share() lets the two filters below react to one report dialog per click; without it each
        // subscriber would open its own dialog.
        Observable optionStream = input.onOptionClickedStream.flatMap(new ChatAgreementMapper(this, 2), false, Integer.MAX_VALUE).share();
        // Option results accepted by reportGuideChecker open the chat guideline page.
        DisposableKt.addTo(new ObservableFilter(optionStream, DispatchFunction.reportGuideChecker).subscribe(new GuidelineClickHandler(this, 1), AnalyticsConsumer.chatGuidelineError, action), this.disposables);
        // Report choices go on to a room-status fetch for the reported message id.
        ObservableFilter reportStream = new ObservableFilter(optionStream, SortFn.REPORT_DIALOG_CHECK);

        // Shows the report-complete toast after a report was sent
        final class CloseOnSuccess extends Lambda implements Function1 {
            public CloseOnSuccess() {
                super(1);
            }

            @Override // kotlinfunctions.Function1
            public Object invoke(Object obj) {
                Unit unit = (Unit) obj;
                ChatViewModel.this.router.closeChat();
                return Unit.INSTANCE;
            }
        }

        // Observed on the main thread so closeChat's toast is shown there; a failed fetch becomes
        // an error toast and empty stream in ChatLoadHandler kind 3, so this subscription keeps
        // running.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(new ObservableMap(reportStream, DispatchFunction2.INTEGER_VALUE).flatMap(new ReportDialogMapper(this, 0), false, Integer.MAX_VALUE).observeOn(AndroidSchedulers.mainThread()), null, null, new CloseOnSuccess(), 3), this.disposables);
        // Shared because the logged-in and logged-out branches both filter it, so isLoggedIn runs
        // once per click.
        Observable postStream = input.onPostButtonClickedStream.flatMap(new SessionRefresher(this, 0), false, Integer.MAX_VALUE).share();
        // Logged-in path: fetch the agreement, then show the agreement dialog when the guideline
        // still needs agreeing.
        Observable agreementStream = new ObservableFilter(postStream, LoggedInFilter.LOGGED_IN).flatMap(new ChatLoadHandler(this, 0), false, Integer.MAX_VALUE).flatMap(new ChatAgreementMapper(this, 0), false, Integer.MAX_VALUE);
        GuidelineClickHandler guidelineClickHandler = new GuidelineClickHandler(this, 0);
        Consumer<Object> consumer = Functions.emptyConsumer();
        // doOnNext opens the agreement PDF for SHOW_GUIDELINE_DETAIL, then AgreementHandler
        // records an AGREED choice with the server.
        Observable agreedStream = agreementStream.doOnNext(guidelineClickHandler).flatMap(new AgreementHandler(this, 0), false, Integer.MAX_VALUE);
        ObservableFilter agreedFilter = new ObservableFilter(agreedStream, ResponseMapper.ChatAgreementCheck);
        Observable chatFieldStream = input.chatFieldStream;
        MappingFunction agreementString = MappingFunction.AGREEMENT_STRING;
        Objects.requireNonNull(chatFieldStream, "other is null");
        // withLatestFrom drops an agreed event if chatFieldStream has not emitted yet; otherwise
        // the text is posted to roomId. share keeps it to one post per event although both the
        // reload chain and the Output consumer subscribe.
        Observable postedStream = new ObservableWithLatestFrom(agreedFilter, agreementString, chatFieldStream).flatMap(new SendMessageHandler(this, 0), false, Integer.MAX_VALUE).doOnNext(TrackingConsumer.CHAT_POST).share();
        // Logged-out path shows the dialog from dataUpdatedStream; results passing
        // SwitchFunction.KIND_21 go to CallbackDispatcher2.
        Observable signInStream = new ObservableFilter(postStream, NotLoggedInFilter.NOT_LOGGED_IN).flatMap(new ReportDialogMapper(this, 1), false, Integer.MAX_VALUE);
        DisposableKt.addTo(new ObservableFilter(signInStream, SwitchFunction.KIND_21).subscribe(new CallbackDispatcher2(this), AnalyticsConsumer.errorHandler9, action), this.disposables);
        // Messages reload on resume and after each successful post, the latter after a delay from
        // MapperDispatcher.throttleDelaySupplier.
        DisposableKt.addTo(Observable.merge(input.onResumeTrigger, postedStream.flatMap(MapperDispatcher.throttleDelaySupplier, false, Integer.MAX_VALUE)).flatMap(new ChatAgreementMapper(this, 1), false, Integer.MAX_VALUE).subscribe(new MixedForwardingConsumer(publishRelay2, 5), UiEventConsumer.errorDiscardE, action), this.disposables);
        Observable hasDataUpdated = input.hasDataUpdated;
        DataUpdateCombiner dataUpdatedMapper = DataUpdateCombiner.dataUpdatedMapper;
        Objects.requireNonNull(hasDataUpdated);
        // Data-updated signals are paired with the latest scroll position; only those passing
        // UpdateFilter.nearNewestRow reach publishRelay.
        ObservableWithLatestFrom dataUpdatedWithPosition = new ObservableWithLatestFrom(hasDataUpdated, dataUpdatedMapper, scrollPosition);
        DisposableKt.addTo(new ObservableFilter(dataUpdatedWithPosition, UpdateFilter.nearNewestRow).flatMap(RejectTypeMapper.rejectTypes, false, Integer.MAX_VALUE).subscribe(new ResourceForwardingConsumer(publishRelay, 5), ErrorDropper.dropError, action), this.disposables);
        // Scroll events update scrollPosition, which the polling and data-updated chains read.
        DisposableKt.addTo(input.scrolledStream.subscribe(new ValueConsumer(scrollPosition, 1), SettingEventHandler.CLOSE_FAILURE, action), this.disposables);
        return new ChatRoomPresenter.Output(publishRelay2, publishRelay, statusStream, postedStream);
    }
}
