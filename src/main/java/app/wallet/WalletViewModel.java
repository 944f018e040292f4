/*
 * Contract for the wallet screen's reactive view model. A caller gathers lifecycle triggers and UI
 * event streams into an Input; transform turns it into an Output of streams for the screen to
 * render; bind receives an Activity and a View. Input and Output are immutable holders with
 * field-by-field equality, hash and toString. Several Input stream names match the WalletFragment
 * streams that this package's click listeners push Unit.INSTANCE into, such as retryButtonStream
 * and changeChartTypeButtonPressedStream.
 */
package app.wallet;

import android.app.Activity;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

import foregroundstate.ForegroundState;
import jp.torreza.android.entity.application.ui.DepositWaitingStatus;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.wallet.Wallet;
import jp.torreza.android.entity.domain.wallet.WalletConfig$CurrencyFilterType;
import jp.torreza.android.entity.domain.wallet.WalletCurrency;
import jp.torreza.android.entity.domain.wallet.WalletHistoryAssets;
import jp.torreza.android.entity.domain.wallet.WalletHistoryTerm;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public interface WalletViewModel {

    /**
     * Bundles every stream that transform reads. The constructor stores each reference as given;
     * it does not subscribe to or wrap any stream.
     */
    final class Input {
        public final @NotNull ForegroundState foregroundState;
        /**
         * Each resume event carries a WalletHistoryTerm value rather than Unit, unlike
         * onPauseTrigger.
         */
        public final @NotNull Observable<WalletHistoryTerm> onResumeTrigger;
        public final @NotNull Observable<Unit> onPauseTrigger;
        /**
         * Carries the selected segment as an Integer, while Output's segmentIndex carries
         * WalletHistoryTerm values.
         */
        public final @NotNull Observable<Integer> segmentSelectedStream;
        public final @NotNull Observable<Unit> changeChartTypeButtonPressedStream;
        public final @NotNull Observable<Unit> volatilityChangeTypeButtonPressedStream;
        /**
         * Carries the CurrencyCode of the tapped row, the same type that
         * WalletNavigator.navigateToCurrencyDetail takes.
         */
        public final @NotNull Observable<CurrencyCode> didSelectRowStream;
        public final @NotNull Observable<Unit> currencyFilterButtonPressedStream;
        public final @NotNull Observable<Unit> jpyButtonPressedStream;
        public final @NotNull Observable<Unit> depositInfoPressedStream;
        public final @NotNull Observable<Unit> depositwithdrawButtonPressedStream;
        public final @NotNull Observable<Unit> jpyTooltipViewPressedStream;
        /**
         * A WalletFragment stream of the same name is fed by the default branch of both
         * WalletQuaternaryClickListener and WalletQuinaryClickListener.
         */
        public final @NotNull Observable<Unit> retryButtonStream;

        /**
         * Arguments come in field order, and equals, hashCode and toString follow that same order.
         */
        public Input(@NotNull ForegroundState foregroundState, @NotNull Observable<WalletHistoryTerm> onResumeTrigger, @NotNull Observable<Unit> onPauseTrigger, @NotNull Observable<Integer> segmentSelectedStream, @NotNull Observable<Unit> changeChartTypeButtonPressedStream, @NotNull Observable<Unit> volatilityChangeTypeButtonPressedStream, @NotNull Observable<CurrencyCode> didSelectRowStream, @NotNull Observable<Unit> currencyFilterButtonPressedStream, @NotNull Observable<Unit> jpyButtonPressedStream, @NotNull Observable<Unit> depositInfoPressedStream, @NotNull Observable<Unit> depositwithdrawButtonPressedStream, @NotNull Observable<Unit> jpyTooltipViewPressedStream, @NotNull Observable<Unit> retryButtonStream) {
            // Only foregroundState and onPauseTrigger are checked; a null in either throws before
            // any field is assigned, and the other eleven parameters are stored without a check.
            Intrinsics.checkNotNullParameter(foregroundState, "foregroundState");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.foregroundState = foregroundState;
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.segmentSelectedStream = segmentSelectedStream;
            this.changeChartTypeButtonPressedStream = changeChartTypeButtonPressedStream;
            this.volatilityChangeTypeButtonPressedStream = volatilityChangeTypeButtonPressedStream;
            this.didSelectRowStream = didSelectRowStream;
            this.currencyFilterButtonPressedStream = currencyFilterButtonPressedStream;
            this.jpyButtonPressedStream = jpyButtonPressedStream;
            this.depositInfoPressedStream = depositInfoPressedStream;
            this.depositwithdrawButtonPressedStream = depositwithdrawButtonPressedStream;
            this.jpyTooltipViewPressedStream = jpyTooltipViewPressedStream;
            this.retryButtonStream = retryButtonStream;
        }

        /**
         * Two Inputs are equal only when all thirteen fields are equal by Intrinsics.areEqual, a
         * null-safe equals. The checks run in declaration order and stop at the first mismatch.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Input)) {
                return false;
            }
            Input that = (Input) other;
            if (!Intrinsics.areEqual(this.foregroundState, that.foregroundState)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onResumeTrigger, that.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onPauseTrigger, that.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.segmentSelectedStream, that.segmentSelectedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.changeChartTypeButtonPressedStream, that.changeChartTypeButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.volatilityChangeTypeButtonPressedStream, that.volatilityChangeTypeButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.didSelectRowStream, that.didSelectRowStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currencyFilterButtonPressedStream, that.currencyFilterButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.jpyButtonPressedStream, that.jpyButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.depositInfoPressedStream, that.depositInfoPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.depositwithdrawButtonPressedStream, that.depositwithdrawButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.jpyTooltipViewPressedStream, that.jpyTooltipViewPressedStream)) {
                return false;
            }
            return Intrinsics.areEqual(this.retryButtonStream, that.retryButtonStream);
        }

        @NotNull
        @Override
        public String toString() {
            // Joins each field's own toString, so the text depends on what those stream objects
            // print.
            return "Input(foregroundState=" + this.foregroundState + ", onResumeTrigger=" + this.onResumeTrigger + ", onPauseTrigger=" + this.onPauseTrigger + ", segmentSelectedStream=" + this.segmentSelectedStream + ", changeChartTypeButtonPressedStream=" + this.changeChartTypeButtonPressedStream + ", volatilityChangeTypeButtonPressedStream=" + this.volatilityChangeTypeButtonPressedStream + ", didSelectRowStream=" + this.didSelectRowStream + ", currencyFilterButtonPressedStream=" + this.currencyFilterButtonPressedStream + ", jpyButtonPressedStream=" + this.jpyButtonPressedStream + ", depositInfoPressedStream=" + this.depositInfoPressedStream + ", depositwithdrawButtonPressedStream=" + this.depositwithdrawButtonPressedStream + ", jpyTooltipViewPressedStream=" + this.jpyTooltipViewPressedStream + ", retryButtonStream=" + this.retryButtonStream + ')';
        }

        @Override
        public int hashCode() {
            // Polynomial hash over the thirteen fields in declaration order. It starts with
            // foregroundState's hash, then for each later field multiplies the running value by 31
            // and adds that field's hash. With just the first two fields, hashes 2 and 5 would
            // give 31*2+5 = 67. int overflow wraps silently, so large results can turn negative.
            return (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * this.foregroundState.hashCode()) + this.onResumeTrigger.hashCode()) + this.onPauseTrigger.hashCode()) + this.segmentSelectedStream.hashCode()) + this.changeChartTypeButtonPressedStream.hashCode()) + this.volatilityChangeTypeButtonPressedStream.hashCode()) + this.didSelectRowStream.hashCode()) + this.currencyFilterButtonPressedStream.hashCode()) + this.jpyButtonPressedStream.hashCode()) + this.depositInfoPressedStream.hashCode()) + this.depositwithdrawButtonPressedStream.hashCode()) + this.jpyTooltipViewPressedStream.hashCode()) + this.retryButtonStream.hashCode();
        }
    }

    /**
     * Holds the twelve streams that transform returns for the screen to render. Like Input, it
     * stores the references as given and adds value semantics.
     */
    final class Output {
        public final @NotNull Observable<Wallet> wallet;
        /**
         * Emits ChartTypeAndIsEmpty values, pairing the chart type with whether that chart has no
         * data.
         */
        public final @NotNull Observable<ChartTypeAndIsEmpty> chartTypeAndIsEmpty;
        /**
         * Despite its name, this emits WalletHistoryTerm values, not the Integer indices carried
         * by Input's segmentSelectedStream.
         */
        public final @NotNull Observable<WalletHistoryTerm> segmentIndex;
        public final @NotNull Observable<List<WalletHistoryAssets>> assetHistories;
        /**
         * Volatility arrives together with a net-assets-ratio setting as one
         * WalletVolatilityAndNetAssetRatio, so a subscriber gets both in the same emission.
         */
        public final @NotNull Observable<WalletVolatilityAndNetAssetRatio> volatility;
        /**
         * Same pairing as volatility, but built on WalletTermVolatility.
         */
        public final @NotNull Observable<WalletTermVolatilityAndNetAssetRatio> termVolatility;
        public final @NotNull Observable<List<WalletCurrency>> currencies;
        public final @NotNull Observable<WalletConfig$CurrencyFilterType> filterType;
        /**
         * Emits two Boolean flags together as a Pair, read through its first and second
         * components.
         */
        public final @NotNull Observable<Pair<Boolean, Boolean>> hasCompletedWalletTutorial;
        public final @NotNull Observable<DepositWaitingStatus> depositWaitingStatus;
        public final @NotNull Observable<Boolean> processing;
        public final @NotNull Observable<Boolean> showErrorView;

        /**
         * Unlike Input's constructor, this performs no null checks; every argument is stored as
         * is.
         */
        public Output(@NotNull Observable<Wallet> wallet, @NotNull Observable<ChartTypeAndIsEmpty> chartTypeAndIsEmpty, @NotNull Observable<WalletHistoryTerm> segmentIndex, @NotNull Observable<List<WalletHistoryAssets>> assetHistories, @NotNull Observable<WalletVolatilityAndNetAssetRatio> volatility, @NotNull Observable<WalletTermVolatilityAndNetAssetRatio> termVolatility, @NotNull Observable<List<WalletCurrency>> currencies, @NotNull Observable<WalletConfig$CurrencyFilterType> filterType, @NotNull Observable<Pair<Boolean, Boolean>> hasCompletedWalletTutorial, @NotNull Observable<DepositWaitingStatus> depositWaitingStatus, @NotNull Observable<Boolean> processing, @NotNull Observable<Boolean> showErrorView) {
            this.wallet = wallet;
            this.chartTypeAndIsEmpty = chartTypeAndIsEmpty;
            this.segmentIndex = segmentIndex;
            this.assetHistories = assetHistories;
            this.volatility = volatility;
            this.termVolatility = termVolatility;
            this.currencies = currencies;
            this.filterType = filterType;
            this.hasCompletedWalletTutorial = hasCompletedWalletTutorial;
            this.depositWaitingStatus = depositWaitingStatus;
            this.processing = processing;
            this.showErrorView = showErrorView;
        }

        /**
         * Same rule as Input.equals, applied to the twelve Output fields: two Outputs are equal
         * only when each pair of fields is equal by Intrinsics.areEqual, and the checks stop at
         * the first difference.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Output)) {
                return false;
            }
            Output that = (Output) other;
            if (!Intrinsics.areEqual(this.wallet, that.wallet)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.chartTypeAndIsEmpty, that.chartTypeAndIsEmpty)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.segmentIndex, that.segmentIndex)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.assetHistories, that.assetHistories)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.volatility, that.volatility)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.termVolatility, that.termVolatility)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.currencies, that.currencies)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filterType, that.filterType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.hasCompletedWalletTutorial, that.hasCompletedWalletTutorial)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.depositWaitingStatus, that.depositWaitingStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.processing, that.processing)) {
                return false;
            }
            return Intrinsics.areEqual(this.showErrorView, that.showErrorView);
        }

        @NotNull
        @Override
        public String toString() {
            return "Output(wallet=" + this.wallet + ", chartTypeAndIsEmpty=" + this.chartTypeAndIsEmpty + ", segmentIndex=" + this.segmentIndex + ", assetHistories=" + this.assetHistories + ", volatility=" + this.volatility + ", termVolatility=" + this.termVolatility + ", currencies=" + this.currencies + ", filterType=" + this.filterType + ", hasCompletedWalletTutorial=" + this.hasCompletedWalletTutorial + ", depositWaitingStatus=" + this.depositWaitingStatus + ", processing=" + this.processing + ", showErrorView=" + this.showErrorView + ')';
        }

        @Override
        public int hashCode() {
            // Same 31-based polynomial as Input.hashCode, over twelve fields and so eleven
            // multiplications. Field order matters: swapping two streams' positions changes the
            // result.
            return (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * (31 * this.wallet.hashCode()) + this.chartTypeAndIsEmpty.hashCode()) + this.segmentIndex.hashCode()) + this.assetHistories.hashCode()) + this.volatility.hashCode()) + this.termVolatility.hashCode()) + this.currencies.hashCode()) + this.filterType.hashCode()) + this.hasCompletedWalletTutorial.hashCode()) + this.depositWaitingStatus.hashCode()) + this.processing.hashCode()) + this.showErrorView.hashCode();
        }
    }

    /**
     * Takes all input streams at once and returns all output streams at once, so one call wires
     * every event stream to every rendered value.
     */
    Output transform(Input input);

    /**
     * Receives an Activity and a View, the same types that WalletNavigator.openSettings and
     * showPopup take.
     */
    void bind(Activity activity, View view);
}
