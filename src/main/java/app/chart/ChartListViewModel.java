/*
 * Declares the contract between the chart list screen and its view model. The screen bundles its
 * lifecycle triggers, its foreground state and its user-event streams into an Input and passes it
 * once to transform, which returns an Output of streams for the screen to render: rate, chart
 * data, net asset, buy/sell enablement and three Boolean display flags. openPriceAlert is a
 * separate imperative call that takes the current activity, a view and ChartListDetailArgs. Input
 * and Output are immutable holders whose equals, hashCode and toString each walk every field in
 * declaration order, so two holders are equal only when each pair of fields is equal under
 * Intrinsics.areEqual.
 */
package app.chart;

import android.app.Activity;
import android.view.View;

import foregroundstate.ForegroundState;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.Triple;

public interface ChartListViewModel {

    /**
     * Works outside the stream wiring: the caller passes the activity and view at the moment of
     * the tap, so nothing here needs to be held between calls.
     */
    void openPriceAlert(Activity activity, View view, ChartListDetailArgs chartListDetailArgs);

    /**
     * Input carries the event streams in; Output carries the streams the screen subscribes to.
     */
    ChartListViewModel.Output transform(ChartListViewModel.Input input);

    /**
     * Value holder for every stream the screen feeds into transform; all twelve fields are final
     * and public.
     */
    public static final class Input {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final ForegroundState foregroundState;
        public final Observable<Unit> retryButtonStream;
        /**
         * Line-chart and candle-chart term selections arrive on separate streams, both typed as
         * ChartTerm.
         */
        public final Observable<ChartTerm> lineSegmentSelectedStream;
        public final Observable<ChartTerm> candleSegmentSelectedStream;
        /**
         * Carries a Boolean with each press rather than Unit, so the press reports which chart
         * type is requested.
         */
        public final Observable<Boolean> chartTypeButtonPressedStream;
        public final Observable<Unit> buyButtonClickedStream;
        public final Observable<Unit> changingDocumentButtonPressedStream;
        public final Observable<Unit> priceAlertButtonClickedStream;
        public final Observable<Unit> sellButtonClickedStream;
        /**
         * Each element pairs a String with the ChartTerm it applies to.
         */
        public final Observable<Pair<String, ChartTerm>> sendActionStream;

        /**
         * Parameter order differs from field order, and several parameters are renamed
         * (retryClicked, lineTerms, candleTerms, messageStream). sellButtonClickedStream sits
         * before changingDocumentButtonPressed, and both are Observable<Unit>, so swapping those
         * two arguments still compiles but wires the sell button to the document stream.
         */
        public Input(ForegroundState foregroundState, Observable<Unit> onResumeTrigger,
                     Observable<Unit> onPauseTrigger, Observable<Unit> retryClicked,
                     Observable<ChartTerm> lineTerms, Observable<ChartTerm> candleTerms,
                     Observable<Boolean> chartTypeButtonPressed,
                     Observable<Unit> buyButtonClicked,
                     Observable<Unit> sellButtonClickedStream,
                     Observable<Unit> changingDocumentButtonPressed,
                     Observable<Unit> priceAlertButtonClicked,
                     Observable<Pair<String, ChartTerm>> messageStream) {
            super();
            // Only foregroundState and the two lifecycle triggers go through Intrinsics.checkNotNullParameter. The other
            // nine streams are stored exactly as given.
            Intrinsics.checkNotNullParameter(foregroundState, "foregroundState");
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            // Assignment order has no effect; every field is set exactly once before the
            // constructor returns.
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.foregroundState = foregroundState;
            this.retryButtonStream = retryClicked;
            this.lineSegmentSelectedStream = lineTerms;
            this.candleSegmentSelectedStream = candleTerms;
            this.chartTypeButtonPressedStream = chartTypeButtonPressed;
            this.buyButtonClickedStream = buyButtonClicked;
            this.sellButtonClickedStream = sellButtonClickedStream;
            this.changingDocumentButtonPressedStream = changingDocumentButtonPressed;
            this.priceAlertButtonClickedStream = priceAlertButtonClicked;
            this.sendActionStream = messageStream;
        }

