/*
 * Drives a home-screen price list widget through a presenter resolved from Koin. updateWidgets
 * connects the presenter to two relays and subscribes to its outputs. onUpdate then pushes a
 * freshly built RemoteViews for each widget id into one relay, and onReceive pushes each broadcast
 * action, with all of this provider's widget ids, into the other. A PublishRelay delivers only to
 * existing subscribers, so each path connects before it emits. onEnabled also schedules a periodic
 * UpdateWorker, and onDisabled stops it and unregisters this receiver from LocalBroadcastManager.
 */
package jp.torreza.android.ui.appwidget.pricelist;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import androidx.work.rxjava3.RxWorker;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.ui.tab.TabActivity;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkRequest;

import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkContinuationImpl;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import com.jakewharton.rxrelay3.PublishRelay;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.draberex.PriceListPresenter;
import app.draberex.WidgetActionConsumer;
import io.reactivex.rxjava3.internal.functions.Functions;
import app.callback.CallbackDispatcher;
import app.adapter.LambdaAdapter;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.impl.utils.StopWorkRunnable;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;

public final class PriceListAppWidgetProvider extends AppWidgetProvider implements KoinComponent
{
    public static final int DEFAULT_CODE = 0;
    /**
     * Carries (widget id, built RemoteViews) pairs from onUpdate into the presenter input.
     */
    public final PublishRelay<Pair<Integer, RemoteViews>> updateTrigger;
    /**
     * Carries (intent action, every widget id of this provider) pairs from onReceive into the
     * presenter input.
     */
    public final PublishRelay<Pair<String, int[]>> receiveTrigger;
    public final Lazy<PriceListPresenter> viewModelLazy;
    /**
     * Holds the subscriptions made by updateWidgets; onReceive treats a size of 0 as not yet
     * connected.
     */
    public final CompositeDisposable disposables;

