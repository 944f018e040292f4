/*
 * Defines the contract between the identification screen and its logic. The screen bundles its
 * lifecycle triggers and button presses as Input streams, and convert turns them into Output
 * streams: processing state, upload and verification status, step, status bar type, send-button
 * enablement and error-view visibility. onViewCreated hands the activity and the view to the
 * implementation. Input and Output are immutable holders whose equality, hash and text work on the
 * stream objects themselves, not on the items they carry.
 */
package app.identification;

import android.view.View;

import jp.torreza.android.entity.domain.identification.entire.status.IdentificationStatusBarType;
import jp.torreza.android.entity.domain.identification.entire.status.IdentificationUploadStatus;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityVerificationStatus;
import jp.torreza.android.entity.domain.identification.entire.step.IdentificationStep;

import app.callback.HashCombiner;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface IdentificationViewContract {
    /**
     * Immutable bundle of the screen's event streams, passed to convert.
     */
    final class Input {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Integer> didSelectRowStream;
        public final Observable<Unit> sendButtonPressedStream;
        public final Observable<Unit> retryButtonStream;
        public final Observable<Unit> aboutCorporationButtonPressedStream;
        public final Observable<Unit> helpButtonPressedStream;
        public final Observable<Unit> contactButtonPressedStream;

        /**
         * Only onResumeTrigger and onPauseTrigger are passed through
         * Intrinsics.checkNotNullParameter. The other six streams are stored exactly as given.
         */
        public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Integer> didSelectRowStream, Observable<Unit> sendButtonPressedStream, Observable<Unit> retryButtonStream, Observable<Unit> aboutCorporationButtonPressedStream, Observable<Unit> helpButtonPressedStream, Observable<Unit> contactButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.didSelectRowStream = didSelectRowStream;
            this.sendButtonPressedStream = sendButtonPressedStream;
            this.retryButtonStream = retryButtonStream;
            this.aboutCorporationButtonPressedStream = aboutCorporationButtonPressedStream;
            this.helpButtonPressedStream = helpButtonPressedStream;
            this.contactButtonPressedStream = contactButtonPressedStream;
        }

        @Override
        public boolean equals(Object object) {
            // After the identity shortcut, each of the eight streams is compared in declaration
            // order with Intrinsics.areEqual, which treats two nulls as equal. It returns false at
            // the first difference.
            if (this == object) {
                return true;
            }
            if (!(object instanceof Input)) {
                return false;
            }
            Input input = (Input) object;
            if (!Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.didSelectRowStream, input.didSelectRowStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sendButtonPressedStream, input.sendButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.retryButtonStream, input.retryButtonStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.aboutCorporationButtonPressedStream, input.aboutCorporationButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.helpButtonPressedStream, input.helpButtonPressedStream)) {
                return false;
            }
            return Intrinsics.areEqual(this.contactButtonPressedStream, input.contactButtonPressedStream);
        }

        @Override
        public int hashCode() {
            // Starts from onResumeTrigger's hash times 31 and folds each later field in through
            // HashCombiner.combineHash with factor 31. The last field's hash is added without a
            // further multiply. The first and last streams are dereferenced directly, so hashing
            // needs both of them non-null.
            int hash = this.onResumeTrigger.hashCode() * 31;
            int combined = HashCombiner.combineHash((Object) this.onPauseTrigger, hash, 31);
            int combined2 = HashCombiner.combineHash((Object) this.didSelectRowStream, combined, 31);
            int combined3 = HashCombiner.combineHash((Object) this.sendButtonPressedStream, combined2, 31);
            int combined4 = HashCombiner.combineHash((Object) this.retryButtonStream, combined3, 31);
            int combined5 = HashCombiner.combineHash((Object) this.aboutCorporationButtonPressedStream, combined4, 31);
            int combined6 = HashCombiner.combineHash((Object) this.helpButtonPressedStream, combined5, 31);
            return this.contactButtonPressedStream.hashCode() + combined6;
        }

        @Override
        public String toString() {
            // Prints every stream in declaration order, as Input(onResumeTrigger=..., ...,
            // contactButtonPressedStream=...).
            StringBuilder sb = new StringBuilder();
            sb.append("Input(onResumeTrigger=").append(this.onResumeTrigger).append(", onPauseTrigger=").append(this.onPauseTrigger).append(", didSelectRowStream=").append(this.didSelectRowStream).append(", sendButtonPressedStream=").append(this.sendButtonPressedStream).append(", retryButtonStream=").append(this.retryButtonStream).append(", aboutCorporationButtonPressedStream=").append(this.aboutCorporationButtonPressedStream).append(", helpButtonPressedStream=").append(this.helpButtonPressedStream).append(", contactButtonPressedStream=");
            sb.append(this.contactButtonPressedStream).append(')');
            return sb.toString();
        }
    }

    /**
     * The screen's state streams returned by convert; unlike Input, its constructor null-checks
     * none of its seven streams.
     */
    final class Output {
        public final Observable<Boolean> processing;
        public final Observable<IdentificationUploadStatus> uploadStatus;
        public final Observable<IdentityVerificationStatus> identityVerificationStatus;
        public final Observable<IdentificationStep> step;
        public final Observable<IdentificationStatusBarType> barType;
        public final Observable<Boolean> sendButtonEnabled;
        public final Observable<Boolean> showErrorView;

        public Output(Observable<Boolean> processing, Observable<IdentificationUploadStatus> uploadStatus, Observable<IdentityVerificationStatus> identityVerificationStatus, Observable<IdentificationStep> step, Observable<IdentificationStatusBarType> barType, Observable<Boolean> sendButtonEnabled, Observable<Boolean> showErrorView) {
            this.processing = processing;
            this.uploadStatus = uploadStatus;
            this.identityVerificationStatus = identityVerificationStatus;
            this.step = step;
            this.barType = barType;
            this.sendButtonEnabled = sendButtonEnabled;
            this.showErrorView = showErrorView;
        }

        @Override
        public boolean equals(Object object) {
            // Applies the same field-by-field comparison as Input to the seven streams, in
            // declaration order.
            if (this == object) {
                return true;
            }
            if (!(object instanceof Output)) {
                return false;
            }
            Output output = (Output) object;
            if (!Intrinsics.areEqual(this.processing, output.processing)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.uploadStatus, output.uploadStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.identityVerificationStatus, output.identityVerificationStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.step, output.step)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.barType, output.barType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sendButtonEnabled, output.sendButtonEnabled)) {
                return false;
            }
            return Intrinsics.areEqual(this.showErrorView, output.showErrorView);
        }

        @Override
        public int hashCode() {
            // Uses the same folding as Input, from processing through showErrorView. Both of those
            // are dereferenced directly, so they must be non-null to hash.
            int hash = this.processing.hashCode() * 31;
            int combined = HashCombiner.combineHash((Object) this.uploadStatus, hash, 31);
            int combined2 = HashCombiner.combineHash((Object) this.identityVerificationStatus, combined, 31);
            int combined3 = HashCombiner.combineHash((Object) this.step, combined2, 31);
            int combined4 = HashCombiner.combineHash((Object) this.barType, combined3, 31);
            int combined5 = HashCombiner.combineHash((Object) this.sendButtonEnabled, combined4, 31);
            return this.showErrorView.hashCode() + combined5;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Output(processing=").append(this.processing).append(", uploadStatus=").append(this.uploadStatus).append(", identityVerificationStatus=").append(this.identityVerificationStatus).append(", step=").append(this.step).append(", barType=").append(this.barType).append(", sendButtonEnabled=").append(this.sendButtonEnabled).append(", showErrorView=");
            sb.append(this.showErrorView).append(')');
            return sb.toString();
        }
    }

    /**
     * Maps the screen's Input events to its Output state streams.
     */
    Output convert(Input input);

    /**
     * Receives the hosting FragmentActivity and the created view.
     */
    void onViewCreated(androidx.fragment.app.FragmentActivity fragmentManager, View view);
}
