/*
 * Contract for the screen lock logic behind the tab screen. A caller wraps lifecycle triggers,
 * back presses, nav changes, number pad keys and retry presses in an Input and passes it to
 * create. It then subscribes to the returned Output streams for tab settings, lock view data,
 * badge updates and error view visibility. Input, Output and ScreenLockViewData hold final fields,
 * and their equals, hashCode and toString walk those fields in constructor order. Besides create,
 * implementations expose relays for dismiss signals and passcodes, and a method that starts the
 * lock activity.
 */
package app.tab.observable;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import jp.torreza.android.entity.application.screenlock.ScreenLockState;
import jp.torreza.android.ui.tab.view.ScreenLockKey;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;
import app.decimal.StringAppender;
import io.reactivex.rxjava3.core.Observable;
import com.jakewharton.rxrelay3.PublishRelay;

public interface ScreenLockContract {

    /**
     * Bundle of the seven streams that drive the contract. Only onSelectedNavChangedTrigger is a
     * PublishRelay, so the view side can push Integers into it; the others are plain Observables
     * that can only be subscribed to.
     */
    final class Input {
        public final Observable<Unit> onBackedTrigger;
        public final Observable<Unit> onCreateTrigger;
        public final Observable<ScreenLockKey> numberPadSelectedStream;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> onResumeTrigger;
        public final PublishRelay<Integer> onSelectedNavChangedTrigger;
        public final Observable<Unit> retryButtonPressedStream;

        /**
         * The parameter order differs from the field declaration order, and equals, hashCode and
         * toString follow the parameter order, so a new field must be added in all four places.
         */
        public Input(Observable<Unit> onCreateTrigger, Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger,
                Observable<Unit> onBackedTrigger, PublishRelay<Integer> onSelectedNavChangedTrigger,
                Observable<ScreenLockKey> numberPadSelectedStream, Observable<Unit> retryButtonPressedStream) {
            this.onCreateTrigger = onCreateTrigger;
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.onBackedTrigger = onBackedTrigger;
            this.onSelectedNavChangedTrigger = onSelectedNavChangedTrigger;
            this.numberPadSelectedStream = numberPadSelectedStream;
            this.retryButtonPressedStream = retryButtonPressedStream;
        }

        @Override
        public final boolean equals(Object other) {
            // The same instance returns true before any field is compared.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Input)) {
                return false;
            }
            Input input = (Input) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so each
            // stream decides what equality means for it; the first mismatch returns false.
            if (!Intrinsics.areEqual(this.onCreateTrigger, input.onCreateTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onBackedTrigger, input.onBackedTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onSelectedNavChangedTrigger, input.onSelectedNavChangedTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.numberPadSelectedStream, input.numberPadSelectedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.retryButtonPressedStream, input.retryButtonPressedStream)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the seven fields in constructor order, starting from onCreateTrigger times 31,
            // with HashCombiner for the middle fields. onCreateTrigger,
            // onSelectedNavChangedTrigger and retryButtonPressedStream are dereferenced directly,
            // so a null in any of them throws NullPointerException here even though equals accepts
            // nulls.
            return this.retryButtonPressedStream.hashCode() + HashCombiner.combineHash(this.numberPadSelectedStream, (this.onSelectedNavChangedTrigger.hashCode() + HashCombiner.combineHash(this.onBackedTrigger, HashCombiner.combineHash(this.onPauseTrigger, HashCombiner.combineHash(this.onResumeTrigger, this.onCreateTrigger.hashCode() * 31, 31), 31), 31)) * 31, 31);
        }

        @Override
        public final String toString() {
            // Produces text of the form Input(onCreateTrigger=..., onResumeTrigger=..., ...,
            // retryButtonPressedStream=...), with the last field and ')' handed to ToStringHelper
            // to finish.
            StringBuilder builder = new StringBuilder("Input(onCreateTrigger=");
            builder.append(this.onCreateTrigger);
            builder.append(", onResumeTrigger=");
            builder.append(this.onResumeTrigger);
            builder.append(", onPauseTrigger=");
            builder.append(this.onPauseTrigger);
            builder.append(", onBackedTrigger=");
            builder.append(this.onBackedTrigger);
            builder.append(", onSelectedNavChangedTrigger=");
            builder.append(this.onSelectedNavChangedTrigger);
            builder.append(", numberPadSelectedStream=");
            builder.append(this.numberPadSelectedStream);
            builder.append(", retryButtonPressedStream=");
            return ToStringHelper.buildString(builder, this.retryButtonPressedStream, ')');
        }
    }

