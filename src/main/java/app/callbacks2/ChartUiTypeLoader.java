package app.callbacks2;

import chat.ChatPresenterImpl;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.domain.core.chart.ChartUIType;

/**
 * First step of the chat list's resume: reads the chart UI type the user has set (it is logged on
 * the way; the list itself is fetched afterwards).
 */
public final class ChartUiTypeLoader implements Function<Object, ObservableSource<ChartUIType>> {
    public final ChatPresenterImpl presenter;

    public ChartUiTypeLoader(ChatPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<ChartUIType> apply(Object unit) {
        return presenter.chartConfigUseCase.getChartUIType().toObservable();
    }
}