        /**
         * Checks fields in the same order that hashCode folds them, so objects that compare equal
         * also hash equally. Intrinsics.areEqual tolerates null on either side, so equals works
         * even when one of the unchecked streams is null.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            // The class is final, so this test admits only other Input instances.
            if (!(other instanceof ChartListViewModel.Input)) {
                return false;
            }

            ChartListViewModel.Input input = (ChartListViewModel.Input) other;

            if (!Intrinsics.areEqual(this.foregroundState, input.foregroundState)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.retryButtonStream, input.retryButtonStream)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.lineSegmentSelectedStream, input.lineSegmentSelectedStream)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.candleSegmentSelectedStream, input.candleSegmentSelectedStream)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.chartTypeButtonPressedStream, input.chartTypeButtonPressedStream)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.buyButtonClickedStream, input.buyButtonClickedStream)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.sellButtonClickedStream, input.sellButtonClickedStream)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.changingDocumentButtonPressedStream, input.changingDocumentButtonPressedStream)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.priceAlertButtonClickedStream, input.priceAlertButtonClickedStream)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.sendActionStream, input.sendActionStream)) {
                return false;
            }

            // Reached only when all twelve fields matched.
            return true;
        }

        /**
         * Folds the fields with the usual multiplier 31 (0x1F): h starts as
         * foregroundState.hashCode(), then for each next field in declaration order h = h * 31 +
         * field.hashCode(). For two fields with hashes 1 and 2 that gives 1 * 31 + 2 = 33.
         * Arithmetic wraps silently on int overflow. Every field is dereferenced, so a null among
         * the nine unchecked streams throws NullPointerException here, unlike in equals.
         */
        @Override
        public int hashCode() {
            return this.sendActionStream.hashCode() + ((this.priceAlertButtonClickedStream.hashCode() +
                    ((this.changingDocumentButtonPressedStream.hashCode() + ((this.sellButtonClickedStream.hashCode() + ((this.buyButtonClickedStream.hashCode() + ((this.chartTypeButtonPressedStream.hashCode() +
                            ((this.candleSegmentSelectedStream.hashCode() + ((this.lineSegmentSelectedStream.hashCode() + ((this.retryButtonStream.hashCode() +
                                    ((this.onPauseTrigger.hashCode() + ((this.onResumeTrigger.hashCode() + (this.foregroundState.hashCode() * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F);
        }

        /**
         * Produces "Input(foregroundState=…, onResumeTrigger=…, …)" in declaration order, using
         * each stream's own toString; StringBuilder.append prints a null field as "null".
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            sb.append("Input(foregroundState=");
            sb.append(this.foregroundState);
            sb.append(", onResumeTrigger=");
            sb.append(this.onResumeTrigger);
            sb.append(", onPauseTrigger=");
            sb.append(this.onPauseTrigger);
            sb.append(", retryButtonStream=");
            sb.append(this.retryButtonStream);
            sb.append(", lineSegmentSelectedStream=");
            sb.append(this.lineSegmentSelectedStream);
            sb.append(", candleSegmentSelectedStream=");
            sb.append(this.candleSegmentSelectedStream);
            sb.append(", chartTypeButtonPressedStream=");
            sb.append(this.chartTypeButtonPressedStream);
            sb.append(", buyButtonClickedStream=");
            sb.append(this.buyButtonClickedStream);
            sb.append(", sellButtonClickedStream=");
            sb.append(this.sellButtonClickedStream);
            sb.append(", changingDocumentButtonPressedStream=");
            sb.append(this.changingDocumentButtonPressedStream);
            sb.append(", priceAlertButtonClickedStream=");
            sb.append(this.priceAlertButtonClickedStream);
            sb.append(", sendActionStream=");
            sb.append(this.sendActionStream);

            sb.append(')');

            return sb.toString();
        }
    }

    /**
     * Value holder for the streams transform returns; unlike Input, none of its seven fields are
     * null-checked.
     */
    public static final class Output {
        public final Observable<Pair<Currency, CurrencyRatesUnit>> rateInfo;
        /**
         * Joins the chart data with the rates unit and currency it was built for.
         */
        public final Observable<Triple<ChartInfo, CurrencyRatesUnit, Currency>> chartInfo;
        /**
         * Joins the net asset with the currency code and rates unit used to present it.
         */
        public final Observable<Triple<ExchangeNetAsset, CurrencyCode, CurrencyRatesUnit>> netAsset;
        public final Observable<Pair<Boolean, Boolean>> buySellButtonEnabled;
        public final Observable<Boolean> isChangingDocument;
        public final Observable<Boolean> isUnsupportedRegularMarketplace;
        public final Observable<Boolean> showErrorView;

        /**
         * Two parameters are renamed on the way in: currencyInfo becomes rateInfo and
         * unsupportedRegularPurchaseVisibilityChanged becomes isUnsupportedRegularMarketplace.
         */
        public Output(Observable<Pair<Currency, CurrencyRatesUnit>> currencyInfo,
                      Observable<Triple<ChartInfo, CurrencyRatesUnit, Currency>> chartInfo,
                      Observable<Triple<ExchangeNetAsset, CurrencyCode, CurrencyRatesUnit>> netAsset,
                      Observable<Pair<Boolean, Boolean>> buySellButtonEnabled,
                      Observable<Boolean> isChangingDocument,
                      Observable<Boolean> unsupportedRegularPurchaseVisibilityChanged,
                      Observable<Boolean> showErrorView) {
            super();
            this.rateInfo = currencyInfo;
            this.chartInfo = chartInfo;
            this.netAsset = netAsset;
            this.buySellButtonEnabled = buySellButtonEnabled;
            this.isChangingDocument = isChangingDocument;
            this.isUnsupportedRegularMarketplace = unsupportedRegularPurchaseVisibilityChanged;
            this.showErrorView = showErrorView;
        }

        /**
         * Compares the seven fields in declaration order with null-tolerant Intrinsics.areEqual,
         * matching the order hashCode uses.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }

            if (!(other instanceof ChartListViewModel.Output)) {
                return false;
            }

            ChartListViewModel.Output output = (ChartListViewModel.Output) other;

            if (!Intrinsics.areEqual(this.rateInfo, output.rateInfo)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.chartInfo, output.chartInfo)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.netAsset, output.netAsset)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.buySellButtonEnabled, output.buySellButtonEnabled)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.isChangingDocument, output.isChangingDocument)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.isUnsupportedRegularMarketplace, output.isUnsupportedRegularMarketplace)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.showErrorView, output.showErrorView)) {
                return false;
            }

            return true;
        }

        /**
         * Same multiplier-31 fold as Input.hashCode, over rateInfo through showErrorView; any null
         * field makes this throw NullPointerException.
         */
        @Override
        public int hashCode() {
            return this.showErrorView.hashCode() + ((this.isUnsupportedRegularMarketplace.hashCode() +
                    ((this.isChangingDocument.hashCode() + ((this.buySellButtonEnabled.hashCode() + ((this.netAsset.hashCode() + ((this.chartInfo.hashCode() + (this.rateInfo.hashCode() * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F)) * 0x1F);
        }

        /**
         * Produces "Output(rateInfo=…, chartInfo=…, …)" with each field in declaration order.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            sb.append("Output(rateInfo=");
            sb.append(this.rateInfo);
            sb.append(", chartInfo=");
            sb.append(this.chartInfo);
            sb.append(", netAsset=");
            sb.append(this.netAsset);
            sb.append(", buySellButtonEnabled=");
            sb.append(this.buySellButtonEnabled);
            sb.append(", isChangingDocument=");
            sb.append(this.isChangingDocument);
            sb.append(", isUnsupportedRegularMarketplace=");
            sb.append(this.isUnsupportedRegularMarketplace);
            sb.append(", showErrorView=");
            sb.append(this.showErrorView);

            sb.append(')');

            return sb.toString();
        }
    }
}