    public PriceListAppWidgetProvider() {
        this.updateTrigger = PublishRelay.create();
        this.receiveTrigger = PublishRelay.create();
        // SYNCHRONIZED makes concurrent first calls to getViewModel resolve the presenter only
        // once; the Koin lookup happens on that first call, not at construction.
        final Lazy<PriceListPresenter> lazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PriceListPresenterInitializer((KoinComponent)this, null, null));
        this.viewModelLazy = lazy;
        this.disposables = new CompositeDisposable();
    }

    public final void updateWidgets(final Context context) {
        final PriceListPresenter viewModel = this.getViewModel();
        final PublishRelay<Pair<Integer, RemoteViews>> updateTrigger = this.updateTrigger;
        Intrinsics.checkNotNullExpressionValue((Object)updateTrigger, "onUpdateTrigger");
        final PublishRelay<Pair<String, int[]>> receiveTrigger = this.receiveTrigger;
        Intrinsics.checkNotNullExpressionValue((Object)receiveTrigger, "onReceiveTrigger");
        // Each call makes a new connection and adds two subscriptions, so after one call
        // disposables.size() is 2, which is what the check in onReceive sees.
        final PriceListPresenter.PresenterOutput connect = viewModel.connect(new PriceListPresenter.PresenterInput(updateTrigger, receiveTrigger));
        final Observable onClickListenerHasSet = connect.onClickListenerHasSet;
        final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(context);
        // Errors go to RxJava's default error consumer, which forwards them to
        // RxJavaPlugins.onError instead of handling them here.
        final Consumer<Throwable> onError = Functions.ERROR_CONSUMER;
        final Action onComplete = Functions.EMPTY_ACTION;
        DisposableKt.addTo(onClickListenerHasSet.subscribe(callbackDispatcher, (Consumer)onError, onComplete), this.disposables);
        // WidgetActionConsumer receives both the context and this provider.
        DisposableKt.addTo(connect.onReceived.subscribe(new WidgetActionConsumer(context, this), (Consumer)onError, onComplete), this.disposables);
    }

    public final PriceListPresenter getViewModel() {
        return this.viewModelLazy.getValue();
    }

    @Override
    public void onDisabled(final Context context) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        super.onDisabled(context);
        LocalBroadcastManager.getInstance(context).unregisterReceiver(this);
        final WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        // The stop request runs on WorkManager's background executor, so onDisabled returns
        // without waiting for it; it names the same update_worker string used in onEnabled.
        final StopWorkRunnable stopWork = new StopWorkRunnable(workManager, "update_worker", true);
        workManager.taskExecutor.backgroundExecutor.execute(stopWork);
    }

    @Override
    public void onEnabled(final Context context) {
        super.onEnabled(context);
        // A null context returns after super, before the presenter is bound or any work is
        // scheduled.
        if (context == null) {
            return;
        }
        // bindContext runs before connect, both here and in onUpdate.
        this.getViewModel().bindContext(context);
        this.updateWidgets(context);
        final WorkManagerImpl workManager = WorkManagerImpl.getInstance(context);
        // The 1-minute interval is below WorkManager's 15-minute minimum for periodic work, and
        // the builder raises it to that minimum.
        final WorkRequest.Builder builder = new PeriodicWorkRequest.Builder((Class<? extends ListenableWorker>)UpdateWorker.class, 1L, TimeUnit.MINUTES);
        builder.tags.add("update_worker");
        final WorkRequest request = builder.build();
        Intrinsics.checkNotNullExpressionValue((Object)request, "PeriodicWorkRequestBuild\u2026                ).build()");
        // Enqueued as unique work named update_worker, the same string as the tag added above.
        new WorkContinuationImpl(workManager, "update_worker", 1, Collections.singletonList((PeriodicWorkRequest)request), null).enqueue();
    }

    @Override
    public void onReceive(final Context context, final Intent intent) {
        Intrinsics.checkNotNullParameter((Object)context, "context");
        // super.onReceive dispatches to onUpdate, onEnabled or onDisabled. onUpdate and onEnabled
        // call updateWidgets themselves, so here it only runs when nothing is connected yet.
        super.onReceive(context, intent);
        if (this.disposables.size() == 0) {
            this.updateWidgets(context);
        }
        String action;
        if (intent == null) {
            action = null;
        }
        else {
            action = intent.getAction();
        }
        // With no action nothing is emitted, though super has already dispatched the broadcast.
        if (action == null) {
            return;
        }
        // Every id of this provider is sent, not only ids named in the intent.
        final int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, PriceListAppWidgetProvider.class));
        this.receiveTrigger.accept(new Pair<String, int[]>(action, appWidgetIds));
    }

    @Override
    public void onUpdate(final Context context, final AppWidgetManager appWidgetManager, final int[] array) {
        super.onUpdate(context, appWidgetManager, array);
        if (context == null) {
            return;
        }
        this.getViewModel().bindContext(context);
        this.updateWidgets(context);
        // A null id array still leaves the presenter connected and simply builds no views.
        if (array == null) {
            return;
        }
        for (final int intValue : array) {
            final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_price_list);
            // The list is shown and the error text hidden.
            remoteViews.setViewVisibility(R.id.widget_price_list_listview, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.widget_price_list_error_textview, View.GONE);
            // All three sort backgrounds are hidden first, so that exactly one is made visible
            // below.
            final Iterator<Integer> iterator2 = CollectionsKt.listOf(new Integer[] { R.id.ascending_background, R.id.descending_background, R.id.custom_background }).iterator();
            while (iterator2.hasNext()) {
                remoteViews.setViewVisibility((int)iterator2.next(), View.GONE);
            }
            final SortOrder.Companion companion = SortOrder.Companion;
            Intrinsics.checkNotNullParameter((Object)context, "context");
            // Mode 0 is MODE_PRIVATE, so only this app reads the torreza-config file.
            final SharedPreferences sharedPreferences = context.getSharedPreferences("torreza-config", 0);
            final int ordinal = companion.fromKey(sharedPreferences.getString("widget-order", (String)null)).ordinal();
            int n;
            // Ordinal 0 shows descending_background, 1 shows ascending_background, and any other
            // ordinal shows custom_background; for example, a stored widget-order that fromKey
            // maps to ordinal 1 selects ascending_background.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    n = R.id.custom_background;
                }
                else {
                    n = R.id.ascending_background;
                }
            }
            else {
                n = R.id.descending_background;
            }
            remoteViews.setViewVisibility(n, View.VISIBLE);
            // Rows of the list come from PriceListWidgetService.
            remoteViews.setRemoteAdapter(R.id.widget_price_list_listview, new Intent(context, PriceListWidgetService.class));
            final Intent intent = new Intent(context, TabActivity.class);
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // replaces any task TabActivity already has.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // API 31+ requires an explicit
            // mutability flag, and a template must be mutable so row fill-in intents can merge
            // into it.
            remoteViews.setPendingIntentTemplate(R.id.widget_price_list_listview, PendingIntent.getActivity(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE : PendingIntent.FLAG_UPDATE_CURRENT));
            // Emitted only after every view is set, and received by the subscription that
            // updateWidgets made just above.
            this.updateTrigger.accept(new Pair<Integer, RemoteViews>(Integer.valueOf(intValue), remoteViews));
        }
    }

    @Override
    public Koin getKoin() {
        // Returns the global Koin instance; PriceListPresenterInitializer uses its root scope
        // because this class is not a KoinScopeComponent.
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public static final class UpdateWorker extends RxWorker
    {
        /**
         * The context WorkManager passes when it creates the worker.
         */
        public final Context context;

        public UpdateWorker(final Context context, final WorkerParameters workerParameters) {
            super(context, workerParameters);
            Intrinsics.checkNotNullParameter((Object)context, "context");
            Intrinsics.checkNotNullParameter((Object)workerParameters, "params");
            this.context = context;
        }

        @Override
        public Single<ListenableWorker.Result> createWork() {
            // The Single runs the subscribe logic of LambdaAdapter, which is given this worker,
            // and the Result it emits tells WorkManager how the run ended.
            return new SingleCreate<>(new LambdaAdapter(this));
        }
    }
}
