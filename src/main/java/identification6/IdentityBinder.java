/*
 * Defines the contract for binding the identity basic-info form: attach hands over the host
 * activity, the root view and the navigation arguments, and bind turns a bundle of UI event
 * streams into a bundle of state streams for the form. Input groups every user-driven stream, from
 * lifecycle triggers through each text field, switch and button, and Output groups what the form
 * renders, such as progress, status, options, validation results and button enablement. Both
 * holders are immutable value objects whose constructor, equals, hashCode and toString each cover
 * every field in declaration order, so adding a stream means updating all of these together.
 */
package identification6;

import android.view.View;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import jp.torreza.android.entity.domain.identification.entire.attributes.IdentityRejectType;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.GenderType;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.HomeAddress;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.KatakanaAndCountryInputValidation;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface IdentityBinder {

    /**
     * Receives the host FragmentActivity, despite the parameter name, together with the form's
     * root view and its navigation arguments.
     */
    void attach(androidx.fragment.app.FragmentActivity fragmentManagerActual, View view, IdentificationBasicInfoFragmentArgs identificationBasicInfoFragmentArgs);

    /**
     * Takes the whole set of event streams at once and returns the whole set of state streams;
     * each Output field is an Observable, so it delivers nothing until the caller subscribes to
     * it.
     */
    Output bind(Input input);

    /**
     * Holds the form's event streams; the constructor checks only the two lifecycle triggers for
     * null, yet every stream must be non-null for hashCode to work, because hashCode calls
     * hashCode on each field without a null check.
     */
    final class Input {
        /**
         * Unit-typed triggers carry no data; only the fact that they fire matters.
         */
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        /**
         * String streams carry raw text; RxJava 3 rejects null items, so a cleared field can only
         * arrive as a string, never as null.
         */
        public final Observable<String> nameTextFieldStream;
        public final Observable<String> nameKanaTextFieldStream;
        /**
         * Birthday arrives as Unit rather than a date, so this stream only signals a tap; the
         * Output side exposes birthday as a String.
         */
        public final Observable<Unit> birthdayTextFieldStream;
        /**
         * Gender is the only selector carrying a domain enum; the other pickers below stream
         * Integer values.
         */
        public final Observable<GenderType> genderTextFieldStream;
        /**
         * Nationality and country are two separate Integer streams, and Output likewise keeps a
         * separate countryValid flag.
         */
        public final Observable<Integer> nationalityCountryTextFieldStream;
        public final Observable<Integer> countryTextFieldStream;
        /**
         * Postal code is kept apart from the free-form address and building lines, while
         * Output.suggestHomeAddress hands back a whole HomeAddress object.
         */
        public final Observable<String> postalCodeTextFieldStream;
        public final Observable<String> homeAddressTextFieldStream;
        public final Observable<String> buildingTextFieldStream;
        /**
         * Job and industry are independent streams; Output.industryRequired is a separate flag, so
         * this holder itself does not relate the two.
         */
        public final Observable<Integer> jobTextFieldStream;
        public final Observable<Integer> industryTextFieldStream;
        public final Observable<Integer> financialAssetsConditionTextFieldStream;
        public final Observable<Integer> fundNatureTextFieldStream;
        /**
         * A button stream, not a value stream: no purposes are sent here, and
         * Output.tradingPurposes exposes them as a single String.
         */
        public final Observable<Unit> tradingPurposesButtonPressedStream;
        public final Observable<Integer> tradingExperienceTextFieldStream;
        public final Observable<Integer> tradingMotivationTextFieldStream;
        public final Observable<Boolean> pepsSwitchStream;
        /**
         * The last four streams are button taps carrying Unit, so repeated taps arrive as repeated
         * identical events, and any debouncing is up to whoever consumes them.
         */
        public final Observable<Unit> confirmButtonPressedStream;
        public final Observable<Unit> rejectDetailButtonPressedStream;
        public final Observable<Unit> retryButtonStream;
        public final Observable<Unit> telephoneButtonPressedStream;

        /**
         * Only onResumeTrigger and onPauseTrigger are null-checked, and the failure message names
         * them without the Stream suffix the parameters carry; the other 21 arguments are stored
         * as given.
         */
        public Input(Observable<Unit> onResumeTriggerStream, Observable<Unit> onPauseTriggerStream, Observable<String> nameTextFieldStream, Observable<String> nameKanaTextFieldStream, Observable<Unit> birthdayTextFieldStream, Observable<GenderType> genderTextFieldStream, Observable<Integer> nationalityCountryTextFieldStream, Observable<Integer> countryTextFieldStream, Observable<String> postalCodeTextFieldStream, Observable<String> homeAddressTextFieldStream, Observable<String> buildingTextFieldStream, Observable<Integer> jobTextFieldStream, Observable<Integer> industryTextFieldStream, Observable<Integer> financialAssetsConditionTextFieldStream, Observable<Integer> fundNatureTextFieldStream, Observable<Unit> tradingPurposesButtonPressedStream, Observable<Integer> tradingExperienceTextFieldStream, Observable<Integer> tradingMotivationTextFieldStream, Observable<Boolean> pepsSwitchStream, Observable<Unit> confirmButtonPressedStream, Observable<Unit> rejectDetailButtonPressedStream, Observable<Unit> retryButtonStream, Observable<Unit> telephoneButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onResumeTriggerStream, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTriggerStream, "onPauseTrigger");
            this.onResumeTrigger = onResumeTriggerStream;
            this.onPauseTrigger = onPauseTriggerStream;
            this.nameTextFieldStream = nameTextFieldStream;
            this.nameKanaTextFieldStream = nameKanaTextFieldStream;
            this.birthdayTextFieldStream = birthdayTextFieldStream;
            this.genderTextFieldStream = genderTextFieldStream;
            this.nationalityCountryTextFieldStream = nationalityCountryTextFieldStream;
            this.countryTextFieldStream = countryTextFieldStream;
            this.postalCodeTextFieldStream = postalCodeTextFieldStream;
            this.homeAddressTextFieldStream = homeAddressTextFieldStream;
            this.buildingTextFieldStream = buildingTextFieldStream;
            this.jobTextFieldStream = jobTextFieldStream;
            this.industryTextFieldStream = industryTextFieldStream;
            this.financialAssetsConditionTextFieldStream = financialAssetsConditionTextFieldStream;
            this.fundNatureTextFieldStream = fundNatureTextFieldStream;
            this.tradingPurposesButtonPressedStream = tradingPurposesButtonPressedStream;
            this.tradingExperienceTextFieldStream = tradingExperienceTextFieldStream;
            this.tradingMotivationTextFieldStream = tradingMotivationTextFieldStream;
            this.pepsSwitchStream = pepsSwitchStream;
            this.confirmButtonPressedStream = confirmButtonPressedStream;
            this.rejectDetailButtonPressedStream = rejectDetailButtonPressedStream;
            this.retryButtonStream = retryButtonStream;
            this.telephoneButtonPressedStream = telephoneButtonPressedStream;
        }

        /**
         * Compares field by field in declaration order and stops at the first mismatch;
         * Intrinsics.areEqual tolerates nulls on either side, and for streams that keep Object's
         * equals, a field matches only when both Inputs hold the same instance.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false before any cast.
            if (!(object instanceof Input)) {
                return false;
            }
            Input fieldViewInput = (Input) object;
            if (!Intrinsics.areEqual(this.onResumeTrigger, fieldViewInput.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onPauseTrigger, fieldViewInput.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nameTextFieldStream, fieldViewInput.nameTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nameKanaTextFieldStream, fieldViewInput.nameKanaTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.birthdayTextFieldStream, fieldViewInput.birthdayTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.genderTextFieldStream, fieldViewInput.genderTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nationalityCountryTextFieldStream, fieldViewInput.nationalityCountryTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.countryTextFieldStream, fieldViewInput.countryTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.postalCodeTextFieldStream, fieldViewInput.postalCodeTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.homeAddressTextFieldStream, fieldViewInput.homeAddressTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buildingTextFieldStream, fieldViewInput.buildingTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.jobTextFieldStream, fieldViewInput.jobTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.industryTextFieldStream, fieldViewInput.industryTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.financialAssetsConditionTextFieldStream, fieldViewInput.financialAssetsConditionTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fundNatureTextFieldStream, fieldViewInput.fundNatureTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tradingPurposesButtonPressedStream, fieldViewInput.tradingPurposesButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tradingExperienceTextFieldStream, fieldViewInput.tradingExperienceTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tradingMotivationTextFieldStream, fieldViewInput.tradingMotivationTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.pepsSwitchStream, fieldViewInput.pepsSwitchStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.confirmButtonPressedStream, fieldViewInput.confirmButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rejectDetailButtonPressedStream, fieldViewInput.rejectDetailButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.retryButtonStream, fieldViewInput.retryButtonStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.telephoneButtonPressedStream, fieldViewInput.telephoneButtonPressedStream)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the 23 field hashes with the usual multiply-by-31-then-add step, letting int
         * overflow wrap silently; with only three hashes a, b, c the value would be (a*31 + b)*31
         * + c, so 1, 2 and 3 give (31+2)*31+3 = 1026. Any null field throws NullPointerException
         * here, and the result stays consistent with equals as long as each stream's hashCode
         * agrees with its own equals.
         */
        @Override
        public int hashCode() {
            int iHashCombiner = (((((((((((((((((((((((((((((((((((((((((((this.onResumeTrigger.hashCode() * 31) + this.onPauseTrigger.hashCode()) * 31) + this.nameTextFieldStream.hashCode()) * 31) + this.nameKanaTextFieldStream.hashCode()) * 31) + this.birthdayTextFieldStream.hashCode()) * 31) + this.genderTextFieldStream.hashCode()) * 31) + this.nationalityCountryTextFieldStream.hashCode()) * 31) + this.countryTextFieldStream.hashCode()) * 31) + this.postalCodeTextFieldStream.hashCode()) * 31) + this.homeAddressTextFieldStream.hashCode()) * 31) + this.buildingTextFieldStream.hashCode()) * 31) + this.jobTextFieldStream.hashCode()) * 31) + this.industryTextFieldStream.hashCode()) * 31) + this.financialAssetsConditionTextFieldStream.hashCode()) * 31) + this.fundNatureTextFieldStream.hashCode()) * 31) + this.tradingPurposesButtonPressedStream.hashCode()) * 31) + this.tradingExperienceTextFieldStream.hashCode()) * 31) + this.tradingMotivationTextFieldStream.hashCode()) * 31) + this.pepsSwitchStream.hashCode()) * 31) + this.confirmButtonPressedStream.hashCode()) * 31) + this.rejectDetailButtonPressedStream.hashCode()) * 31) + this.retryButtonStream.hashCode()) * 31) + this.telephoneButtonPressedStream.hashCode();
            return iHashCombiner;
        }

        /**
         * Renders as Input(name=value, ...) using each stream's own toString, in declaration
         * order, closed by a single ')' character; it shows the stream objects, not the values
         * flowing through them.
         */
        @Override
        public String toString() {
            return new StringBuilder().append("Input(onResumeTrigger=").append(this.onResumeTrigger).append(", onPauseTrigger=").append(this.onPauseTrigger).append(", nameTextFieldStream=").append(this.nameTextFieldStream).append(", nameKanaTextFieldStream=").append(this.nameKanaTextFieldStream).append(", birthdayTextFieldStream=").append(this.birthdayTextFieldStream).append(", genderTextFieldStream=").append(this.genderTextFieldStream).append(", nationalityCountryTextFieldStream=").append(this.nationalityCountryTextFieldStream).append(", countryTextFieldStream=").append(this.countryTextFieldStream).append(", postalCodeTextFieldStream=").append(this.postalCodeTextFieldStream).append(", homeAddressTextFieldStream=").append(this.homeAddressTextFieldStream).append(", buildingTextFieldStream=").append(this.buildingTextFieldStream).append(", jobTextFieldStream=").append(this.jobTextFieldStream).append(", industryTextFieldStream=").append(this.industryTextFieldStream).append(", financialAssetsConditionTextFieldStream=").append(this.financialAssetsConditionTextFieldStream).append(", fundNatureTextFieldStream=").append(this.fundNatureTextFieldStream).append(", tradingPurposesButtonPressedStream=").append(this.tradingPurposesButtonPressedStream).append(", tradingExperienceTextFieldStream=").append(this.tradingExperienceTextFieldStream).append(", tradingMotivationTextFieldStream=").append(this.tradingMotivationTextFieldStream).append(", pepsSwitchStream=").append(this.pepsSwitchStream).append(", confirmButtonPressedStream=").append(this.confirmButtonPressedStream).append(", rejectDetailButtonPressedStream=").append(this.rejectDetailButtonPressedStream).append(", retryButtonStream=").append(this.retryButtonStream).append(", telephoneButtonPressedStream=").append(this.telephoneButtonPressedStream).append(')').toString();
        }
    }

    /**
     * Holds the state streams the form renders; no constructor argument is null-checked, yet
     * hashCode dereferences every field, so all 13 must be non-null for an Output to be hashed.
     */
    final class Output {
        /**
         * identityStatus and rejectTypes are separate streams, so a view that needs both must
         * combine them itself.
         */
        public final Observable<Boolean> processing;
        public final Observable<IdentityStatus> identityStatus;
        public final Observable<List<IdentityRejectType>> rejectTypes;
        /**
         * BasicInfoOptions also carries the trading purposes that BasicInfoStreamMapper hands to
         * the picker.
         */
        public final Observable<BasicInfoOptions> options;
        public final Observable<BasicInfo> basicInfo;
        /**
         * Validation arrives as one KatakanaAndCountryInputValidation object rather than per-field
         * booleans, alongside the separate countryValid flag.
         */
        public final Observable<KatakanaAndCountryInputValidation> katakanaAndCountryInputValidation;
        /**
         * birthday and tradingPurposes are already Strings, so the view renders them without
         * converting a date or a list.
         */
        public final Observable<String> birthday;
        public final Observable<Boolean> countryValid;
        public final Observable<HomeAddress> suggestHomeAddress;
        public final Observable<Boolean> industryRequired;
        public final Observable<String> tradingPurposes;
        public final Observable<Boolean> confirmButtonEnable;
        public final Observable<Boolean> showErrorView;

        /**
         * Stores all 13 streams as given, with no checks.
         */
        public Output(Observable<Boolean> processing, Observable<IdentityStatus> identityStatus, Observable<List<IdentityRejectType>> rejectTypes, Observable<BasicInfoOptions> options, Observable<BasicInfo> basicInfo, Observable<KatakanaAndCountryInputValidation> katakanaAndCountryInputValidation, Observable<String> birthday, Observable<Boolean> countryValid, Observable<HomeAddress> suggestHomeAddress, Observable<Boolean> industryRequired, Observable<String> tradingPurposes, Observable<Boolean> confirmButtonEnable, Observable<Boolean> showErrorView) {
            this.processing = processing;
            this.identityStatus = identityStatus;
            this.rejectTypes = rejectTypes;
            this.options = options;
            this.basicInfo = basicInfo;
            this.katakanaAndCountryInputValidation = katakanaAndCountryInputValidation;
            this.birthday = birthday;
            this.countryValid = countryValid;
            this.suggestHomeAddress = suggestHomeAddress;
            this.industryRequired = industryRequired;
            this.tradingPurposes = tradingPurposes;
            this.confirmButtonEnable = confirmButtonEnable;
            this.showErrorView = showErrorView;
        }

        /**
         * Same field-by-field comparison as Input.equals, over the 13 output streams in
         * declaration order.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Output)) {
                return false;
            }
            Output fieldViewOutput = (Output) object;
            if (!Intrinsics.areEqual(this.processing, fieldViewOutput.processing)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.identityStatus, fieldViewOutput.identityStatus)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rejectTypes, fieldViewOutput.rejectTypes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.options, fieldViewOutput.options)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.basicInfo, fieldViewOutput.basicInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.katakanaAndCountryInputValidation, fieldViewOutput.katakanaAndCountryInputValidation)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.birthday, fieldViewOutput.birthday)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.countryValid, fieldViewOutput.countryValid)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.suggestHomeAddress, fieldViewOutput.suggestHomeAddress)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.industryRequired, fieldViewOutput.industryRequired)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tradingPurposes, fieldViewOutput.tradingPurposes)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.confirmButtonEnable, fieldViewOutput.confirmButtonEnable)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.showErrorView, fieldViewOutput.showErrorView)) {
                return false;
            }
            return true;
        }

        /**
         * Same 31-based fold as Input.hashCode over 13 fields, so the first field's hash is
         * multiplied by 31 twelve times in all, with int overflow wrapping.
         */
        @Override
        public int hashCode() {
            int iHashCombiner = (((((((((((((((((((((((this.processing.hashCode() * 31) + this.identityStatus.hashCode()) * 31) + this.rejectTypes.hashCode()) * 31) + this.options.hashCode()) * 31) + this.basicInfo.hashCode()) * 31) + this.katakanaAndCountryInputValidation.hashCode()) * 31) + this.birthday.hashCode()) * 31) + this.countryValid.hashCode()) * 31) + this.suggestHomeAddress.hashCode()) * 31) + this.industryRequired.hashCode()) * 31) + this.tradingPurposes.hashCode()) * 31) + this.confirmButtonEnable.hashCode()) * 31) + this.showErrorView.hashCode();
            return iHashCombiner;
        }

        /**
         * Same Output(name=value, ...) layout as Input.toString.
         */
        @Override
        public String toString() {
            return new StringBuilder().append("Output(processing=").append(this.processing).append(", identityStatus=").append(this.identityStatus).append(", rejectTypes=").append(this.rejectTypes).append(", options=").append(this.options).append(", basicInfo=").append(this.basicInfo).append(", katakanaAndCountryInputValidation=").append(this.katakanaAndCountryInputValidation).append(", birthday=").append(this.birthday).append(", countryValid=").append(this.countryValid).append(", suggestHomeAddress=").append(this.suggestHomeAddress).append(", industryRequired=").append(this.industryRequired).append(", tradingPurposes=").append(this.tradingPurposes).append(", confirmButtonEnable=").append(this.confirmButtonEnable).append(", showErrorView=").append(this.showErrorView).append(')').toString();
        }
    }
}
