/*
 * Presents the chart screen by turning each resume event into a chart switch through the router.
 * bind flat-maps every resume bundle through a LambdaAdapter built on this presenter into pairs of
 * chart type and bundle. It hands each pair to ShowChartAction, which calls ChartRouter.showChart,
 * and keeps the subscription in the disposables set. The returned Output reports no error.
 * onViewCreated has to run before resume events arrive, because the router drops showChart calls
 * until it has a fragment.
 */
package app.webview;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.kotlin.DisposableKt;

import app.adapter.LambdaAdapter;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import app.identification3.ChartSettingsRepository;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;

import kotlin.Pair;
import kotlin.Unit;

import rx.extensions.SubscribeByKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Observable;

public final class ChartPresenterImpl implements ChartPresenter {
    public final ChartRouter router;
    public final ChartSettingsRepository chartConfigUseCase;
    /**
     * Collects the resume subscription made in bind, and each bind call adds one more.
     */
    public final CompositeDisposable disposables;

    public ChartPresenterImpl(ChartRouter router, ChartSettingsRepository chartConfigUseCase) {
        Intrinsics.checkNotNullParameter(router, "router");
        Intrinsics.checkNotNullParameter(chartConfigUseCase, "chartConfigUseCase");

        this.router = router;
        this.chartConfigUseCase = chartConfigUseCase;
        this.disposables = new CompositeDisposable();
    }

    @Override
    public void onViewCreated(Fragment fragment, View view) {
        // The router keeps these references and reads the fragment again on every showChart call.
        router.setFragment(fragment);
        router.setView(view);
    }

    @Override
    public Output bind(Input input) {
        // Emits false once, whatever the input.
        Observable<Boolean> showErrorView = Observable.just(Boolean.valueOf(false));

        // Shows the chart of the received type with the received arguments
        final class ShowChartAction extends Lambda implements Function1 {
            ShowChartAction() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                // The element arrives as a raw Object, so these casts rely on the mapper emitting
                // a ChartUIType first and a Bundle second; any other shape throws
                // ClassCastException here.
                Pair pair = (Pair)value;
                ChartUIType type = (ChartUIType)pair.getFirst();
                Bundle args = (Bundle)pair.getSecond();

                ChartRouter router = ChartPresenterImpl.this.router;

                // A null type or bundle fails here, before the router is touched.
                Intrinsics.checkNotNullExpressionValue(type, "type");
                Intrinsics.checkNotNullExpressionValue(args, "args");

                router.showChart(type, args);

                return Unit.INSTANCE;
            }
        }

        // flatMap runs with delayErrors false and unbounded concurrency, so inner streams from
        // several resumes may be active at once and the first error ends the whole subscription.
        // addTo registers the resulting Disposable in disposables.
        DisposableKt.addTo(SubscribeByKt.subscribeBy(input.onResumeTrigger.flatMap(new LambdaAdapter(this)
                , false
                , Integer.MAX_VALUE
        )
        , null
        , null
        , new ShowChartAction()
        , 3), disposables);

        return new Output(showErrorView);
    }
}
