/*
 * Defines the contract for a chart screen's reactive logic. bindView hands an implementation its
 * Android host, and transform turns an Input of UI event streams plus a foreground state into an
 * Output of streams the screen renders. Input and Output are value holders whose equals, hashCode
 * and toString work field by field, so they add no behaviour of their own. An Output describes
 * stream wiring, not values, so nothing flows until its streams are subscribed.
 */
package app.chart.flow;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;
import foregroundstate.ForegroundState;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.chart.ChartInfo;
import jp.torreza.android.entity.domain.core.chart.ChartTerm;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public interface ChartStreamTransformer {
    /**
     * Passes the activity, the fragment, the fragment's view and a Bundle to the implementation;
     * the interface itself imposes no order between this call and transform, so any such order is
     * set by callers.
     */
    void bindView(Activity activity, androidx.fragment.app.Fragment fragment, View view, Bundle bundle);

    /**
     * Maps one Input to one Output in a single call; every Output field is an Observable, so the
     * result is only useful once those streams are subscribed.
     */
    Output transform(Input input);

    /**
     * Bundles every event stream the screen produces, plus its foreground state, so transform
     * takes one argument; declared inside an interface, this class is implicitly public and
     * static.
     */
    public final class Input {
        public final Observable<Unit> buyButtonClickedStream;
        public final Observable<ChartTerm> candleSegmentSelectedStream;
        public final Observable<Unit> changeUIButtonPressedStream;
        public final Observable<Unit> changingDocumentButtonPressedStream;
        /**
         * Unlike the Unit-only streams, this one carries data: each item pairs a String with a
         * ChartTerm.
         */
        public final Observable<Pair<String, ChartTerm>> sendActionStream;
        public final Observable<Unit> chatButtonClickedStream;
        public final Observable<CurrencyCode> didSelectRowStream;
        /**
         * The only field that is not an Observable, and one of three the constructor null-checks.
         */
        public final ForegroundState foregroundState;
        public final Observable<Unit> hiddenAssetsButtonPressedStream;
        public final Observable<Unit> sellButtonClickedStream;
        public final Observable<Unit> onPauseTrigger;
        /**
         * Carries a Boolean per press rather than Unit, so subscribers get a value as well as the
         * event.
         */
        public final Observable<Boolean> chartTypeButtonPressedStream;
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> customSortButtonClickedStream;
        public final Observable<SortOrder> sortButtonClickedStream;
        public final Observable<Unit> retryButtonStream;
        public final Observable<ChartTerm> lineSegmentSelectedStream;

        /**
         * Parameter order differs from field declaration order and nearly every parameter is an
         * Observable, so callers must follow this signature exactly; swapping two Observable<Unit>
         * arguments compiles and quietly crosses the wiring.
         */
        public Input(ForegroundState foregroundState, Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Unit> retryButtonStream, Observable<CurrencyCode> didSelectRowStream, Observable<ChartTerm> lineSegmentSelectedStream, Observable<ChartTerm> candleSegmentSelectedStream, Observable<Boolean> chartTypeButtonPressedStream, Observable<Unit> changeUIButtonPressedStream, Observable<Unit> buyButtonClickedStream, Observable<Unit> sellButtonClickedStream, Observable<Unit> customSortButtonClickedStream, Observable<SortOrder> sortButtonClickedStream, Observable<Unit> chatButtonClickedStream, Observable<Unit> hiddenAssetsButtonPressedStream, Observable<Unit> changingDocumentButtonPressedStream, Observable<Pair<String, ChartTerm>> sendActionStream) {
            // Only foregroundState, onResumeTrigger and onPauseTrigger are null-checked here; the
            // other fourteen streams are stored as given.
            Intrinsics.checkNotNullParameter(foregroundState, "foregroundState");
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.foregroundState = foregroundState;
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.retryButtonStream = retryButtonStream;
            this.didSelectRowStream = didSelectRowStream;
            this.lineSegmentSelectedStream = lineSegmentSelectedStream;
            this.candleSegmentSelectedStream = candleSegmentSelectedStream;
            this.chartTypeButtonPressedStream = chartTypeButtonPressedStream;
            this.changeUIButtonPressedStream = changeUIButtonPressedStream;
            this.buyButtonClickedStream = buyButtonClickedStream;
            this.sellButtonClickedStream = sellButtonClickedStream;
            this.customSortButtonClickedStream = customSortButtonClickedStream;
            this.sortButtonClickedStream = sortButtonClickedStream;
            this.chatButtonClickedStream = chatButtonClickedStream;
            this.hiddenAssetsButtonPressedStream = hiddenAssetsButtonPressedStream;
            this.changingDocumentButtonPressedStream = changingDocumentButtonPressedStream;
            this.sendActionStream = sendActionStream;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false without a separate
            // check.
            if (!(obj instanceof Input)) {
                return false;
            }
            Input input = (Input) obj;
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
            if (!Intrinsics.areEqual(this.didSelectRowStream, input.didSelectRowStream)) {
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
            if (!Intrinsics.areEqual(this.changeUIButtonPressedStream, input.changeUIButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buyButtonClickedStream, input.buyButtonClickedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sellButtonClickedStream, input.sellButtonClickedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.customSortButtonClickedStream, input.customSortButtonClickedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sortButtonClickedStream, input.sortButtonClickedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.chatButtonClickedStream, input.chatButtonClickedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hiddenAssetsButtonPressedStream, input.hiddenAssetsButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.changingDocumentButtonPressedStream, input.changingDocumentButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sendActionStream, input.sendActionStream)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Starts from foregroundState's own hash times 31; calling hashCode directly relies on
            // the constructor's null check for that field.
            int result = this.foregroundState.hashCode() * 31;
            // Each following field is folded in through HashCombiner.combineHash with multiplier
            // 31, in the same order as equals; equal Inputs hash alike only while equals and
            // hashCode cover the same fields.
            result = HashCombiner.combineHash(this.onResumeTrigger, result, 31);
            result = HashCombiner.combineHash(this.onPauseTrigger, result, 31);
            result = HashCombiner.combineHash(this.retryButtonStream, result, 31);
            result = HashCombiner.combineHash(this.didSelectRowStream, result, 31);
            result = HashCombiner.combineHash(this.lineSegmentSelectedStream, result, 31);
            result = HashCombiner.combineHash(this.candleSegmentSelectedStream, result, 31);
            result = HashCombiner.combineHash(this.chartTypeButtonPressedStream, result, 31);
            result = HashCombiner.combineHash(this.changeUIButtonPressedStream, result, 31);
            result = HashCombiner.combineHash(this.buyButtonClickedStream, result, 31);
            result = HashCombiner.combineHash(this.sellButtonClickedStream, result, 31);
            result = HashCombiner.combineHash(this.customSortButtonClickedStream, result, 31);
            result = HashCombiner.combineHash(this.sortButtonClickedStream, result, 31);
            result = HashCombiner.combineHash(this.chatButtonClickedStream, result, 31);
            result = HashCombiner.combineHash(this.hiddenAssetsButtonPressedStream, result, 31);
            result = HashCombiner.combineHash(this.changingDocumentButtonPressedStream, result, 31);
            // The final field is added last and its hashCode is called directly; a new field has
            // to be added to equals, hashCode and toString together to keep the three consistent.
            return this.sendActionStream.hashCode() + result;
        }

        @Override
        public String toString() {
            // Yields text shaped like Input(foregroundState=..., onResumeTrigger=..., ...), with
            // the last field and the closing parenthesis passed to ToStringHelper.buildString to
            // finish the builder.
            return ToStringHelper.buildString(new StringBuilder("Input(foregroundState=").append(this.foregroundState).append(", onResumeTrigger=").append(this.onResumeTrigger).append(", onPauseTrigger=").append(this.onPauseTrigger).append(", retryButtonStream=").append(this.retryButtonStream).append(", didSelectRowStream=").append(this.didSelectRowStream).append(", lineSegmentSelectedStream=").append(this.lineSegmentSelectedStream).append(", candleSegmentSelectedStream=").append(this.candleSegmentSelectedStream).append(", chartTypeButtonPressedStream=").append(this.chartTypeButtonPressedStream).append(", changeUIButtonPressedStream=").append(this.changeUIButtonPressedStream).append(", buyButtonClickedStream=").append(this.buyButtonClickedStream).append(", sellButtonClickedStream=").append(this.sellButtonClickedStream).append(", customSortButtonClickedStream=").append(this.customSortButtonClickedStream).append(", sortButtonClickedStream=").append(this.sortButtonClickedStream).append(", chatButtonClickedStream=").append(this.chatButtonClickedStream).append(", hiddenAssetsButtonPressedStream=").append(this.hiddenAssetsButtonPressedStream).append(", changingDocumentButtonPressedStream=").append(this.changingDocumentButtonPressedStream).append(", sendActionStream="), this.sendActionStream, ')');
        }
    }

    /**
     * Groups the streams the screen renders: rate rows, chart data, net assets, the hidden-assets
     * and document-changing flags, buy and sell enablement, sort order and the error-view toggle;
     * like Input it is implicitly public and static.
     */
    public final class Output {
        public final Observable<Pair<Boolean, Boolean>> buySellButtonEnabled;
        /**
         * Each item bundles a rate list, a Boolean, a currency code and a rates unit, so all four
         * arrive together rather than on separate streams.
         */
        public final Observable<Quadruple<CurrencyRateList, Boolean, CurrencyCode, CurrencyRatesUnit>> rateInfo;
        public final Observable<Boolean> showErrorView;
        public final Observable<Boolean> isChangingDocument;
        public final Observable<ExchangeNetAsset> netAsset;
        public final Observable<SortOrder> sortOrder;
        /**
         * Each item bundles chart data with the rates unit and currency it applies to.
         */
        public final Observable<Triple<ChartInfo, CurrencyRatesUnit, Currency>> chartInfo;
        public final Observable<Boolean> isHiddenAssets;

        /**
         * Stores all eight streams without null checks, in an order unlike the field declarations;
         * isHiddenAssets, isChangingDocument and showErrorView are all Observable<Boolean>, so
         * swapping them positionally still compiles.
         */
        public Output(Observable<Quadruple<CurrencyRateList, Boolean, CurrencyCode, CurrencyRatesUnit>> rateInfo, Observable<Triple<ChartInfo, CurrencyRatesUnit, Currency>> chartInfo, Observable<ExchangeNetAsset> netAsset, Observable<Boolean> isHiddenAssets, Observable<Pair<Boolean, Boolean>> buySellButtonEnabled, Observable<SortOrder> sortOrder, Observable<Boolean> isChangingDocument, Observable<Boolean> showErrorView) {
            this.rateInfo = rateInfo;
            this.chartInfo = chartInfo;
            this.netAsset = netAsset;
            this.isHiddenAssets = isHiddenAssets;
            this.buySellButtonEnabled = buySellButtonEnabled;
            this.sortOrder = sortOrder;
            this.isChangingDocument = isChangingDocument;
            this.showErrorView = showErrorView;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Output)) {
                return false;
            }
            Output output = (Output) obj;
            if (!Intrinsics.areEqual(this.rateInfo, output.rateInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.chartInfo, output.chartInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.netAsset, output.netAsset)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isHiddenAssets, output.isHiddenAssets)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buySellButtonEnabled, output.buySellButtonEnabled)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sortOrder, output.sortOrder)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isChangingDocument, output.isChangingDocument)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.showErrorView, output.showErrorView)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // rateInfo and showErrorView have hashCode called directly while the six fields
            // between go through HashCombiner.combineHash, so hashing needs those two set; the
            // field order matches equals.
            int result = this.rateInfo.hashCode() * 31;
            result = HashCombiner.combineHash(this.chartInfo, result, 31);
            result = HashCombiner.combineHash(this.netAsset, result, 31);
            result = HashCombiner.combineHash(this.isHiddenAssets, result, 31);
            result = HashCombiner.combineHash(this.buySellButtonEnabled, result, 31);
            result = HashCombiner.combineHash(this.sortOrder, result, 31);
            result = HashCombiner.combineHash(this.isChangingDocument, result, 31);
            return this.showErrorView.hashCode() + result;
        }

        @Override
        public String toString() {
            // Yields text shaped like Output(rateInfo=..., chartInfo=..., ...), with showErrorView
            // and ')' passed to ToStringHelper.buildString to finish.
            return ToStringHelper.buildString(new StringBuilder("Output(rateInfo=").append(this.rateInfo).append(", chartInfo=").append(this.chartInfo).append(", netAsset=").append(this.netAsset).append(", isHiddenAssets=").append(this.isHiddenAssets).append(", buySellButtonEnabled=").append(this.buySellButtonEnabled).append(", sortOrder=").append(this.sortOrder).append(", isChangingDocument=").append(this.isChangingDocument).append(", showErrorView="), this.showErrorView, ')');
        }

        /**
         * The getters return the stored streams as they are; the two flag accessors,
         * isChangingDocument and isHiddenAssets, keep their fields' names instead of a get prefix.
         */
        public final Observable<Pair<Boolean, Boolean>> getBuySellButtonEnabled() {
            return buySellButtonEnabled;
        }

        public final Observable<Quadruple<CurrencyRateList, Boolean, CurrencyCode, CurrencyRatesUnit>> getRateInfo() {
            return rateInfo;
        }

        public final Observable<Boolean> getShowErrorView() {
            return showErrorView;
        }

        public final Observable<Boolean> isChangingDocument() {
            return isChangingDocument;
        }

        public final Observable<ExchangeNetAsset> getNetAsset() {
            return netAsset;
        }

        public final Observable<SortOrder> getSortOrder() {
            return sortOrder;
        }

        public final Observable<Triple<ChartInfo, CurrencyRatesUnit, Currency>> getChartInfo() {
            return chartInfo;
        }

        public final Observable<Boolean> isHiddenAssets() {
            return isHiddenAssets;
        }
    }
}
