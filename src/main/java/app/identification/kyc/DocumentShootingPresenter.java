/*
 * Defines the contract for the document-shooting screen's presenter. attach hands it the Android
 * activity, fragment, root view and a ShootingConfig. present turns one bundle of UI event streams
 * into one bundle of state streams for the view to bind. DocumentShootingInput and
 * DocumentShootingOutput are immutable holders of those streams, with hand-written value-style
 * equals, hashCode and toString.
 */
package app.identification.kyc;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import io.reactivex.rxjava3.core.Observable;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * KYC 写真撮影画面Presenter
 */
public interface DocumentShootingPresenter {

    /**-------------------------------------------------------------------------------------------
     * methods
     *------------------------------------------------------------------------------------------*/

    void attach(FragmentActivity activity, Fragment fragment, View view, ShootingConfig events);

    /**
     * Implementations build the returned output streams from the given input streams. Inputs typed
     * Observable<Unit> carry only the fact that an event happened, while Observable<Boolean>
     * inputs carry a switch state.
     */
    DocumentShootingOutput present(DocumentShootingInput input);

    /**
     * Immutable bundle of the view's event streams handed to present; every field is final and set
     * once by the constructor.
     */
    final class DocumentShootingInput  {
        /**
         * Lifecycle signals: each emission is Unit, so only the timing matters.
         */
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> frontSideCameraButtonPressed;
        public final Observable<Unit> backSideCameraButtonPressed;
        /**
         * These three Boolean streams carry the on/off state of their switches rather than a bare
         * event.
         */
        public final Observable<Boolean> expirationDateSwitch;
        public final Observable<Boolean> readClearlySwitch;
        public final Observable<Boolean>  backSideSwitch;
        public final Observable<Unit>  nextButtonPressed;
        public final Observable<Unit>  helpButtonPressed;
        /**
         * This stream is typed Unit, so it carries no text, only the moment of an event.
         */
        public final Observable<Unit>   residenceCardTextField;

        /**
         * Stores the ten streams as given without null checks, although hashCode later needs all
         * of them to be non-null.
         */
        public DocumentShootingInput(
            Observable<Unit> onResumeTrigger,
            Observable<Unit> onPauseTrigger,
            Observable<Unit> frontSideCameraButtonPressed,
            Observable<Unit> backSideCameraButtonPressed,
            Observable<Boolean> expirationDateSwitch,
            Observable<Boolean> readClearlySwitch,
            Observable<Boolean> backSideSwitch,
            Observable<Unit> nextButtonPressed,
            Observable<Unit> helpButtonPressed,
            Observable<Unit> residenceCardTextField
        ) {
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.frontSideCameraButtonPressed = frontSideCameraButtonPressed;
            this.backSideCameraButtonPressed = backSideCameraButtonPressed;
            this.expirationDateSwitch = expirationDateSwitch;
            this.readClearlySwitch = readClearlySwitch;
            this.backSideSwitch = backSideSwitch;
            this.nextButtonPressed = nextButtonPressed;
            this.helpButtonPressed = helpButtonPressed;
            this.residenceCardTextField = residenceCardTextField;
        }

        /**
         * Two inputs are equal when all ten fields are pairwise equal. Intrinsics.areEqual treats
         * two nulls as equal and otherwise calls equals. For streams that keep Object's identity
         * equals, this means holding the same stream instances, not streams that would emit the
         * same values.
         */
        @Override
        public boolean equals(Object other) {
            if(this == other) return true;
            if(!(other instanceof DocumentShootingInput)) return false;
            DocumentShootingInput input = (DocumentShootingInput) other;
            if(!Intrinsics.areEqual(onResumeTrigger, input.onResumeTrigger))
                return false;
            if(!Intrinsics.areEqual(onPauseTrigger, input.onPauseTrigger))
                return false;
            if(!Intrinsics.areEqual(frontSideCameraButtonPressed, input.frontSideCameraButtonPressed))
                return false;
            if(!Intrinsics.areEqual(backSideCameraButtonPressed, input.backSideCameraButtonPressed))
                return false;
            if(!Intrinsics.areEqual(expirationDateSwitch, input.expirationDateSwitch))
                return false;
            if(!Intrinsics.areEqual(readClearlySwitch, input.readClearlySwitch))
                return false;
            if(!Intrinsics.areEqual(backSideSwitch, input.backSideSwitch))
                return false;
            if(!Intrinsics.areEqual(nextButtonPressed, input.nextButtonPressed))
                return false;
            if(!Intrinsics.areEqual(helpButtonPressed, input.helpButtonPressed))
                return false;
            if(!Intrinsics.areEqual(residenceCardTextField, input.residenceCardTextField))
                return false;
            return true;
        }

        /**
         * Folds the ten field hashes with base 31, giving h0*31^9 + h1*31^8 + ... + h8*31 + h9
         * with silent int wrap-around. Unlike equals, it dereferences every field, so a null field
         * throws NullPointerException. Example: if all hashes were 0 except helpButtonPressed at 2
         * and residenceCardTextField at 5, the result is (0 + 2) * 31 + 5 = 67.
         */
        @Override
        public int hashCode() {
            int result = onResumeTrigger.hashCode() * 31;
            result = (result + onPauseTrigger.hashCode()) * 31;
            result = (result + frontSideCameraButtonPressed.hashCode()) * 31;
            result = (result + backSideCameraButtonPressed.hashCode()) * 31;
            result = (result + expirationDateSwitch.hashCode()) * 31;
            result = (result + readClearlySwitch.hashCode()) * 31;
            result = (result + backSideSwitch.hashCode()) * 31;
            result = (result + nextButtonPressed.hashCode()) * 31;
            result = (result + helpButtonPressed.hashCode()) * 31;
            result = result + residenceCardTextField.hashCode();
            return result;
        }

