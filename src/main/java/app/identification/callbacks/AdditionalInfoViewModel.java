/*
 * Defines the contract for a view model that turns user-interface event streams into display-state
 * streams for an additional-information form. Input bundles the form's lifecycle triggers,
 * buttons, text fields and switches as RxJava Observables. Output bundles what the screen
 * observes, such as processing state, options, reject types, address suggestions and whether
 * confirm is enabled. transform takes one Input and returns one Output, while bindEvents takes a
 * View and the fragment arguments. Input and Output are immutable holders with field-by-field
 * equals, hashCode and toString.
 */
package app.identification.callbacks;

import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.identification.entire.attributes.IdentityRejectType;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.HomeAddress;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.AdditionalInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

public interface AdditionalInfoViewModel {
    void bindEvents(View paramView, IdentificationAdditionalInfoFragmentArgs paramIdentificationAdditionalInfoFragmentArgs);

    /**
     * Given one Input of event streams, returns the Output of state streams the screen subscribes
     * to.
     */
    Output transform(Input paramInput);

    /**
     * Holds the eleven state streams in public final fields set once by the constructor, so an
     * Output cannot be rewired after transform returns it.
     */
    final class Output {
        public final Observable<Boolean> processing;
        public final Observable<IdentityStatus> identityStatus;
        public final Observable<List<IdentityRejectType>> rejectTypes;
        public final Observable<AdditionalInfoOptions> options;
        public final Observable<AdditionalInfo> additionalInfo;
        public final Observable<String> plannedCurrencies;
        public final Observable<Boolean> isOnWorkInformation;
        /**
         * Each emission pairs a Boolean with an AdditionalInfo, so the two values arrive together
         * rather than on separate streams.
         */
        public final Observable<Pair<Boolean, AdditionalInfo>> isSameAddress;
        public final Observable<HomeAddress> suggestHomeAddress;
        public final Observable<Boolean> confirmButtonEnable;
        public final Observable<Boolean> showErrorView;

        /**
         * Stores each argument as given, with no null checks; this argument order is the order
         * equals, hashCode and toString walk the fields.
         */
        public Output(Observable<Boolean> processing, Observable<IdentityStatus> identityStatus, Observable<List<IdentityRejectType>> rejectTypes, Observable<AdditionalInfoOptions> options, Observable<AdditionalInfo> additionalInfo, Observable<String> plannedCurrencies, Observable<Boolean> isOnWorkInformation, Observable<Pair<Boolean, AdditionalInfo>> isSameAddress, Observable<HomeAddress> suggestHomeAddress, Observable<Boolean> confirmButtonEnable, Observable<Boolean> showErrorView) {
            this.processing = processing;
            this.identityStatus = identityStatus;
            this.rejectTypes = rejectTypes;
            this.options = options;
            this.additionalInfo = additionalInfo;
            this.plannedCurrencies = plannedCurrencies;
            this.isOnWorkInformation = isOnWorkInformation;
            this.isSameAddress = isSameAddress;
            this.suggestHomeAddress = suggestHomeAddress;
            this.confirmButtonEnable = confirmButtonEnable;
            this.showErrorView = showErrorView;
        }

        @Override
        public boolean equals(Object object) {
            // The same reference returns true before any field is compared.
            if (this == object) return true;
            // instanceof also rejects null, so equals(null) returns false.
            if (!(object instanceof Output)) return false;
            Output output = (Output) object;
            // Kotlin's Intrinsics.areEqual treats two nulls as equal and otherwise uses the first
            // value's equals, so two Outputs match only when all eleven streams match in that
            // sense; evaluation stops at the first mismatch.
            return (Intrinsics.areEqual(this.processing, output.processing) &&
                    Intrinsics.areEqual(this.identityStatus, output.identityStatus) &&
                    Intrinsics.areEqual(this.rejectTypes, output.rejectTypes) &&
                    Intrinsics.areEqual(this.options, output.options) &&
                    Intrinsics.areEqual(this.additionalInfo, output.additionalInfo) &&
                    Intrinsics.areEqual(this.plannedCurrencies, output.plannedCurrencies) &&
                    Intrinsics.areEqual(this.isOnWorkInformation, output.isOnWorkInformation) &&
                    Intrinsics.areEqual(this.isSameAddress, output.isSameAddress) &&
                    Intrinsics.areEqual(this.suggestHomeAddress, output.suggestHomeAddress) &&
                    Intrinsics.areEqual(this.confirmButtonEnable, output.confirmButtonEnable)) && Intrinsics.areEqual(this.showErrorView, output.showErrorView);
        }

