/*
 * Defines the contract between the deposit/withdraw screen and its view model. bind hands over an
 * Activity and a View, and transform turns one bundle of RxJava streams into another. Input
 * gathers nine event streams carrying Boolean, Unit, SelroLin or SelroLin-list values. Output
 * exposes five streams of Booleans, SelroLin-list and Boolean pairs, Strings and restriction
 * statuses. Both bundles keep their streams in final fields, and their equals, hashCode and
 * toString cover every field in declaration order.
 */
package depositwithdraw;

import android.app.Activity;
import android.view.View;

import java.util.List;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLin;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$DepositWithdraw;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import kotlin.Pair;

public interface DepositWithdrawViewModel {
    void bind(Activity activity, View view);

    Output transform(Input input);

    /**
     * Holds the nine streams passed to transform. Equality is by field, so two Inputs built from
     * the same stream objects compare equal.
     */
    public static final class Input {
        public final Observable<Boolean> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Boolean> firstItemVisibilityChangedStream;
        public final Observable<List<SelroLin>> bottomScrollStream;
        public final Observable<SelroLin> didSelectRowStream;
        public final Observable<Unit> depositButtonPressedStream;
        public final Observable<Unit> withdrawButtonPressedStream;
        public final Observable<Unit> restrictionBannerLayoutPressedStream;
        public final Observable<Unit> retryButtonPressedStream;

        public Input(Observable<Boolean> onResumeTrigger, Observable<Unit> onPauseTrigger,
                     Observable<Boolean> firstItemVisibilityChangedStream,
                     Observable<List<SelroLin>> bottomScrollStream,
                     Observable<SelroLin> didSelectRowStream,
                     Observable<Unit> depositButtonPressedStream,
                     Observable<Unit> withdrawButtonPressedStream,
                     Observable<Unit> restrictionBannerLayoutPressedStream,
                     Observable<Unit> retryButtonPressedStream) {
            // Only onPauseTrigger is null-checked. The other eight
            // are stored without that call.
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.firstItemVisibilityChangedStream = firstItemVisibilityChangedStream;
            this.bottomScrollStream = bottomScrollStream;
            this.didSelectRowStream = didSelectRowStream;
            this.depositButtonPressedStream = depositButtonPressedStream;
            this.withdrawButtonPressedStream = withdrawButtonPressedStream;
            this.restrictionBannerLayoutPressedStream = restrictionBannerLayoutPressedStream;
            this.retryButtonPressedStream = retryButtonPressedStream;
        }

        /**
         * Identity is checked first. The fields are then compared one at a time with Intrinsics.areEqual, and
         * the first mismatch returns false.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Input)) {
                return false;
            }
            Input that = (Input) other;
            if (!Intrinsics.areEqual(this.onResumeTrigger, that.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onPauseTrigger, that.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.firstItemVisibilityChangedStream, that.firstItemVisibilityChangedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.bottomScrollStream, that.bottomScrollStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.didSelectRowStream, that.didSelectRowStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.depositButtonPressedStream, that.depositButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.withdrawButtonPressedStream, that.withdrawButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.restrictionBannerLayoutPressedStream, that.restrictionBannerLayoutPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.retryButtonPressedStream, that.retryButtonPressedStream)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is seeded with onResumeTrigger's hash times 31. The next seven fields are
            // folded in through nested HashCombiner.combineHash calls, each with multiplier 31 and
            // with onPauseTrigger innermost. retryButtonPressedStream's hash is added last.
            // hashCode is called directly on onResumeTrigger and retryButtonPressedStream, so
            // hashing throws if either is null.
            int result = onResumeTrigger.hashCode();
            return retryButtonPressedStream.hashCode() + HashCombiner.combineHash(restrictionBannerLayoutPressedStream, HashCombiner.combineHash(withdrawButtonPressedStream, HashCombiner.combineHash(depositButtonPressedStream, HashCombiner.combineHash(didSelectRowStream, HashCombiner.combineHash(bottomScrollStream, HashCombiner.combineHash(firstItemVisibilityChangedStream, HashCombiner.combineHash(onPauseTrigger, (result * 31), 31), 31), 31), 31), 31), 31), 31);
        }

        @Override
        public String toString() {
            // Field names and values are appended in declaration order. The last value and the
            // closing ')' are passed to ToStringHelper.buildString, whose return value is the
            // result.
            StringBuilder result = new StringBuilder("Input(onResumeTrigger=").append(onResumeTrigger).append(", onPauseTrigger=").append(onPauseTrigger).append(", firstItemVisibilityChangedStream=").append(firstItemVisibilityChangedStream).append(", bottomScrollStream=").append(bottomScrollStream).append(", didSelectRowStream=").append(didSelectRowStream).append(", depositButtonPressedStream=").append(depositButtonPressedStream).append(", withdrawButtonPressedStream=").append(withdrawButtonPressedStream).append(", restrictionBannerLayoutPressedStream=").append(restrictionBannerLayoutPressedStream).append(", retryButtonPressedStream=");
            return ToStringHelper.buildString(result, retryButtonPressedStream, ')');
        }
    }

    /**
     * Holds the five streams returned by transform. Unlike Input, its constructor checks none of
     * its arguments.
     */
    public static final class Output {
        public final Observable<Boolean> processing;
        public final Observable<Pair<List<SelroLin>, Boolean>> updateHistories;
        public final Observable<String> jpyBalance;
        public final Observable<RestrictionStatus$DepositWithdraw> restrictionStatus;
        public final Observable<Boolean> showErrorView;

        public Output(Observable<Boolean> processing,
                      Observable<Pair<List<SelroLin>, Boolean>> updateHistories,
                      Observable<String> jpyBalance,
                      Observable<RestrictionStatus$DepositWithdraw> restrictionStatus,
                      Observable<Boolean> showErrorView) {
            this.processing = processing;
            this.updateHistories = updateHistories;
            this.jpyBalance = jpyBalance;
            this.restrictionStatus = restrictionStatus;
            this.showErrorView = showErrorView;
        }

        /**
         * Follows the same identity, type and field-by-field Intrinsics.areEqual sequence as
         * Input.equals, over the five Output fields in declaration order.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Output)) {
                return false;
            }
            Output that = (Output) other;
            if (!Intrinsics.areEqual(this.processing, that.processing)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.updateHistories, that.updateHistories)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.jpyBalance, that.jpyBalance)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.restrictionStatus, that.restrictionStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.showErrorView, that.showErrorView)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // processing's hash times 31 seeds the chain. updateHistories, jpyBalance and
            // restrictionStatus are folded in by nested combineHash calls with multiplier 31, and
            // showErrorView's hash is added last. processing and showErrorView must be non-null
            // for this to return.
            return this.showErrorView.hashCode() + HashCombiner.combineHash(this.restrictionStatus, HashCombiner.combineHash(this.jpyBalance, HashCombiner.combineHash(this.updateHistories, this.processing.hashCode() * 31, 31), 31), 31);
        }

        @Override
        public String toString() {
            // Field names and values follow declaration order. showErrorView and the closing ')'
            // are handed to ToStringHelper.buildString to produce the returned text.
            StringBuilder result = new StringBuilder("Output(processing=").append(processing).append(", updateHistories=").append(updateHistories).append(", jpyBalance=").append(jpyBalance).append(", restrictionStatus=").append(restrictionStatus).append(", showErrorView=");
            return ToStringHelper.buildString(result, showErrorView, ')');
        }
    }
}
