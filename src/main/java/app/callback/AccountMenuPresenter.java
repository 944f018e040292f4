/*
 * Declares a presenter contract for an account menu: a caller binds it to a view and a fragment
 * manager, then passes process a bundle of input streams and gets back output streams. The inputs
 * are resume, pause, row-selection and retry events. The outputs are a busy flag, the menu rows
 * paired with a user status, and an error-view flag. The two nested holders are value types whose
 * equals, hashCode and toString cover every stream field, using HashCombiner to fold hashes and
 * ToStringHelper to close the text.
 */
package app.callback;

import android.view.View;
import java.util.List;
import jp.torreza.android.entity.application.ui.AccountMenu;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public interface AccountMenuPresenter {
    void bindView(View view, androidx.fragment.app.FragmentManager host);

    AccountMenuOutput process(AccountMenuInput accountMenuInput);

    /**
     * Nested in an interface, so the class is implicitly static and can be built without any
     * presenter instance.
     */
    public final class AccountMenuInput {
        public final Observable<AccountMenu> didSelectRowStream;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> retryButtonPressedStream;

        /**
         * Only the resume and pause streams are null-checked here; the selection and retry streams
         * are stored as given.
         */
        public AccountMenuInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<AccountMenu> didSelectRowStream, Observable<Unit> retryButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.didSelectRowStream = didSelectRowStream;
            this.retryButtonPressedStream = retryButtonPressedStream;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AccountMenuInput)) {
                return false;
            }
            AccountMenuInput accountMenuInput = (AccountMenuInput) obj;
            // Two inputs are equal when each pair of streams is equal under Intrinsics.areEqual,
            // which also counts two nulls as equal.
            return Intrinsics.areEqual(this.onResumeTrigger, accountMenuInput.onResumeTrigger) && Intrinsics.areEqual(this.onPauseTrigger, accountMenuInput.onPauseTrigger) && Intrinsics.areEqual(this.didSelectRowStream, accountMenuInput.didSelectRowStream) && Intrinsics.areEqual(this.retryButtonPressedStream, accountMenuInput.retryButtonPressedStream);
        }

        public final int hashCode() {
            // Folds the four stream hashes with multiplier 31, resume first: hashes 1, 2, 3, 4
            // give ((1*31+2)*31+3)*31+4 = 31810. Each stream must be non-null here because its
            // hashCode is called directly, unlike in equals.
            return this.retryButtonPressedStream.hashCode() + HashCombiner.combineHash(this.didSelectRowStream, HashCombiner.combineHash(this.onPauseTrigger, this.onResumeTrigger.hashCode() * 31, 31), 31);
        }

        public final String toString() {
            StringBuilder m = new StringBuilder("Input(onResumeTrigger=");
            m.append(this.onResumeTrigger);
            m.append(", onPauseTrigger=");
            m.append(this.onPauseTrigger);
            m.append(", didSelectRowStream=");
            m.append(this.didSelectRowStream);
            m.append(", retryButtonPressedStream=");
            // ToStringHelper appends the last stream and the closing parenthesis, giving
            // "Input(onResumeTrigger=..., retryButtonPressedStream=...)".
            return ToStringHelper.buildString(m, this.retryButtonPressedStream, ')');
        }
    }

    public final class AccountMenuOutput {
        public final Observable<Boolean> processing;
        public final Observable<Boolean> showErrorView;
        public final Observable<Pair<List<AccountMenu>, UserStatus>> viewData;

        /**
         * No null checks here, so any of the three streams may be stored as null.
         */
        public AccountMenuOutput(Observable<Boolean> processing, Observable<Pair<List<AccountMenu>, UserStatus>> viewData, Observable<Boolean> showErrorView) {
            this.processing = processing;
            this.viewData = viewData;
            this.showErrorView = showErrorView;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AccountMenuOutput)) {
                return false;
            }
            AccountMenuOutput accountMenuOutput = (AccountMenuOutput) obj;
            return Intrinsics.areEqual(this.processing, accountMenuOutput.processing) && Intrinsics.areEqual(this.viewData, accountMenuOutput.viewData) && Intrinsics.areEqual(this.showErrorView, accountMenuOutput.showErrorView);
        }

        public final int hashCode() {
            // The same 31-based fold over three streams: hashes 1, 2, 3 give (2+1*31)*31+3 = 1026,
            // and again every stream must be non-null.
            return this.showErrorView.hashCode() + HashCombiner.combineHash(this.viewData, this.processing.hashCode() * 31, 31);
        }

        public final String toString() {
            StringBuilder m = new StringBuilder("Output(processing=");
            m.append(this.processing);
            m.append(", viewData=");
            m.append(this.viewData);
            m.append(", showErrorView=");
            return ToStringHelper.buildString(m, this.showErrorView, ')');
        }
    }
}