    /**
     * Streams returned by create: tab settings as an Integer paired with a list of Integers, lock
     * view data, badge lists, and whether the error view shows.
     */
    final class Output {
        public final Observable<List<Integer>> badgeUpdate;
        public final Observable<Boolean> showErrorView;
        public final Observable<ScreenLockViewData> screenLockViewData;
        public final Observable<Pair<Integer, List<Integer>>> tabSettings;

        /**
         * As with Input, the parameter order sets the order used by equals, hashCode and toString.
         */
        public Output(Observable<Pair<Integer, List<Integer>>> tabSettings,
                Observable<ScreenLockViewData> screenLockViewData, Observable<List<Integer>> badgeUpdate,
                Observable<Boolean> showErrorView) {
            this.tabSettings = tabSettings;
            this.screenLockViewData = screenLockViewData;
            this.badgeUpdate = badgeUpdate;
            this.showErrorView = showErrorView;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Output)) {
                return false;
            }
            Output output = (Output) other;
            if (!Intrinsics.areEqual(this.tabSettings, output.tabSettings)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.screenLockViewData, output.screenLockViewData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.badgeUpdate, output.badgeUpdate)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.showErrorView, output.showErrorView)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Combines the four fields in constructor order. tabSettings and showErrorView are
            // dereferenced directly, so a null in either makes hashCode throw.
            return this.showErrorView.hashCode() + HashCombiner.combineHash(this.badgeUpdate, HashCombiner.combineHash(this.screenLockViewData, this.tabSettings.hashCode() * 31, 31), 31);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Output(tabSettings=");
            builder.append(this.tabSettings);
            builder.append(", screenLockViewData=");
            builder.append(this.screenLockViewData);
            builder.append(", badgeUpdate=");
            builder.append(this.badgeUpdate);
            builder.append(", showErrorView=");
            return ToStringHelper.buildString(builder, this.showErrorView, ')');
        }
    }

    /**
     * Data for drawing the lock screen: the passcode text, a lock state and two flags, compared
     * field by field.
     */
    final class ScreenLockViewData {
        public final boolean isRefresh;
        public final boolean isVibrate;
        public final String passCode;
        public final ScreenLockState state;

        public ScreenLockViewData(String passCode, ScreenLockState state, boolean isRefresh, boolean isVibrate) {
            this.passCode = passCode;
            this.state = state;
            this.isRefresh = isRefresh;
            this.isVibrate = isVibrate;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ScreenLockViewData)) {
                return false;
            }
            ScreenLockViewData screenLockViewData = (ScreenLockViewData) other;
            if (!Intrinsics.areEqual(this.passCode, screenLockViewData.passCode)) {
                return false;
            }
            // state is compared by reference rather than with equals.
            if (this.state != screenLockViewData.state) {
                return false;
            }
            if (this.isRefresh != screenLockViewData.isRefresh) {
                return false;
            }
            if (this.isVibrate != screenLockViewData.isVibrate) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Computes hash = ((31 * passCode.hashCode() + state.hashCode()) + refresh) * 31 +
            // vibrate, where each flag counts as 1 or 0. For passCode "1" (hash 49), isRefresh
            // true and isVibrate false, this gives (1519 + state hash + 1) * 31, and int overflow
            // wraps silently. A null passCode or state throws here.
            int hashCode = this.state.hashCode() + (this.passCode.hashCode() * 31);
            boolean refresh = this.isRefresh;
            int refreshHash = refresh ? 1 : 0;
            int partial = (hashCode + refreshHash) * 31;
            boolean vibrate = this.isVibrate;
            return (vibrate ? 1 : 0) + partial;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("ScreenLockViewData(passCode=");
            builder.append(this.passCode);
            builder.append(", state=");
            builder.append(this.state);
            builder.append(", isRefresh=");
            builder.append(this.isRefresh);
            builder.append(", isVibrate=");
            // Yields ScreenLockViewData(passCode=..., state=..., isRefresh=..., isVibrate=...),
            // with StringAppender adding the last flag and ')'.
            return StringAppender.buildString(builder, this.isVibrate, ')');
        }
    }

    /**
     * Maps one Input to the Output streams; callers subscribe to the Output fields to react to the
     * Input events.
     */
    Output create(Input input);

    /**
     * As a PublishRelay, it delivers only Units emitted after a subscriber joins, and it never
     * terminates.
     */
    PublishRelay<Unit> getDismissSignals();

    /**
     * Carries passcode Strings with the same no-replay, never-terminating delivery as the dismiss
     * relay.
     */
    PublishRelay<String> getPasscodeStream();

    void startLockActivity(FragmentActivity activity, Intent intent);
}