        /**
         * Several labels differ from the field names, since most end in Stream; when searching
         * logs, use the label text, such as frontSideCameraButtonPressedStream=, not the field
         * name.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Input(onResumeTrigger=");
            builder.append(onResumeTrigger);
            builder.append(", onPauseTrigger=");
            builder.append(onPauseTrigger);
            builder.append(", frontSideCameraButtonPressedStream=");
            builder.append(frontSideCameraButtonPressed);
            builder.append(", backSideCameraButtonPressedStream=");
            builder.append(backSideCameraButtonPressed);
            builder.append(", expirationDateSwitchStream=");
            builder.append(expirationDateSwitch);
            builder.append(", readClearlySwitchStream=");
            builder.append(readClearlySwitch);
            builder.append(", backSideSwitchStream=");
            builder.append(backSideSwitch);
            builder.append(", nextButtonPressedStream=");
            builder.append(nextButtonPressed);
            builder.append(", helpButtonPressedStream=");
            builder.append(helpButtonPressed);
            builder.append(", residenceCardTextFieldStream=");
            builder.append(residenceCardTextField);
            builder.append(')');
            return builder.toString();

        }
    }

    /**
     * Immutable bundle of the streams that present returns for the view to subscribe to, built the
     * same way as the input holder but over seven fields.
     */
    final class DocumentShootingOutput {
        /**
         * Boolean state streams such as this one and nextButtonEnabled carry the latest state to
         * render, not one-off events.
         */
        public final Observable<Boolean> processing;
        public final Observable< IdentificationDocumentType> documentType;
        public final Observable< BasicInfo> basicInfo;
        public final Observable< String> frontSideImagePath;
        public final Observable< String> backSideImagePath;
        public final Observable< Boolean> nextButtonEnabled;
        public final Observable< String> expiration;

        /**
         * Assigns the seven streams in order without checks; the non-null precondition of hashCode
         * applies here too.
         */
        public DocumentShootingOutput(
            Observable<Boolean> processing,
            Observable<IdentificationDocumentType> documentType,
            Observable<BasicInfo> basicInfo,
            Observable<String> frontSideImagePath,
            Observable<String> backSideImagePath,
            Observable<Boolean> nextButtonEnabled,
            Observable<String> expiration
        ) {
            this.processing = processing;
            this.documentType = documentType;
            this.basicInfo = basicInfo;
            this.frontSideImagePath = frontSideImagePath;
            this.backSideImagePath = backSideImagePath;
            this.nextButtonEnabled = nextButtonEnabled;
            this.expiration = expiration;
        }

        /**
         * Compares field by field with null-safe Intrinsics.areEqual and stops at the first
         * difference; an object of any other class, including the input holder, is never equal.
         */
        @Override
        public boolean equals(Object other) {
            if(this == other) return true;
            if(!(other instanceof DocumentShootingOutput)) return false;
            DocumentShootingOutput output = (DocumentShootingOutput) other;
            if(!Intrinsics.areEqual(processing, output.processing))
                return false;
            if(!Intrinsics.areEqual(documentType, output.documentType))
                return false;
            if(!Intrinsics.areEqual(basicInfo, output.basicInfo))
                return false;
            if(!Intrinsics.areEqual(frontSideImagePath, output.frontSideImagePath))
                return false;
            if(!Intrinsics.areEqual(backSideImagePath, output.backSideImagePath))
                return false;
            if(!Intrinsics.areEqual(nextButtonEnabled, output.nextButtonEnabled))
                return false;
            if(!Intrinsics.areEqual(expiration, output.expiration))
                return false;
            return true;
        }

        /**
         * Uses the same base-31 fold over seven fields: processing*31^6 + ... + expiration. If
         * every field hashed to 1, the result would be 1+31+961+29791+923521+28629151+887503681 =
         * 917087137, still below Integer.MAX_VALUE; larger hashes wrap around. A null field throws
         * here.
         */
        @Override
        public int hashCode() {
            int result = processing.hashCode() * 31;
            result = (result + documentType.hashCode()) * 31;
            result = (result + basicInfo.hashCode()) * 31;
            result = (result + frontSideImagePath.hashCode()) * 31;
            result = (result + backSideImagePath.hashCode()) * 31;
            result = (result + nextButtonEnabled.hashCode()) * 31;
            result = result + expiration.hashCode();
            return result;
        }

        /**
         * Prints documentType under the label type=, so a log search for documentType finds
         * nothing; the other labels match their fields.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Output(processing=");
            builder.append(processing);
            builder.append(", type=");
            builder.append(documentType);
            builder.append(", basicInfo=");
            builder.append(basicInfo);
            builder.append(", frontSideImagePath=");
            builder.append(frontSideImagePath);
            builder.append(", backSideImagePath=");
            builder.append(backSideImagePath);
            builder.append(", nextButtonEnabled=");
            builder.append(nextButtonEnabled);
            builder.append(", expiration=");
            builder.append(expiration);
            builder.append(')');
            return builder.toString();

        }
    }
}