        /**
         * Combines all eleven field hashes, so Outputs that are equal under equals get equal
         * hashes as long as each stream's hashCode agrees with its own equals.
         */
        @Override
        public int hashCode() {
            // hashCode is called on each field directly, so every field must be non-null here,
            // even though equals accepts nulls.
            int i = this.processing.hashCode();
            // Each step multiplies the running value by 31 and adds the next field's hash,
            // wrapping on int overflow; with field hashes 1 and 2, this step yields 1*31+2=33.
            int i5 = i * 31 + this.identityStatus.hashCode();
            int i7 = i5 * 31 + this.rejectTypes.hashCode();
            int i6 = i7 * 31 + this.options.hashCode();
            int i4 = i6 * 31 + this.additionalInfo.hashCode();
            int i3 = i4 * 31 + this.plannedCurrencies.hashCode();
            int i2 = i3 * 31 + this.isOnWorkInformation.hashCode();
            int i1 = i2 * 31 + this.isSameAddress.hashCode();
            int j = i1 * 31 + this.suggestHomeAddress.hashCode();
            j = j * 31 + this.confirmButtonEnable.hashCode();
            // Because every earlier value is multiplied again at each step, the result depends on
            // field order, and swapping two fields changes the hash.
            return j * 31 + this.showErrorView.hashCode();
        }

        @Override
        public String toString() {
            // Prints each field as name=value in constructor order, using each stream's own
            // toString; a null field prints as null.
            return "Output(processing=" + this.processing + ", identityStatus=" + this.identityStatus + ", rejectTypes=" + this.rejectTypes + ", options=" + this.options + ", additionalInfo=" + this.additionalInfo + ", plannedCurrencies=" + this.plannedCurrencies + ", isOnWorkInformation=" + this.isOnWorkInformation + ", isSameAddress=" + this.isSameAddress + ", suggestHomeAddress=" + this.suggestHomeAddress + ", confirmButtonEnable=" + this.confirmButtonEnable + ", showErrorView=" + this.showErrorView + ')';
        }
    }

    /**
     * Holds the seventeen event streams the screen hands to transform, in public final fields set
     * once by the constructor.
     */
    final class Input {
        /**
         * Unit streams carry no data; only the moment of each emission matters.
         */
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        /**
         * Shares its name with the fragment relay that FragmentTouchListener fires when a finger
         * lifts.
         */
        public final Observable<Unit> tradingCurrencyButtonPressedStream;
        /**
         * The only Integer stream; every other text-field stream carries Strings.
         */
        public final Observable<Integer> tradingFrequencyTextFieldStream;
        public final Observable<String> companyNameTextFieldStream;
        public final Observable<String> companyDetailsTextFieldStream;
        public final Observable<String> companyPostalCodeTextFieldStream;
        public final Observable<String> companyAddressTextFieldStream;
        public final Observable<String> companyPhoneNumberTextFieldStream;
        public final Observable<String> workDepartmentTextFieldStream;
        public final Observable<String> workPositionTextFieldStream;
        /**
         * Shares its name with the fragment relay that FragmentCheckedChangeListener feeds with
         * each switch state.
         */
        public final Observable<Boolean> workInformationSwitchStream;
        public final Observable<Boolean> copyAddressSwitchStream;
        public final Observable<Unit> confirmButtonPressedStream;
        public final Observable<Unit> rejectDetailButtonPressedStream;
        /**
         * Shares its name with the fragment relay that FragmentClickListener feeds for any kind
         * other than 0.
         */
        public final Observable<Unit> retryButtonStream;
        public final Observable<Unit> telephoneButtonPressedStream;

