package app.webview;

import android.os.Bundle;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.domain.core.chart.ChartUIType;

import kotlin.Pair;

/**
 * Pairs the stored chart UI type with the arguments of the trigger that asked for it, as
 * ChartPresenterImpl hands both to ChartRouter.showChart.
 */
public final class ChartArgsMapper implements Function<ChartUIType, Pair<ChartUIType, Bundle>> {
    public final Bundle args;

    public ChartArgsMapper(Bundle args) {
        this.args = args;
    }

    @Override
    public Pair<ChartUIType, Bundle> apply(ChartUIType type) {
        return new Pair<>(type, this.args);
    }
}
