/*
 * Defines the contract for a lending dashboard screen model: an implementation takes view clicks
 * and turns one bundle of input streams into a bundle of output streams. LendingDashboardInput
 * gathers the lifecycle triggers, segment selection, asset taps, retry presses and a shared
 * ForegroundState. LendingDashboardOutput carries the streams a view renders. Both holders are
 * immutable value classes whose equals, hashCode and toString walk the fields in constructor
 * order, not declaration order.
 */
package app.observer;

import android.view.View;

import java.util.List;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;
import app.decimal.Decimal;
import foregroundstate.ForegroundState;
import jp.torreza.android.entity.domain.lending.asset.LendingAsset;
import jp.torreza.android.entity.domain.lending.ui.LendingStatusString;
import jp.torreza.android.entity.domain.wallet.WalletCurrency;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public interface LendingDashboard {
    /**
     * Click entry point for the view; it returns nothing, so any effect of a click happens inside
     * the implementation rather than through a return value.
     */
    public void onViewClick(View view);

    /**
     * Called with one input bundle to get the matching output streams; how inputs map to outputs
     * is left to the implementation.
     */
    LendingDashboardOutput transform(LendingDashboardInput input);

    /**
     * The constructor's parameter order differs from the field declaration order, and equality,
     * hashing and text output all follow the constructor's order.
     */
    public static final class LendingDashboardInput {
        /**
         * Held by reference, so later changes to its isForeground flag are visible through every
         * input that shares the instance.
         */
        public final ForegroundState foregroundState;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<LendingAsset> onAssetClickTrigger;
        public final Observable<Unit> onResumeTrigger;
        public final Observable<LendingStatusString> onSegmentSelected;
        public final Observable<Unit> retryButton;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LendingDashboardInput)) {
                return false;
            }
            LendingDashboardInput lendingDashboardInput = (LendingDashboardInput) obj;
            // Compares field by field with Intrinsics.areEqual, which treats two nulls as equal,
            // so the three streams the constructor leaves unchecked still match when both sides
            // are null.
            if (Intrinsics.areEqual(this.foregroundState, lendingDashboardInput.foregroundState) && Intrinsics.areEqual(this.onResumeTrigger, lendingDashboardInput.onResumeTrigger) && Intrinsics.areEqual(this.onPauseTrigger, lendingDashboardInput.onPauseTrigger) && Intrinsics.areEqual(this.onSegmentSelected, lendingDashboardInput.onSegmentSelected) && Intrinsics.areEqual(this.onAssetClickTrigger, lendingDashboardInput.onAssetClickTrigger) && Intrinsics.areEqual(this.retryButton, lendingDashboardInput.retryButton)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Seeds the hash from foregroundState, which the constructor ensures is non-null, then
            // folds the next four fields in constructor order. retryButton is added last without a
            // multiplier and is dereferenced directly, so it must be non-null to hash. Reordering
            // these steps changes every hash value.
            int result = this.foregroundState.hashCode() * 31;
            result = HashCombiner.combineHash(this.onResumeTrigger, result, 31);
            result = HashCombiner.combineHash(this.onPauseTrigger, result, 31);
            result = HashCombiner.combineHash(this.onSegmentSelected, result, 31);
            result = HashCombiner.combineHash(this.onAssetClickTrigger, result, 31);
            return this.retryButton.hashCode() + result;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Input(foregroundState=");
            sb.append(this.foregroundState);
            sb.append(", onResumeTrigger=");
            sb.append(this.onResumeTrigger);
            sb.append(", onPauseTrigger=");
            sb.append(this.onPauseTrigger);
            sb.append(", onSegmentSelected=");
            sb.append(this.onSegmentSelected);
            sb.append(", onAssetClickTrigger=");
            sb.append(this.onAssetClickTrigger);
            sb.append(", retryButton=");
            return ToStringHelper.buildString(sb, this.retryButton, ')');
        }

        public LendingDashboardInput(ForegroundState foregroundState, Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<LendingStatusString> onSegmentSelected, Observable<LendingAsset> onAssetClickTrigger, Observable<Unit> retryButton) {
            // Only these three parameters are checked, and a null among them throws before any
            // field is assigned.
            Intrinsics.checkNotNullParameter(foregroundState, "foregroundState");
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.foregroundState = foregroundState;
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.onSegmentSelected = onSegmentSelected;
            this.onAssetClickTrigger = onAssetClickTrigger;
            this.retryButton = retryButton;
        }
    }

    /**
     * Value holder for the streams a view consumes; its constructor performs no null checks.
     */
    public final class LendingDashboardOutput {
        public final Observable<List<LendingAsset>> selectedLendingAssets;
        public final Observable<LendingStatusString> segment;
        public final Observable<Boolean> showErrorView;
        public final Observable<Pair<Boolean, LendingStatusString>> showEmptyView;
        public final Observable<Decimal> netAssetJpy;
        public final Observable<List<WalletCurrency>> lendingGraph;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof LendingDashboardOutput)) {
                return false;
            }
            LendingDashboardOutput lendingDashboardOutput = (LendingDashboardOutput) obj;
            if (Intrinsics.areEqual(this.segment, lendingDashboardOutput.segment) && Intrinsics.areEqual(this.lendingGraph, lendingDashboardOutput.lendingGraph) && Intrinsics.areEqual(this.netAssetJpy, lendingDashboardOutput.netAssetJpy) && Intrinsics.areEqual(this.selectedLendingAssets, lendingDashboardOutput.selectedLendingAssets) && Intrinsics.areEqual(this.showEmptyView, lendingDashboardOutput.showEmptyView) && Intrinsics.areEqual(this.showErrorView, lendingDashboardOutput.showErrorView)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Dereferences segment first and showErrorView last, so both must be non-null to hash;
            // the four streams between them go through HashCombiner in constructor order.
            int result = this.segment.hashCode() * 31;
            result = HashCombiner.combineHash(this.lendingGraph, result, 31);
            result = HashCombiner.combineHash(this.netAssetJpy, result, 31);
            result = HashCombiner.combineHash(this.selectedLendingAssets, result, 31);
            result = HashCombiner.combineHash(this.showEmptyView, result, 31);
            return this.showErrorView.hashCode() + result;
        }

        @Override
        public String toString() {
            // The text lists fields in constructor order, starting with segment and ending with
            // showErrorView.
            StringBuilder sb = new StringBuilder("Output(segment=");
            sb.append(this.segment);
            sb.append(", lendingGraph=");
            sb.append(this.lendingGraph);
            sb.append(", netAssetJpy=");
            sb.append(this.netAssetJpy);
            sb.append(", selectedLendingAssets=");
            sb.append(this.selectedLendingAssets);
            sb.append(", showEmptyView=");
            sb.append(this.showEmptyView);
            sb.append(", showErrorView=");
            return ToStringHelper.buildString(sb, this.showErrorView, ')');
        }

        public LendingDashboardOutput(Observable<LendingStatusString> segment, Observable<List<WalletCurrency>> lendingGraph, Observable<Decimal> netAssetJpy, Observable<List<LendingAsset>> selectedLendingAssets, Observable<Pair<Boolean, LendingStatusString>> showEmptyView, Observable<Boolean> showErrorView) {
            this.segment = segment;
            this.lendingGraph = lendingGraph;
            this.netAssetJpy = netAssetJpy;
            this.selectedLendingAssets = selectedLendingAssets;
            this.showEmptyView = showEmptyView;
            this.showErrorView = showErrorView;
        }
    }
}
