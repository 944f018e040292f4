/*
 * Defines the contract for the document shooting screen's view model. setUpBindings receives the
 * activity, fragment, root view and navigation arguments, and bind turns a bundle of UI event
 * streams into a bundle of state streams. Input carries lifecycle triggers, button presses and
 * switch toggles as RxJava Observables. Output carries the processing state, document type, basic
 * info, the two image paths, next-button enablement and the expiration text. Both holders are
 * immutable value classes whose equals, hashCode and toString cover every field.
 */
package app.identification2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface KycDocumentShootingViewModel {
    /**
     * Receives the ShootingFragmentArgs decoded from the navigation bundle, together with the
     * hosting activity, fragment and root view.
     */
    void setUpBindings(FragmentActivity activity, androidx.fragment.app.Fragment fragment, View view, ShootingFragmentArgs args);


    /**
     * Takes all event streams at once as one Input and returns all state streams at once as one
     * Output.
     */
    Output bind(Input input);

    /**
     * Immutable holder for the ten event streams fed into bind; two Inputs are equal only when
     * every stream is equal.
     */
    public static final class Input {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> frontSideCameraButtonPressedStream;
        public final Observable<Unit> backSideCameraButtonPressedStream;
        /**
         * The three Boolean streams carry the toggled state of each switch, while the Unit streams
         * only mark that an event happened.
         */
        public final Observable<Boolean> expirationDateSwitchStream;
        public final Observable<Boolean> readClearlySwitchStream;
        public final Observable<Boolean> backSideSwitchStream;
        public final Observable<Unit> nextButtonPressedStream;
        public final Observable<Unit> helpButtonPressedStream;
        public final Observable<Unit> residenceCardTextFieldStream;

        public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Unit> frontSideCameraButtonPressedStream, Observable<Unit> backSideCameraButtonPressedStream, Observable<Boolean> expirationDateSwitchStream, Observable<Boolean> readClearlySwitchStream, Observable<Boolean> backSideSwitchStream, Observable<Unit> nextButtonPressedStream, Observable<Unit> helpButtonPressedStream, Observable<Unit> residenceCardTextFieldStream) {
            // Only the two lifecycle triggers are passed to Intrinsics.checkNotNullParameter. The
            // other eight streams are stored as given.
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            // Fields are assigned in constructor-parameter order, which is also the order used by
            // toString, hashCode and equals.
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.frontSideCameraButtonPressedStream = frontSideCameraButtonPressedStream;
            this.backSideCameraButtonPressedStream = backSideCameraButtonPressedStream;
            this.expirationDateSwitchStream = expirationDateSwitchStream;
            this.readClearlySwitchStream = readClearlySwitchStream;
            this.backSideSwitchStream = backSideSwitchStream;
            this.nextButtonPressedStream = nextButtonPressedStream;
            this.helpButtonPressedStream = helpButtonPressedStream;
            this.residenceCardTextFieldStream = residenceCardTextFieldStream;
        }

        /**
         * Produces Input(name=value, ...) in declaration order; ToStringHelper.finish is handed
         * the last field and the closing ')'.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Input(onResumeTrigger=");
            sb.append(this.onResumeTrigger);
            sb.append(", onPauseTrigger=");
            sb.append(this.onPauseTrigger);
            sb.append(", frontSideCameraButtonPressedStream=");
            sb.append(this.frontSideCameraButtonPressedStream);
            sb.append(", backSideCameraButtonPressedStream=");
            sb.append(this.backSideCameraButtonPressedStream);
            sb.append(", expirationDateSwitchStream=");
            sb.append(this.expirationDateSwitchStream);
            sb.append(", readClearlySwitchStream=");
            sb.append(this.readClearlySwitchStream);
            sb.append(", backSideSwitchStream=");
            sb.append(this.backSideSwitchStream);
            sb.append(", nextButtonPressedStream=");
            sb.append(this.nextButtonPressedStream);
            sb.append(", helpButtonPressedStream=");
            sb.append(this.helpButtonPressedStream);
            sb.append(", residenceCardTextFieldStream=");
            return ToStringHelper.finish(sb, this.residenceCardTextFieldStream, ')');
        }

        /**
         * Starts from the first stream's hash times 31 and folds in the next eight with
         * HashCombiner.combine and multiplier 31; the last stream's hash is added at the end with
         * no further multiply.
         */
        @Override
        public int hashCode() {
            // onResumeTrigger is dereferenced directly, which the constructor's null check keeps
            // from failing.
            int hash = this.onResumeTrigger.hashCode() * 31;
            hash = HashCombiner.combine(this.onPauseTrigger, hash, 31);
            hash = HashCombiner.combine(this.frontSideCameraButtonPressedStream, hash, 31);
            hash = HashCombiner.combine(this.backSideCameraButtonPressedStream, hash, 31);
            hash = HashCombiner.combine(this.expirationDateSwitchStream, hash, 31);
            hash = HashCombiner.combine(this.readClearlySwitchStream, hash, 31);
            hash = HashCombiner.combine(this.backSideSwitchStream, hash, 31);
            hash = HashCombiner.combine(this.nextButtonPressedStream, hash, 31);
            hash = HashCombiner.combine(this.helpButtonPressedStream, hash, 31);
            // residenceCardTextFieldStream is dereferenced here without a null check, so hashCode
            // needs a non-null value for it.
            return this.residenceCardTextFieldStream.hashCode() + hash;
        }

        @Override
        public boolean equals(Object obj) {
            // The same instance short-circuits to true before any field comparison.
            if (this == obj) {
                return true;
            }
            // Any other type, including null, is unequal, because instanceof is false for null.
            if (!(obj instanceof Input)) {
                return false;
            }
            Input input = (Input) obj;
            // Every field is compared pairwise with Intrinsics.areEqual. This must cover the same
            // fields as hashCode, so that equal Inputs hash alike.
            if (Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger) && Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger) && Intrinsics.areEqual(this.frontSideCameraButtonPressedStream, input.frontSideCameraButtonPressedStream) && Intrinsics.areEqual(this.backSideCameraButtonPressedStream, input.backSideCameraButtonPressedStream) && Intrinsics.areEqual(this.expirationDateSwitchStream, input.expirationDateSwitchStream) && Intrinsics.areEqual(this.readClearlySwitchStream, input.readClearlySwitchStream) && Intrinsics.areEqual(this.backSideSwitchStream, input.backSideSwitchStream) && Intrinsics.areEqual(this.nextButtonPressedStream, input.nextButtonPressedStream) && Intrinsics.areEqual(this.helpButtonPressedStream, input.helpButtonPressedStream) && Intrinsics.areEqual(this.residenceCardTextFieldStream, input.residenceCardTextFieldStream)) {
                return true;
            }
            return false;
        }
    }

    /**
     * Immutable holder for the seven state streams bind returns; unlike Input, its constructor
     * checks no argument for null.
     */
    public static final class Output {
        public final Observable<Boolean> processing;
        public final Observable<IdentificationDocumentType> type;
        public final Observable<BasicInfo> basicInfo;
        /**
         * Front and back image paths are separate String streams, paralleling the separate
         * front-side and back-side camera button streams in Input.
         */
        public final Observable<String> frontSideImagePath;
        public final Observable<String> backSideImagePath;
        public final Observable<Boolean> nextButtonEnabled;
        public final Observable<String> expiration;

        public Output(Observable<Boolean> processing, Observable<IdentificationDocumentType> type, Observable<BasicInfo> basicInfo, Observable<String> frontSideImagePath, Observable<String> backSideImagePath, Observable<Boolean> nextButtonEnabled, Observable<String> expiration) {
            this.processing = processing;
            this.type = type;
            this.basicInfo = basicInfo;
            this.frontSideImagePath = frontSideImagePath;
            this.backSideImagePath = backSideImagePath;
            this.nextButtonEnabled = nextButtonEnabled;
            this.expiration = expiration;
        }

        /**
         * Same layout as Input's toString: Output(name=value, ...) in field order, with expiration
         * passed to ToStringHelper.finish.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("Output(processing=");
            sb.append(this.processing);
            sb.append(", type=");
            sb.append(this.type);
            sb.append(", basicInfo=");
            sb.append(this.basicInfo);
            sb.append(", frontSideImagePath=");
            sb.append(this.frontSideImagePath);
            sb.append(", backSideImagePath=");
            sb.append(this.backSideImagePath);
            sb.append(", nextButtonEnabled=");
            sb.append(this.nextButtonEnabled);
            sb.append(", expiration=");
            return ToStringHelper.finish(sb, this.expiration, ')');
        }

        /**
         * Uses the same scheme as Input.hashCode over seven fields. processing and expiration are
         * dereferenced directly, so both must be non-null for hashCode to return.
         */
        @Override
        public int hashCode() {
            int hash = this.processing.hashCode() * 31;
            hash = HashCombiner.combine(this.type, hash, 31);
            hash = HashCombiner.combine(this.basicInfo, hash, 31);
            hash = HashCombiner.combine(this.frontSideImagePath, hash, 31);
            hash = HashCombiner.combine(this.backSideImagePath, hash, 31);
            hash = HashCombiner.combine(this.nextButtonEnabled, hash, 31);
            return this.expiration.hashCode() + hash;
        }

        /**
         * Compares all seven fields with Intrinsics.areEqual, which treats two nulls as equal;
         * these are the same fields hashCode covers.
         */
        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Output)) {
                return false;
            }
            Output output = (Output) obj;
            if (Intrinsics.areEqual(this.processing, output.processing) && Intrinsics.areEqual(this.type, output.type) && Intrinsics.areEqual(this.basicInfo, output.basicInfo) && Intrinsics.areEqual(this.frontSideImagePath, output.frontSideImagePath) && Intrinsics.areEqual(this.backSideImagePath, output.backSideImagePath) && Intrinsics.areEqual(this.nextButtonEnabled, output.nextButtonEnabled) && Intrinsics.areEqual(this.expiration, output.expiration)) {
                return true;
            }
            return false;
        }
    }
}
