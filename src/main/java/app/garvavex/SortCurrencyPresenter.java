/*
 * The presenter for the currency sort screen, which joins two stream pipelines in bind. The resume
 * trigger goes through Dispatcher, a ResumeHandlers side effect and TaggedHandler, and becomes the
 * data-set stream returned in Output. Item-moved events go through ItemMovedMapper, a MoveHandlers
 * side effect, OrderSaveMapper and OrderSavedMapper, then through a MoveFilters filter, and are
 * consumed by ObserverDispatcher. That second chain is subscribed inside bind and its Disposable
 * is kept in relay. attachView has to run before anything asks the router to broadcast, because
 * the router gets its Context from that view.
 */
package app.garvavex;

import android.view.View;

import app.callbacks.Dispatcher;
import app.filters.MoveFilters;
import app.handlers.ErrorHandlers;
import app.handlers.MoveHandlers;
import app.handlers.ResumeHandlers;
import app.identification3.ChartSettingsRepository;
import app.identification3.CurrencyConfigRepository;
import app.identification3.ObserverDispatcher;
import app.identification3.SortOrderRepository;
import app.mappers.ItemMovedMapper;
import app.callbacks2.TaggedHandler;
import io.reactivex.rxjava3.kotlin.DisposableKt;
import app.savers.OrderSaveMapper;
import app.savers.OrderSavedMapper;

import io.reactivex.rxjava3.internal.operators.observable.ObservableFilter;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.internal.functions.Functions;

public final class SortCurrencyPresenter implements SortCurrencyContract {
  public final CurrencyConfigRepository currencyConfigUseCase;
  public final ChartSettingsRepository chartConfigUseCase;

  public final SortOrderRepository priceListUseCase;

  public final WidgetRouter router;
  /**
   * Created once in the constructor. It collects the item-moved subscription that each call to
   * bind makes, so calling bind twice keeps two subscriptions alive in it.
   */
  public final CompositeDisposable relay;

  public SortCurrencyPresenter(CurrencyConfigRepository currencyConfigUseCase,
      ChartSettingsRepository chartConfigUseCase,
      SortOrderRepository priceListUseCase,
      WidgetRouter router) {

    Intrinsics.checkNotNullParameter(currencyConfigUseCase, "currencyConfigUseCase");
    Intrinsics.checkNotNullParameter(chartConfigUseCase, "chartConfigUseCase");
    Intrinsics.checkNotNullParameter(priceListUseCase, "priceListUseCase");
    Intrinsics.checkNotNullParameter(router, "router");
    this.currencyConfigUseCase = currencyConfigUseCase;
    this.chartConfigUseCase = chartConfigUseCase;
    this.priceListUseCase = priceListUseCase;
    this.router = router;
    this.relay = new CompositeDisposable();
  }

  @Override
  public void attachView(View view) {
    // Until this runs, the router holds no view, and a broadcast request sends nothing.
    this.router.setView(view);
  }

  @Override
  public SortCurrencyContract.Output bind(SortCurrencyContract.Input input) {
    // The flatMap arguments are delayErrors false and maxConcurrency Integer.MAX_VALUE. An error
    // from any inner stream therefore ends the chain at once, and inner streams from overlapping
    // triggers run concurrently without a limit.
    Observable resumed = input.onResumeTrigger
        .flatMap(new Dispatcher(this), false, Integer.MAX_VALUE);
    ResumeHandlers onResumeNext = ResumeHandlers.onNext;
    Consumer<Object> emptyConsumer = Functions.emptyConsumer();
    Action emptyAction = Functions.EMPTY_ACTION;
    // This chain is only assembled here. Resume triggers are processed only after the caller
    // subscribes to the returned Output, and once more for each subscriber.
    Observable dataSet = resumed.doOnNext(onResumeNext)
        .flatMap(new TaggedHandler(this), false, Integer.MAX_VALUE);
    // The steps run in this order: map the move event, run the MoveHandlers side effect, then save
    // the order and map the saved result. Each flatMap waits for its inner stream, so the saving
    // step sees only events that got through the earlier steps.
    Observable moved = input.onItemMovedTrigger.flatMap(new ItemMovedMapper(this), false, Integer.MAX_VALUE)
        .doOnNext(MoveHandlers.onNext)
        .flatMap(new OrderSaveMapper(this), false, Integer.MAX_VALUE)
        .flatMap(new OrderSavedMapper(this), false, Integer.MAX_VALUE);
    MoveFilters filter = MoveFilters.itemMoved;
    // Events rejected by MoveFilters.itemMoved are dropped before ObserverDispatcher. An error
    // reaches ErrorHandlers.onError and ends this subscription, so later moves are no longer
    // handled.
    DisposableKt.addTo(new ObservableFilter<>(moved, filter).subscribe(new ObserverDispatcher(this), ErrorHandlers.onError, emptyAction), this.relay);
    return new SortCurrencyContract.Output(dataSet);
  }
}
