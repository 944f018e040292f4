/*
 * Keeps chart display settings in ChartPrefs and exposes them as Singles, with no state besides
 * the prefs object. Each getter reads a raw stored value (a string key, an int code or a 0/1 flag)
 * when it is called and decodes it. Most getters fall back to a default when nothing matches. Each
 * setter writes the raw form of its argument and then returns the matching getter's result. The
 * emitted value is therefore what the store now decodes, which is not always the argument passed
 * in.
 */
package app.repository;

import java.util.NoSuchElementException;
import java.util.Objects;

import app.prefs.ChartPrefs;
import jp.torreza.android.entity.domain.core.chart.CandleTerm;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.chart.LineTerm;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class ChartSettingsRepository implements ChartSettingsRepository2 {
    /**
     * Backing store: every getter reads from it on each call, and nothing is cached in this class.
     */
    public final ChartPrefs chartConfigStore;

    @Override
    public Single<LineTerm> getLineTerm() {
        // The prefs are read when this method is called, not when the Single is subscribed.
        String lineTermUnit = this.chartConfigStore.getLineTermUnit();
        LineTerm lineTerm;
        if (lineTermUnit == null) {
            lineTerm = null;
        } else {
            Objects.requireNonNull(LineTerm.companion);
            // Any non-null string other than the five keys decodes as DAY, not as defaultTerm. For
            // example, a stored "minute" yields DAY.
            switch (lineTermUnit) {
                case "day":
                    lineTerm = LineTerm.DAY;
                    break;
                case "hour":
                    lineTerm = LineTerm.HOUR;
                    break;
                case "week":
                    lineTerm = LineTerm.WEEK;
                    break;
                case "year":
                    lineTerm = LineTerm.YEAR;
                    break;
                case "month":
                    lineTerm = LineTerm.MONTH;
                    break;
                default:
                    lineTerm = LineTerm.DAY;
                    break;
            }
        }
        // Reached only when no unit was stored at all.
        if (lineTerm == null) {
            Objects.requireNonNull(LineTerm.companion);
            lineTerm = LineTerm.defaultTerm;
        }
        return Single.just(lineTerm);
    }

    public ChartSettingsRepository(ChartPrefs chartConfigDataStore) {
        Intrinsics.checkNotNullParameter(chartConfigDataStore, "chartConfigDataStore");
        this.chartConfigStore = chartConfigDataStore;
    }

    @Override
    public Single<ChartType> getChartType() {
        // A stored 0 means LINE. Any other int, including one never written by setChartTypeValue,
        // decodes as CANDLE.
        ChartType chartValue = this.chartConfigStore.getChartType() == 0 ? ChartType.LINE : ChartType.CANDLE;
        return new SingleJust<>(chartValue);
    }

    @Override
    public Single<ChartUIType> getChartUIType() {
        ChartUIType chartUIType;
        int storedCode = this.chartConfigStore.getChartUIType();
        ChartUIType.Companion companion = ChartUIType.Companion;
        Objects.requireNonNull(companion);
        ChartUIType[] values = ChartUIType.values();
        int length = values.length;
        int i = 0;
        // Linear scan for the first ChartUIType whose code equals the stored int. If the loop runs
        // past the end, chartUIType is left null. Because i is incremented before the match test,
        // the loop ends on the matching element without skipping it.
        while (true) {
            if (i >= length) {
                chartUIType = null;
                break;
            }
            chartUIType = values[i];
            i++;
            if (chartUIType.code == storedCode) {
                break;
            }
        }
        if (chartUIType == null) {
            // An unknown stored code, such as one no constant carries, falls back to HALF.
            chartUIType = ChartUIType.HALF;
        }
        return new SingleJust<>(chartUIType);
    }

    @Override
    public Single<CurrencyRatesUnit> getRatesUnit() {
        CurrencyRatesUnit currencyRatesUnit;
        int currencyUnit = this.chartConfigStore.getCurrencyUnit();
        CurrencyRatesUnit.Companion companion = CurrencyRatesUnit.Companion;
        Objects.requireNonNull(companion);
        CurrencyRatesUnit[] values = CurrencyRatesUnit.values();
        int length = values.length;
        int i = 0;
        // Same scan as getChartUIType, matching on getValue(). A stored value that no
        // CurrencyRatesUnit has becomes JPY below.
        while (true) {
            if (i >= length) {
                currencyRatesUnit = null;
                break;
            }
            currencyRatesUnit = values[i];
            i++;
            if (currencyRatesUnit.getValue() == currencyUnit) {
                break;
            }
        }
        if (currencyRatesUnit == null) {
            currencyRatesUnit = CurrencyRatesUnit.JPY;
        }
        return new SingleJust<>(currencyRatesUnit);
    }

    @Override
    public Single<Boolean> isShowVolume() {
        // Any nonzero stored button type counts as showing volume. setShowVolume only ever writes
        // 1 or 0.
        return Single.just(this.chartConfigStore.getAssetAmountButtonType() != 0);
    }

    @Override
    public Single<Boolean> setShowVolume(boolean showVolume) {
        this.chartConfigStore.setAssetAmountButtonType(showVolume ? 1 : 0);
        // Re-reads the store instead of echoing the argument, so the Single reflects the stored
        // value.
        return isShowVolume();
    }

    @Override
    public Single<CurrencyRatesUnit> setRatesUnit(CurrencyRatesUnit currencyUnit) {
        // The int from getValue() is stored. getRatesUnit maps it back by the same getValue()
        // comparison.
        this.chartConfigStore.setCurrencyUnit(currencyUnit.getValue());
        return getRatesUnit();
    }

    @Override
    public Single<ChartType> setChartTypeValue(ChartType chartType) {
        // Only LINE stores 0. Every other ChartType stores 1 and therefore reads back as CANDLE.
        this.chartConfigStore.setChartType(chartType == ChartType.LINE ? 0 : 1);
        return getChartType();
    }

    @Override
    public Single<ChartUIType> setChartUIType(ChartUIType uiType) {
        // Stores the enum's code. getChartUIType turns it back into the first constant with that
        // code.
        this.chartConfigStore.setChartUIType(uiType.code);
        return getChartUIType();
    }

    @Override
    public Single<LineTerm> setLineTerm(LineTerm lineTerm) {
        // The key is decoded again through the switch in getLineTerm. A key outside day, hour,
        // week, year and month reads back as DAY.
        this.chartConfigStore.setLineTermUnit(lineTerm.getKey());
        return getLineTerm();
    }

    @Override
    public Single<CandleTerm> getCandleTerm() {
        CandleTerm candleTerm;
        // Unlike the other getters, a stored string that matches no CandleTerm throws instead of
        // falling back. DEFAULT is used only when nothing is stored.
        String candleTermUnit = this.chartConfigStore.getCandleTermUnit();
        if (candleTermUnit == null) {
            candleTerm = null;
        } else {
            CandleTerm.Companion companion = CandleTerm.Companion;
            Objects.requireNonNull(companion);
            CandleTerm[] values = CandleTerm.values();
            int length = values.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    // Thrown synchronously from getCandleTerm (and from setCandleTerm, which calls
                    // it) before any Single exists. It reaches the caller as an exception, not as
                    // onError.
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
                candleTerm = values[i];
                i++;
                // Null-safe equality between each constant's getIntervalSeconds() and the stored
                // string.
                if (Intrinsics.areEqual(candleTerm.getIntervalSeconds(), candleTermUnit)) {
                    break;
                }
            }
        }
        if (candleTerm == null) {
            Objects.requireNonNull(CandleTerm.Companion);
            candleTerm = CandleTerm.DEFAULT;
        }
        return Single.just(candleTerm);
    }

    @Override
    public Single<CandleTerm> setCandleTerm(CandleTerm candleTerm) {
        Intrinsics.checkNotNullParameter(candleTerm, "candleTerm");
        // Stores the interval value that getCandleTerm later compares against each constant's
        // getIntervalSeconds().
        this.chartConfigStore.setCandleTermUnit(candleTerm.getIntervalSeconds());
        return getCandleTerm();
    }
}
