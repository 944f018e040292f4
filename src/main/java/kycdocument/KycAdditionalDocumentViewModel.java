/*
 * Defines the additional-document view model as a bind step plus a stream transform. bind receives
 * the activity, fragment, root view and parsed navigation arguments. transform maps an Input
 * bundle of UI event streams to an Output bundle of state streams for the view. Input groups two
 * lifecycle triggers, five button presses and two switch states. Output groups a processing flag,
 * the fragment and document types, the two image paths and the next button's enabled state. Both
 * holders are value classes whose equality compares the stream objects themselves, not what they
 * emit.
 */
package kycdocument;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface KycAdditionalDocumentViewModel {
    /**
     * Takes the parsed navigation arguments, so the fragment type, KYC info and both flags are
     * available to the view model from this call on.
     */
    void bind(Activity activity, Fragment fragment, View view, IdentificationKycAdditionalDocumentFragmentArgs args);
    Output transform(Input input);

    final class Input {
        /**
         * Streams of Unit carry no data: each emission is only a signal that the event happened.
         */
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> selectDocumentButtonPressedStream;
        public final Observable<Unit> frontSideCameraButtonPressedStream;
        public final Observable<Unit> backSideCameraButtonPressedStream;
        /**
         * These carry the switch position as a Boolean, so each emission gives the new state, not
         * just a toggle event.
         */
        public final Observable<Boolean> expirationDateSwitchStream;
        public final Observable<Boolean> checkAddressSwitchStream;
        public final Observable<Unit> nextButtonPressedStream;
        public final Observable<Unit> helpButtonPressedStream;

        public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger,
                Observable<Unit> selectDocumentButtonPressedStream,
                Observable<Unit> frontSideCameraButtonPressedStream,
                Observable<Unit> backSideCameraButtonPressedStream,
                Observable<Boolean> expirationDateSwitchStream,
                Observable<Boolean> checkAddressSwitchStream,
                Observable<Unit> nextButtonPressedStream,
                Observable<Unit> helpButtonPressedStream) {
            // Only the two lifecycle triggers are null-checked; the button and switch streams are
            // stored as given.
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");

            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.selectDocumentButtonPressedStream = selectDocumentButtonPressedStream;
            this.frontSideCameraButtonPressedStream = frontSideCameraButtonPressedStream;
            this.backSideCameraButtonPressedStream = backSideCameraButtonPressedStream;
            this.expirationDateSwitchStream = expirationDateSwitchStream;
            this.checkAddressSwitchStream = checkAddressSwitchStream;
            this.nextButtonPressedStream = nextButtonPressedStream;
            this.helpButtonPressedStream = helpButtonPressedStream;
        }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Input)) return false;
            Input input = (Input) o;
            // Observable does not override equals, so unless a subclass does, two Inputs match
            // only when they hold the very same stream objects.
            if (!Intrinsics.areEqual(onResumeTrigger, input.onResumeTrigger)) return false;
            if (!Intrinsics.areEqual(onPauseTrigger, input.onPauseTrigger)) return false;
            if (!Intrinsics.areEqual(selectDocumentButtonPressedStream, input.selectDocumentButtonPressedStream)) return false;
            if (!Intrinsics.areEqual(frontSideCameraButtonPressedStream, input.frontSideCameraButtonPressedStream)) return false;
            if (!Intrinsics.areEqual(backSideCameraButtonPressedStream, input.backSideCameraButtonPressedStream)) return false;
            if (!Intrinsics.areEqual(expirationDateSwitchStream, input.expirationDateSwitchStream)) return false;
            if (!Intrinsics.areEqual(checkAddressSwitchStream, input.checkAddressSwitchStream)) return false;
            if (!Intrinsics.areEqual(nextButtonPressedStream, input.nextButtonPressedStream)) return false;
            if (!Intrinsics.areEqual(helpButtonPressedStream, input.helpButtonPressedStream)) return false;
            return true;
        }

        @Override public int hashCode() {
            int result = 0;
            // Calls hashCode on each field directly, so hashing needs all nine streams non-null,
            // while the constructor guarantees that only for the two triggers. Starting from 0,
            // the first hash is taken as is and each later step multiplies by 31 before adding:
            // field hashes 1 and 2 give 31 × 1 + 2 = 33 after two steps.
            result = 31 * result + onResumeTrigger.hashCode();
            result = 31 * result + onPauseTrigger.hashCode();
            result = 31 * result + selectDocumentButtonPressedStream.hashCode();
            result = 31 * result + frontSideCameraButtonPressedStream.hashCode();
            result = 31 * result + backSideCameraButtonPressedStream.hashCode();
            result = 31 * result + expirationDateSwitchStream.hashCode();
            result = 31 * result + checkAddressSwitchStream.hashCode();
            result = 31 * result + nextButtonPressedStream.hashCode();
            result = 31 * result + helpButtonPressedStream.hashCode();
            return result;
        }

        @Override public String toString() {
            StringBuilder sb = new StringBuilder();
            // Prints the fields in declaration order using each stream object's own toString, not
            // any emitted value.
            sb.append("Input(onResumeTrigger=").append(onResumeTrigger).append(", ");
            sb.append("onPauseTrigger=").append(onPauseTrigger).append(", ");
            sb.append("selectDocumentButtonPressedStream=").append(selectDocumentButtonPressedStream).append(", ");
            sb.append("frontSideCameraButtonPressedStream=").append(frontSideCameraButtonPressedStream).append(", ");
            sb.append("backSideCameraButtonPressedStream=").append(backSideCameraButtonPressedStream).append(", ");
            sb.append("expirationDateSwitchStream=").append(expirationDateSwitchStream).append(", ");
            sb.append("checkAddressSwitchStream=").append(checkAddressSwitchStream).append(", ");
            sb.append("nextButtonPressedStream=").append(nextButtonPressedStream).append(", ");
            sb.append("helpButtonPressedStream=").append(helpButtonPressedStream).append(')');
            return sb.toString();
        }
    }

    /**
     * Unlike Input, the constructor checks none of its six streams for null.
     */
    final class Output {
        public final Observable<Boolean> processing;
        public final Observable<IdentificationKycAdditionalDocumentFragmentType> fragmentType;
        public final Observable<IdentificationDocumentType> documentType;
        public final Observable<String> frontSideImagePath;
        public final Observable<String> backSideImagePath;
        public final Observable<Boolean> nextButtonEnabled;

        public Output(Observable<Boolean> processing,
                Observable<IdentificationKycAdditionalDocumentFragmentType> fragmentType,
                Observable<IdentificationDocumentType> documentType,
                Observable<String> frontSideImagePath,
                Observable<String> backSideImagePath,
                Observable<Boolean> nextButtonEnabled) {
            this.processing = processing;
            this.fragmentType = fragmentType;
            this.documentType = documentType;
            this.frontSideImagePath = frontSideImagePath;
            this.backSideImagePath = backSideImagePath;
            this.nextButtonEnabled = nextButtonEnabled;
        }

        @Override public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Output)) return false;
            Output output = (Output) o;
            // Same identity-based comparison as Input.equals, applied to the six output streams in
            // declaration order.
            if (!Intrinsics.areEqual(processing, output.processing)) return false;
            if (!Intrinsics.areEqual(fragmentType, output.fragmentType)) return false;
            if (!Intrinsics.areEqual(documentType, output.documentType)) return false;
            if (!Intrinsics.areEqual(frontSideImagePath, output.frontSideImagePath)) return false;
            if (!Intrinsics.areEqual(backSideImagePath, output.backSideImagePath)) return false;
            if (!Intrinsics.areEqual(nextButtonEnabled, output.nextButtonEnabled)) return false;
            return true;
        }

        @Override public int hashCode() {
            int result = 0;
            // Same 31-multiplier fold as Input.hashCode, so all six streams must be non-null
            // before an Output is hashed.
            result = 31 * result + processing.hashCode();
            result = 31 * result + fragmentType.hashCode();
            result = 31 * result + documentType.hashCode();
            result = 31 * result + frontSideImagePath.hashCode();
            result = 31 * result + backSideImagePath.hashCode();
            result = 31 * result + nextButtonEnabled.hashCode();
            return result;
        }

        @Override public String toString() {
            StringBuilder sb = new StringBuilder();
            // Describes the stream objects, not their current values, so it cannot show what the
            // screen is rendering.
            sb.append("Output(processing=").append(processing).append(", ");
            sb.append("fragmentType=").append(fragmentType).append(", ");
            sb.append("documentType=").append(documentType).append(", ");
            sb.append("frontSideImagePath=").append(frontSideImagePath).append(", ");
            sb.append("backSideImagePath=").append(backSideImagePath).append(", ");
            sb.append("nextButtonEnabled=").append(nextButtonEnabled).append(')');
            return sb.toString();
        }
    }
}