        /**
         * Stores all seventeen streams as given, with no null checks, in the order the other
         * methods walk them.
         */
        public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Unit> tradingCurrencyButtonPressedStream, Observable<Integer> tradingFrequencyTextFieldStream, Observable<String> companyNameTextFieldStream, Observable<String> companyDetailsTextFieldStream, Observable<String> companyPostalCodeTextFieldStream, Observable<String> companyAddressTextFieldStream, Observable<String> companyPhoneNumberTextFieldStream, Observable<String> workDepartmentTextFieldStream, Observable<String> workPositionTextFieldStream, Observable<Boolean> workInformationSwitchStream, Observable<Boolean> copyAddressSwitchStream, Observable<Unit> confirmButtonPressedStream, Observable<Unit> rejectDetailButtonPressedStream, Observable<Unit> retryButtonStream, Observable<Unit> telephoneButtonPressedStream) {
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.tradingCurrencyButtonPressedStream = tradingCurrencyButtonPressedStream;
            this.tradingFrequencyTextFieldStream = tradingFrequencyTextFieldStream;
            this.companyNameTextFieldStream = companyNameTextFieldStream;
            this.companyDetailsTextFieldStream = companyDetailsTextFieldStream;
            this.companyPostalCodeTextFieldStream = companyPostalCodeTextFieldStream;
            this.companyAddressTextFieldStream = companyAddressTextFieldStream;
            this.companyPhoneNumberTextFieldStream = companyPhoneNumberTextFieldStream;
            this.workDepartmentTextFieldStream = workDepartmentTextFieldStream;
            this.workPositionTextFieldStream = workPositionTextFieldStream;
            this.workInformationSwitchStream = workInformationSwitchStream;
            this.copyAddressSwitchStream = copyAddressSwitchStream;
            this.confirmButtonPressedStream = confirmButtonPressedStream;
            this.rejectDetailButtonPressedStream = rejectDetailButtonPressedStream;
            this.retryButtonStream = retryButtonStream;
            this.telephoneButtonPressedStream = telephoneButtonPressedStream;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof Input)) return false;
            Input input = (Input) object;
            // Compares field by field with the same null-tolerant Intrinsics.areEqual used by
            // Output, in constructor order, stopping at the first mismatch.
            return (Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger) &&
                    Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger) &&
                    Intrinsics.areEqual(this.tradingCurrencyButtonPressedStream, input.tradingCurrencyButtonPressedStream) &&
                    Intrinsics.areEqual(this.tradingFrequencyTextFieldStream, input.tradingFrequencyTextFieldStream) &&
                    Intrinsics.areEqual(this.companyNameTextFieldStream, input.companyNameTextFieldStream) &&
                    Intrinsics.areEqual(this.companyDetailsTextFieldStream, input.companyDetailsTextFieldStream) &&
                    Intrinsics.areEqual(this.companyPostalCodeTextFieldStream, input.companyPostalCodeTextFieldStream) &&
                    Intrinsics.areEqual(this.companyAddressTextFieldStream, input.companyAddressTextFieldStream) &&
                    Intrinsics.areEqual(this.companyPhoneNumberTextFieldStream, input.companyPhoneNumberTextFieldStream) &&
                    Intrinsics.areEqual(this.workDepartmentTextFieldStream, input.workDepartmentTextFieldStream) &&
                    Intrinsics.areEqual(this.workPositionTextFieldStream, input.workPositionTextFieldStream) &&
                    Intrinsics.areEqual(this.workInformationSwitchStream, input.workInformationSwitchStream) &&
                    Intrinsics.areEqual(this.copyAddressSwitchStream, input.copyAddressSwitchStream) &&
                    Intrinsics.areEqual(this.confirmButtonPressedStream, input.confirmButtonPressedStream) &&
                    Intrinsics.areEqual(this.rejectDetailButtonPressedStream, input.rejectDetailButtonPressedStream) &&
                    Intrinsics.areEqual(this.retryButtonStream, input.retryButtonStream)) && Intrinsics.areEqual(this.telephoneButtonPressedStream, input.telephoneButtonPressedStream);
        }

        @Override
        public int hashCode() {
            // Calls hashCode on every field directly, so all seventeen must be non-null, and folds
            // them in constructor order with the multiply-by-31 step, wrapping on overflow.
            int i = this.onResumeTrigger.hashCode();
            int i16 = i * 31 + this.onPauseTrigger.hashCode();
            int i17 = i16 * 31 + this.tradingCurrencyButtonPressedStream.hashCode();
            int i15 = i17 * 31 + this.tradingFrequencyTextFieldStream.hashCode();
            int i14 = i15 * 31 + this.companyNameTextFieldStream.hashCode();
            int i12 = i14 * 31 + this.companyDetailsTextFieldStream.hashCode();
            int i13 = i12 * 31 + this.companyPostalCodeTextFieldStream.hashCode();
            int i9 = i13 * 31 + this.companyAddressTextFieldStream.hashCode();
            int i11 = i9 * 31 + this.companyPhoneNumberTextFieldStream.hashCode();
            int i8 = i11 * 31 + this.workDepartmentTextFieldStream.hashCode();
            // From here on the running value is kept in one local; the earlier temporaries only
            // hold partial sums.
            i8 = i8 * 31 + this.workPositionTextFieldStream.hashCode();
            i8 = i8 * 31 + this.workInformationSwitchStream.hashCode();
            i8 = i8 * 31 + this.copyAddressSwitchStream.hashCode();
            i8 = i8 * 31 + this.confirmButtonPressedStream.hashCode();
            i8 = i8 * 31 + this.rejectDetailButtonPressedStream.hashCode();
            i8 = i8 * 31 + this.retryButtonStream.hashCode();
            return i8 * 31 + this.telephoneButtonPressedStream.hashCode();
        }

        @Override
        public String toString() {
            // Prints each field as name=value in constructor order; a null field prints as null.
            return "Input(onResumeTrigger=" + this.onResumeTrigger + ", onPauseTrigger=" + this.onPauseTrigger + ", tradingCurrencyButtonPressedStream=" + this.tradingCurrencyButtonPressedStream + ", tradingFrequencyTextFieldStream=" + this.tradingFrequencyTextFieldStream + ", companyNameTextFieldStream=" + this.companyNameTextFieldStream + ", companyDetailsTextFieldStream=" + this.companyDetailsTextFieldStream + ", companyPostalCodeTextFieldStream=" + this.companyPostalCodeTextFieldStream + ", companyAddressTextFieldStream=" + this.companyAddressTextFieldStream + ", companyPhoneNumberTextFieldStream=" + this.companyPhoneNumberTextFieldStream + ", workDepartmentTextFieldStream=" + this.workDepartmentTextFieldStream + ", workPositionTextFieldStream=" + this.workPositionTextFieldStream + ", workInformationSwitchStream=" + this.workInformationSwitchStream + ", copyAddressSwitchStream=" + this.copyAddressSwitchStream + ", confirmButtonPressedStream=" + this.confirmButtonPressedStream + ", rejectDetailButtonPressedStream=" + this.rejectDetailButtonPressedStream + ", retryButtonStream=" + this.retryButtonStream + ", telephoneButtonPressedStream=" + this.telephoneButtonPressedStream + ')';
        }
    }
}
