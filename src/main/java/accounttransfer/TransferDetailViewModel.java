/*
 * Defines the transfer-asset list screen as a transformation from UI events to display streams.
 * ViewModelInput carries resume and pause triggers, clicked assets and presses of the
 * trade-restriction button. ViewModelOutput gives the list of transfer assets and the user's
 * status. attachView binds the Android View that the implementation works with.
 */
package accounttransfer;

import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.transfer.TransferAsset;
import jp.torreza.android.entity.domain.user.UserStatus;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public interface TransferDetailViewModel {

    void attachView(View view);

    ViewModelOutput transform(ViewModelInput viewModelInput);

    /**
     * Value holder for the input streams. Equality compares each of the four fields with the
     * null-safe areEqual.
     */
    final class ViewModelInput {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<TransferAsset> onItemClicked;
        public final Observable<Unit> tradeRestrictButtonPressedStream;

        /**
         * Only the two lifecycle triggers are checked for null, so the click and button streams
         * may be null here.
         */
        public ViewModelInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<TransferAsset> onItemClicked, Observable<Unit> tradeRestrictButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.onItemClicked = onItemClicked;
            this.tradeRestrictButtonPressedStream = tradeRestrictButtonPressedStream;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ViewModelInput)) {
                return false;
            }
            ViewModelInput rhs = (ViewModelInput) o;
            if (!Intrinsics.areEqual(onResumeTrigger, rhs.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(onPauseTrigger, rhs.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(onItemClicked, rhs.onItemClicked)) {
                return false;
            }
            if (!Intrinsics.areEqual(tradeRestrictButtonPressedStream, rhs.tradeRestrictButtonPressedStream)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Example with field hashes 1, 2, 3 and 4: 31, then (31+2)*31=1023, (1023+3)*31=31806,
            // plus 4 gives 31810. Each field is dereferenced, so a null stream throws.
            int result = onResumeTrigger.hashCode() * 31;
            result = (result + onPauseTrigger.hashCode()) * 31;
            result = (result + onItemClicked.hashCode()) * 31;
            return tradeRestrictButtonPressedStream.hashCode() + result;
        }

        @Override
        public String toString() {
            return "Input(onResumeTrigger=" + onResumeTrigger + ", onPauseTrigger=" + onPauseTrigger
                    + ", onItemClicked=" + onItemClicked + ", tradeRestrictButtonPressedStream="
                    + tradeRestrictButtonPressedStream + ')';
        }
    }

    /**
     * Value holder for the output streams, with no null checks.
     */
    final class ViewModelOutput {
        public final Observable<List<TransferAsset>> transferAssets;
        public final Observable<UserStatus> userStatus;

        public ViewModelOutput(Observable<List<TransferAsset>> transferAssets, Observable<UserStatus> userStatus) {
            this.transferAssets = transferAssets;
            this.userStatus = userStatus;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ViewModelOutput)) {
                return false;
            }
            ViewModelOutput rhs = (ViewModelOutput) o;
            if (!Intrinsics.areEqual(transferAssets, rhs.transferAssets)) {
                return false;
            }
            if (!Intrinsics.areEqual(userStatus, rhs.userStatus)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Hashes 1 and 2 give 1*31+2=33.
            int result = transferAssets.hashCode() * 31;
            return userStatus.hashCode() + result;
        }

        @Override
        public String toString() {
            return "Output(transferAssets=" + transferAssets + ", userStatus=" + userStatus + ')';
        }
    }
}
