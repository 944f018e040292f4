/*
 * Defines the deposit view model contract as one transform from screen event streams to display
 * streams, plus setView to pass the view on for navigation. DepositInput and DepositOutput are
 * plain value holders. Their equals compares each stream with Intrinsics.areEqual, which handles
 * null. Their hashCode calls hashCode on every field and so throws NullPointerException if any
 * field is null.
 */
package app.deposit;

import android.view.View;

import java.util.List;

import jp.torreza.android.entity.application.ui.DepositMenu;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface DepositViewModel {
    /**
     * In DepositViewModelImpl each call also subscribes to the selection stream, so every call
     * adds another selection subscription.
     */
    DepositOutput transform(DepositInput input);

    void setView(View view);

    /**
     * Event streams from the screen. hashCode reads every field, so none of the four may be null,
     * although only the first two go through Intrinsics.checkNotNullParameter.
     */
    final class DepositInput {
        /**
         * Together with retryButtonStream, each emission here triggers a menu reload in
         * DepositViewModelImpl.
         */
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        /**
         * Each emitted menu is turned into navigation calls by DepositViewModelImpl.
         */
        public final Observable<DepositMenu> itemSelectedStream;
        public final Observable<Unit> retryButtonStream;
        public DepositInput(
                Observable<Unit> onResumeTrigger,
                Observable<Unit> onPauseTrigger,
                Observable<DepositMenu> itemSelectedStream,
                Observable<Unit> retryButtonStream
        ) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.itemSelectedStream = itemSelectedStream;
            this.retryButtonStream = retryButtonStream;
        }

        @Override public boolean equals(Object other) {
            if (this == other) return true;
            // instanceof also rejects null, so equals(null) returns false before any field is
            // read.
            if (!(other instanceof DepositViewModel.DepositInput)) return false;
            DepositViewModel.DepositInput otherInput = (DepositViewModel.DepositInput) other;
            if (!Intrinsics.areEqual(onResumeTrigger, otherInput.onResumeTrigger)) return false;
            if (!Intrinsics.areEqual(onPauseTrigger, otherInput.onPauseTrigger)) return false;
            if (!Intrinsics.areEqual(itemSelectedStream, otherInput.itemSelectedStream)) return false;
            if (!Intrinsics.areEqual(retryButtonStream, otherInput.retryButtonStream)) return false;
            return true;
        }

        /**
         * Combines the four field hashes with multiplier 31 in declaration order, so hashes 1, 2,
         * 3 and 4 step through 1, 33, 1026 and 31810; larger values wrap in int arithmetic.
         */
        @Override public int hashCode() {
            int result = onResumeTrigger.hashCode();
            result = 31 * result + onPauseTrigger.hashCode();
            result = 31 * result + itemSelectedStream.hashCode();
            result = 31 * result + retryButtonStream.hashCode();
            return result;
        }

        @Override public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(");
            sb.append("onResumeTrigger=").append(onResumeTrigger).append(", ");
            sb.append("onPauseTrigger=").append(onPauseTrigger).append(", ");
            sb.append("itemSelectedStream=").append(itemSelectedStream).append(", ");
            sb.append("retryButtonStream=").append(retryButtonStream);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Display streams returned by transform. Unlike DepositInput, the constructor checks none of
     * its three arguments for null.
     */
    final class DepositOutput {
        /**
         * In DepositViewModelImpl this emits a single true and then completes.
         */
        public final Observable<Boolean> processing;
        public final Observable<List<DepositMenu>> menus;
        public final Observable<Boolean> showErrorView;
        public DepositOutput(
                Observable<Boolean> processing,
                Observable<List<DepositMenu>> menus,
                Observable<Boolean> showErrorView
        ) {
            this.processing = processing;
            this.menus = menus;
            this.showErrorView = showErrorView;
        }

        /**
         * Getters exist for menus and showErrorView only; processing is read through its public
         * field.
         */
        public Observable<List<DepositMenu>> getMenus() {
            return menus;
        }

        public Observable<Boolean> getShowErrorView() {
            return showErrorView;
        }

        @Override public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DepositViewModel.DepositOutput)) return false;
            DepositViewModel.DepositOutput otherOutput = (DepositViewModel.DepositOutput) other;
            if (!Intrinsics.areEqual(processing, otherOutput.processing)) return false;
            if (!Intrinsics.areEqual(menus, otherOutput.menus)) return false;
            if (!Intrinsics.areEqual(showErrorView, otherOutput.showErrorView)) return false;
            return true;
        }

        @Override public int hashCode() {
            // Uses the same 31-multiplier scheme over three fields, so hashes 1, 2 and 3 step
            // through 1, 33 and 1026.
            int result = processing.hashCode();
            result = 31 * result + menus.hashCode();
            result = 31 * result + showErrorView.hashCode();
            return result;
        }

        @Override public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Output(");
            sb.append("processing=").append(processing).append(", ");
            sb.append("menus=").append(menus).append(", ");
            sb.append("showErrorView=").append(showErrorView);
            sb.append(")");
            return sb.toString();
        }
    }
}
