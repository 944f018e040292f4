package kycdocument;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;

import mk.o_2;

import yk.h_2;

import io.reactivex.rxjava3.core.Observable;

/**
 * Contract between the additional-document screen and its logic. bind hands over the Android
 * objects and navigation arguments, and transform turns the screen's event streams into display
 * streams.
 */
public interface KycAdditionalDocumentViewModel {
    void bind(Activity activity, Fragment fragment, View view, IdentificationKycAdditionalDocumentFragmentArgs args);
    Output transform(Input input);

    /**
     * Bundle of every user and lifecycle event stream the logic listens to. Two instances are
     * equal only when each of the nine streams is equal, field by field.
     */
    final class Input {
        public final Observable<o_2> onResumeTrigger;
        public final Observable<o_2> onPauseTrigger;
        public final Observable<o_2> selectDocumentButtonPressedStream;
        public final Observable<o_2> frontSideCameraButtonPressedStream;
        public final Observable<o_2> backSideCameraButtonPressedStream;
        public final Observable<Boolean> expirationDateSwitchStream;
        public final Observable<Boolean> checkAddressSwitchStream;
        public final Observable<o_2> nextButtonPressedStream;
        public final Observable<o_2> helpButtonPressedStream;

        public Input(Observable<o_2> onResumeTrigger, Observable<o_2> onPauseTrigger,
                Observable<o_2> selectDocumentButtonPressedStream,
                Observable<o_2> frontSideCameraButtonPressedStream,
                Observable<o_2> backSideCameraButtonPressedStream,
                Observable<Boolean> expirationDateSwitchStream,
                Observable<Boolean> checkAddressSwitchStream,
                Observable<o_2> nextButtonPressedStream,
                Observable<o_2> helpButtonPressedStream) {
            // Only the two lifecycle triggers go through h_2.e; the button and switch streams are
            // stored as given.
            h_2.e(onResumeTrigger, "onResumeTrigger");
            h_2.e(onPauseTrigger, "onPauseTrigger");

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
            if (!h_2.a(onResumeTrigger, input.onResumeTrigger)) return false;
            if (!h_2.a(onPauseTrigger, input.onPauseTrigger)) return false;
            if (!h_2.a(selectDocumentButtonPressedStream, input.selectDocumentButtonPressedStream)) return false;
            if (!h_2.a(frontSideCameraButtonPressedStream, input.frontSideCameraButtonPressedStream)) return false;
            if (!h_2.a(backSideCameraButtonPressedStream, input.backSideCameraButtonPressedStream)) return false;
            if (!h_2.a(expirationDateSwitchStream, input.expirationDateSwitchStream)) return false;
            if (!h_2.a(checkAddressSwitchStream, input.checkAddressSwitchStream)) return false;
            if (!h_2.a(nextButtonPressedStream, input.nextButtonPressedStream)) return false;
            if (!h_2.a(helpButtonPressedStream, input.helpButtonPressedStream)) return false;
            return true;
        }

        /**
         * Fields fold in declaration order, starting from 0 with multiplier 31. For example, two
         * fields hashing to 3 and 5 give 31*3+5 = 98. Reordering fields therefore changes every
         * hash, so keep this list in step with equals.
         */
        @Override public int hashCode() {
            int result = 0;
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

        /**
         * Lists the streams in declaration order, so the text follows the constructor's parameter
         * order.
         */
        @Override public String toString() {
            StringBuilder sb = new StringBuilder();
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
     * Display streams produced by transform: the loading flag, the screen variant, the chosen
     * document type, both image paths and whether Next is enabled.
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
            if (!h_2.a(processing, output.processing)) return false;
            if (!h_2.a(fragmentType, output.fragmentType)) return false;
            if (!h_2.a(documentType, output.documentType)) return false;
            if (!h_2.a(frontSideImagePath, output.frontSideImagePath)) return false;
            if (!h_2.a(backSideImagePath, output.backSideImagePath)) return false;
            if (!h_2.a(nextButtonEnabled, output.nextButtonEnabled)) return false;
            return true;
        }

        /**
         * Same fold as in Input, over six fields in declaration order with multiplier 31. Add any
         * new field here, in equals and in toString together.
         */
        @Override public int hashCode() {
            int result = 0;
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
