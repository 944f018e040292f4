/*
 * Implements the chat list presenter with RxJava. Each resume loads through ChartUiTypeLoader, is
 * reported through AnalyticsConsumer.chartUiTypeChange, and yields the chat items via
 * TaggedAction. Item and guideline clicks are handled by subscriptions kept in one
 * CompositeDisposable. Every handler receives the presenter itself. ChatRouterImpl skips
 * navigation while no view is attached, so attachView must come before clicks can navigate.
 */
package chat;

import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.chat.ChatItem;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import app.adapter.LambdaAdapter;
import app.adapter.TaggedAction;
import app.callback.AnalyticsEventConsumer;
import app.callback.ScreenTrackingConsumer;
import app.callbacks2.ChartUiTypeLoader;
import app.di.AnalyticsConsumer;
import app.identification3.ActionDispatcher;
import app.identification3.ChartSettingsRepository;
import app.identification3.ChatRepository;
import app.identification3.ObserverDispatcher;
import app.news.TrackingConsumer;

import io.reactivex.rxjava3.internal.functions.Functions;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public final class ChatPresenterImpl implements ChatPresenter {

    public final ChatRepository chatListUseCase;
    public final ChatRouter router;

    /**
     * Collects the two click subscriptions made in bind; each call to bind adds another pair.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final ChartSettingsRepository chartConfigUseCase;

    public ChatPresenterImpl(
            ChatRepository chatListUseCase,
            ChatRouter router,
            ChartSettingsRepository chartConfigUseCase
    ) {

        Intrinsics.checkNotNullParameter(chatListUseCase, "chatListUseCase");
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(chartConfigUseCase, "chartConfigUseCase");

        this.chatListUseCase = chatListUseCase;
        this.router = router;
        this.chartConfigUseCase = chartConfigUseCase;
    }

    @Override
    public void attachView(View view) {
        // The router needs this view to look up the navigation controller.
        this.router.attachView(view);
    }

    /**
     * The resume chain is returned unsubscribed, so nothing loads until the view subscribes to
     * screenDataSet. Both flatMaps use unbounded concurrency, so a new resume starts a fresh load
     * without cancelling one still running. An error in any stage ends the stream for the view.
     * Item clicks go through LambdaAdapter and the CHAT_READ tracking hook before
     * ObserverDispatcher; guideline clicks go straight to ActionDispatcher.
     */
    @Override
    public ChatPresenter.Output bind(ChatPresenter.Input input) {

        ////////////////////////////////
        // onResume 時の処理
        // 回数制限なしの subscribe
        ////////////////////////////////

        Observable<List<ChatItem>> chatItemsStream = input.onResumeTrigger
            .flatMap(new ChartUiTypeLoader(this), false, Integer.MAX_VALUE)
            .doOnNext(AnalyticsConsumer.chartUiTypeChange)
            .flatMap(new TaggedAction(this), false, Integer.MAX_VALUE);

        ///////////////////////////
        // チャットアイテム選択時の処理
        //////////////////////////

        DisposableKt.addTo(input.onItemClickedStream
                .flatMap(new LambdaAdapter(this), false, Integer.MAX_VALUE)
                .doOnNext(TrackingConsumer.CHAT_READ)
                .subscribe(new ObserverDispatcher(this), ScreenTrackingConsumer.VARIANT_7, Functions.EMPTY_ACTION), this.disposables);

        ////////////////////////////
        // ガイドラインのクリック時の処理
        ///////////////////////////

        DisposableKt.addTo(input.onGuidelineClickedStream
                .subscribe(new ActionDispatcher(this), AnalyticsEventConsumer.VARIANT_9, Functions.EMPTY_ACTION), this.disposables);

        // On every resume, ChartUiTypeLoader runs first, then the AnalyticsConsumer hook, and the
        // screen receives what TaggedAction yields.
        return new ChatPresenter.Output(chatItemsStream);
    }

}
